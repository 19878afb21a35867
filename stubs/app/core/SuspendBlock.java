// Stand-in for a suspend (CoroutineScope, Continuation) -> Any? function type under a renamed name; alias of Function2.
package app.core;

public interface SuspendBlock extends Function2 {}
