// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name LocalValues; LocalMap implements it.
package app.core;

public interface LocalValues {}
