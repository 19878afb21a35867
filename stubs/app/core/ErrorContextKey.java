// Stand-in for the CoroutineContext key of androidx.compose.runtime's CompositionErrorContext (renamed); ArrangementKind
// implements it.
package app.core;

public interface ErrorContextKey extends ContextKey {}
