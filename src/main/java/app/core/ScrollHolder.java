/*
 * Holds one int state for the scroll position, starting at 0.
 */
package app.core;

/** The question page's scroll state, kept across its questions. */
public final class ScrollHolder {
    public final IntStateValue scroll = new IntStateValue(0);
}
