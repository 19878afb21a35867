// Stand-in for kotlin.io.FileTreeWalk (renamed): the files under a root, root included.
package app.core;

import java.io.File;

/**
 * This cannot be iterated, unlike Kotlin's FileTreeWalk, which is a Sequence of files.
 */
public final class FileWalk {
    public final File start;

    public FileWalk(File start) {
        this.start = start;
    }
}
