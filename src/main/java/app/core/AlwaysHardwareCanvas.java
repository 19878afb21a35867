/*
 * A Canvas subclass whose isHardwareAccelerated check always returns true.
 */
package app.core;

import android.graphics.Canvas;

public final class AlwaysHardwareCanvas extends Canvas {
   @Override
   public final boolean isHardwareAccelerated() {
      return true;
   }
}
