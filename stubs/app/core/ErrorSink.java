// Stand-in for a library's error callback (renamed), the receiver of ApiRequestHandler's kind 1 (a reference to report).
package app.core;

public interface ErrorSink {
    void report(Throwable error);
}
