/*
 * A Continuation that can also take an error, try a value for resumption and complete a resume by
 * token.
 */
package app.core;

public interface EventSink extends Continuation {
    boolean handleError(final Throwable cause);

    ResumeToken tryProcess(final Object value, final ComposableFunction onCancel);

    void completeResume(final Object token);
}
