// Stand-in for FileTreeWalk.walkBottomUp()'s iterator (renamed): every file before the directory holding it.
package app.core;

import java.io.File;
import java.util.ArrayList;

public final class BottomUpWalker extends WalkIterator {
    public final ArrayList<File> files = new ArrayList<>();
    public int index;

    public BottomUpWalker(FileWalk walk) {
        // Reads the whole tree now; Kotlin's walk lists each directory lazily.
        add(walk.start);
    }

    private void add(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                add(child);
            }
        }
        if (file.exists()) {
            files.add(file);
        }
    }

    @Override
    public boolean hasNext() {
        return index < files.size();
    }

    @Override
    public Object next() {
        return files.get(index++);
    }
}
