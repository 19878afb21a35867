// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name ya1; LocalMap implements it.
package app.core;

public interface ya1 {}
