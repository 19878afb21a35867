// Stand-in for kotlin.io.FilesKt under a renamed name; alias of FileOps (its static members are inherited).
package app.core;

public final class FileReading extends FileOps {}
