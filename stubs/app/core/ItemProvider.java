// Stand-in for the lazy layout item animator (renamed): the placement animation of an item's placeable, if any.
package app.core;

public interface ItemProvider {
    Object findAnimation(int placeableIndex, Object key);
}
