// Stand-in for kotlin.coroutines.Continuation under a renamed name; alias of Continuation.
package app.core;

public interface ResumableContinuation extends Continuation {}
