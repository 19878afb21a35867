/*
 * The text and index range of one matched group, compared and hashed by both fields.
 */
package app.core;

public final class MatchGroup {
   public final String value;
   public final IntRange range;

   public MatchGroup(String value, IntRange range) {
      this.value = value;
      this.range = range;
   }

   @Override
   public String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
   }

   @Override
   public int hashCode() {
      // This uses the usual 31-multiplier combination, value hash times 31 plus range hash. Both
      // fields must be non-null, or this throws.
      int result = this.value.hashCode();
      result = result * 31 + this.range.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatchGroup)) {
         return false;
      } else {
         MatchGroup that = (MatchGroup) other;
         // Both the text and the range must match. The same text at another range is a different
         // group.
         return this.value.equals(that.value) && this.range.equals(that.range);
      }
   }
}
