// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name LocalsMap; LocalMap implements it.
package app.core;

public interface LocalsMap {}
