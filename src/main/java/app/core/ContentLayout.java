package app.core;

/** The content alignment ContentSlotFunction hands to ArrangeUtils.layout. */
public interface ContentLayout {
}
