/*
 * A set whose size comes from a subclass hook, leaving the rest to AbstractSet.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, CollectionMarker {
   @Override
   public final int size() {
      // Every size query goes through computeSize, so a subclass can work the size out each time
      // instead of storing it.
      return this.computeSize();
   }

   public abstract int computeSize();
}
