/*
 * Wraps one SavedValue as a StateSaver. Two savers are equal when ComposeUtils.areEqual holds for
 * their values, and save returns a new SavedValueState that refers to the same value object.
 */
package app.core;

final class ValueSaver extends StateSaver {
   public final SavedValue value;

   public ValueSaver(SavedValue value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      ValueSaver saver;
      if (other instanceof ValueSaver) {
         saver = (ValueSaver)other;
      } else {
         saver = null;
      }

      if (saver == null) {
         return false;
      } else {
         return ComposeUtils.areEqual(this.value, saver.value);
      }
   }

   @Override
   public final int hashCode() {
      // This calls value.hashCode directly, so value must be non-null here, whereas equals goes
      // through areEqual.
      return this.value.hashCode();
   }

   @Override
   public final SavedState save() {
      SavedValueState state = new SavedValueState();
      state.value = this.value;
      return state;
   }

   @Override
   public final void restore(SavedState state) {
      SavedValueState valueState = (SavedValueState)state;
      valueState.value = this.value;
   }
}
