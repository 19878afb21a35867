/*
 * Marker interface that extends ScopeContent without adding any methods.
 */
package app.core;

public interface RenderTask extends ScopeContent {
}
