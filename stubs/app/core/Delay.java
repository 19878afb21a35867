// Stand-in for kotlinx.coroutines.Delay: a dispatcher that can schedule delays (Coroutines.delay posts to the main Looper).
package app.core;

public interface Delay {}
