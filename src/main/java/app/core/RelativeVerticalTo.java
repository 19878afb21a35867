/*
 * Path command holding one vertical offset dy, built by passing 3 to the PathCommand constructor.
 * Equality uses Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, which agrees with the
 * floatToIntBits hash.
 */
package app.core;

public final class RelativeVerticalTo extends PathCommand {
   public final float dy;

   public RelativeVerticalTo(float dy) {
      super(3);
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeVerticalTo)) {
         return false;
      } else {
         RelativeVerticalTo command = (RelativeVerticalTo)other;
         return Float.compare(this.dy, command.dy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.floatToIntBits(this.dy);
   }

   @Override
   public final String toString() {
      return "RelativeVerticalTo(dy=" + this.dy + ")";
   }
}
