/*
 * Interface that returns an Item for a given integer index.
 */
package app.core;

public interface IndexedProvider {
   Item get(int index);
}
