/*
 * Stores the arguments for UiKit.SpinnerIndicator and passes them on when invoked with a composer.
 * The changed argument is unboxed but otherwise unused.
 */
package app.core;

public final class StyledContent implements ComposableFunction2 {
   public final boolean enabled;
   public final float weight;
   public final long durationMs;
   public final UiModifier modifier;
   public final byte flagsA;
   public final byte flagsB;

   public StyledContent(boolean enabled, float weight, long durationMs, UiModifier modifier, int flagsA, int flagsB) {
      this.enabled = enabled;
      this.weight = weight;
      this.durationMs = durationMs;
      this.modifier = modifier;
      // Both flag values are narrowed to bytes, so only their low eight bits survive and 300 is
      // stored as 44.
      this.flagsA = (byte)flagsA;
      this.flagsB = (byte)flagsB;
   }

   @Override
   public final Object invoke(Object composerIn, Object changed) {
      UiComposer composer = (UiComposer)composerIn;
      ((Integer)changed).intValue();
      // flagsA gets its lowest bit set before ChangeFlags.update derives the flags passed to the
      // spinner.
      int updatedFlags = ChangeFlags.update(this.flagsA | 1);
      UiKit.SpinnerIndicator(this.enabled, this.weight, this.durationMs, this.modifier, composer, updatedFlags, this.flagsB);
      return UnitValue.INSTANCE;
   }
}
