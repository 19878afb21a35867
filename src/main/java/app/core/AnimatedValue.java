/*
 * Holds one animation's key, duration and optional interpolator along with a mutable progress
 * fraction that callers set through setFraction. getInterpolatedValue passes the current fraction
 * through the interpolator, or returns it unchanged when there is none. getScale returns 1 unless
 * a subclass overrides it.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class AnimatedValue {
   public final Interpolator interpolator;
   public final long duration;
   public final int key;
   public float fraction;

   public AnimatedValue(int key, Interpolator interpolator, long duration) {
      this.interpolator = interpolator;
      this.key = key;
      this.duration = duration;
   }

   public int getKey() {
      return this.key;
   }

   public float getInterpolatedValue() {
      float value = this.fraction;
      Interpolator interpolator = this.interpolator;
      if (interpolator != null) {
         value = interpolator.getInterpolation(value);
      }

      return value;
   }

   public float getScale() {
      return 1.0F;
   }

   public long getDuration() {
      return (long)this.duration;
   }

   public void setFraction(float fraction) {
      this.fraction = fraction;
   }
}
