// Stand-in for androidx.compose.runtime.CompositionLocalMap; LocalMap implements it.
package app.core;

/**
 * Declares no members here, unlike Compose's CompositionLocalMap, which reads a local's value with
 * get.
 */
public interface CompositionLocalMap {}
