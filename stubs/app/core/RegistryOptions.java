// Stand-in for the onDispose callback that DisposableSaveableStateRegistry keeps (a Function0), renamed.
package app.core;

public interface RegistryOptions extends Function0 {}
