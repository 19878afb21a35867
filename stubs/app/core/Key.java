// Stand-in for kotlin.coroutines.CoroutineContext.Key (renamed): the key of a context element.
package app.core;

public interface Key {}
