/*
 * Conversions between density-independent, scaled and pixel units, together with the density and
 * font scale they depend on.
 */
package app.core;

public interface UnitConverter {
   long normalizeSp(long value);

   float spToDp(long value);

   long dpToSp(float value);

   int roundDpToPx(float value);

   float dpToPxFloat(float value);

   float spToPx(long value);

   float intToDp(int value);

   float pxToDp(float value);

   float getDensity();

   float getFontScale();

   long toDpSize(long value);
}
