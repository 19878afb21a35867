// Stand-in for a Compose slot parameter's function type (@Composable () -> Unit, a Function2 of composer and
// changed flags) under a renamed name.
package app.core;

public interface Slot extends Function2 {}
