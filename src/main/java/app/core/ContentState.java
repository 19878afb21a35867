package app.core;

/** The background state ContentSlotFunction hands to ArrangeUtils.layout. */
public interface ContentState {
}
