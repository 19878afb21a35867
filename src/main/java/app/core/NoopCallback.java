/*
 * A ContentNode implementation that declares no members of its own.
 */
package app.core;

public final class NoopCallback implements ContentNode {
}
