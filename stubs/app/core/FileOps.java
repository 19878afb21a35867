// Stand-in for kotlin.io.FilesKt (renamed): copyTo (no overwrite), readBytes, and writing text to a stream.
package app.core;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;

public class FileOps {
    public static File copyTo(File source, File target) {
        try {
            return copy(source, target);
        } catch (IOException e) {
            throw Errors.sneaky(e);
        }
    }

    private static File copy(File source, File target) throws IOException {
        // This throws java.nio.file exceptions, where kotlin.io's copyTo throws its own kotlin.io
        // NoSuchFileException and FileAlreadyExistsException.
        if (!source.exists()) {
            throw new NoSuchFileException(source.toString(), null, "The source file doesn't exist.");
        }
        if (target.exists()) {
            throw new FileAlreadyExistsException(source.toString(), target.toString(), "The destination file already exists.");
        }
        if (source.isDirectory()) {
            if (!target.mkdirs()) {
                throw new IOException("Failed to create target directory " + target);
            }
        } else {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), target.toPath());
        }
        return target;
    }

    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw Errors.sneaky(e);
        }
    }

    public static void writeText(OutputStream stream, String text, Charset charset) {
        try {
            stream.write(text.getBytes(charset));
        } catch (IOException e) {
            throw Errors.sneaky(e);
        }
    }
}
