// Stand-in for the handle ViewCompositionStrategy.installFor returns (a Function0 that uninstalls it), renamed.
package app.core;

public interface DisposeHandle extends Function0 {}
