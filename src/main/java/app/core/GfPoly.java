/*
 * Represents a polynomial over a GenericGf field. Coefficients are stored from the highest degree
 * down to the constant term. The constructor trims leading zeros so that only the zero polynomial
 * starts with 0, which lets getDegree and isZero read the array directly. Addition and subtraction
 * are one operation, an XOR of aligned coefficients, and toString prints each coefficient as a
 * power of a through the field's logTable.
 */
package app.core;

public final class GfPoly {
   public final GenericGf field;
   public final int[] coefficients;

   public GfPoly(GenericGf field, int[] coefficients) {
      if (coefficients.length != 0) {
         this.field = field;
         int length = coefficients.length;
         // Leading zeros are dropped, so {0, 0, 3, 1} becomes {3, 1} with degree 1. An all-zero
         // array such as {0, 0} collapses to {0}, and an empty array throws
         // IllegalArgumentException.
         if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;

            while (firstNonZero < length) {
               if (coefficients[firstNonZero] != 0) {
                  break;
               }

               ++firstNonZero;
            }

            if (firstNonZero == length) {
               this.coefficients = new int[]{0};
            } else {
               length -= firstNonZero;
               this.coefficients = new int[length];
               System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, length);
            }
         } else {
            // The caller's array is kept itself here rather than copied, so later writes to it
            // change this polynomial.
            this.coefficients = coefficients;
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   public final int getDegree() {
      return this.coefficients.length - 1;
   }

   public final boolean isZero() {
      boolean zero;
      // Checking only the leading coefficient is enough, because the constructor leaves {0} as the
      // only form that starts with a zero.
      if (this.coefficients[0] == 0) {
         zero = true;
      } else {
         zero = false;
      }

      return zero;
   }

   /**
    * When either operand is zero, the other operand object itself is returned. Polynomials from
    * different fields log an error and give null.
    */
   public final GfPoly addOrSubtract(GfPoly other) {
      if (this.field.equals(other.field)) {
         if (this.isZero()) {
            return other;
         } else if (other.isZero()) {
            return this;
         } else {
            int[] larger = other.coefficients;
            int[] smaller = this.coefficients;
            if (smaller.length > larger.length) {
               int[] swap = larger;
               larger = smaller;
               smaller = swap;
            }

            // The shorter array is right-aligned under the longer one. {1, 2, 3} plus {5, 6} gives
            // offset 1 and {1, 2^5, 3^6} = {1, 7, 5}. Equal leading terms cancel, and the
            // constructor then trims the resulting zeros.
            int[] sum = new int[larger.length];
            int offset = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, offset);

            for (int i = offset; i < larger.length; ++i) {
               sum[i] = smaller[i - offset] ^ larger[i];
            }

            return new GfPoly(this.field, sum);
         }
      } else {
         errorLogger.error("GenericGFPolys do not have same GenericGF field");
         return null;
      }
   }

   @Override
   public final String toString() {
      if (this.isZero()) {
         return "0";
      } else {
         // The buffer starts at eight characters per degree. Zero terms are skipped, and a
         // coefficient of 1 is left out except on the constant term, so {1, 0, 1} prints x^2 + 1
         // when logTable[1] is 0.
         StringBuilder builder = new StringBuilder(this.getDegree() << 3);

         for (int degree = this.getDegree(); degree >= 0; --degree) {
            int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
            if (coefficient != 0) {
               if (coefficient < 0) {
                  if (degree == this.getDegree()) {
                     builder.append("-");
                  } else {
                     builder.append(" - ");
                  }

                  coefficient = -coefficient;
               } else if (builder.length() > 0) {
                  builder.append(" + ");
               }

               if (degree == 0 || coefficient != 1) {
                  if (coefficient == 0) {
                     throw new IllegalArgumentException();
                  }

                  int exponent = this.field.logTable[coefficient];
                  if (exponent == 0) {
                     builder.append('1');
                  } else if (exponent == 1) {
                     builder.append('a');
                  } else {
                     builder.append("a^");
                     builder.append(exponent);
                  }
               }

               if (degree != 0) {
                  if (degree == 1) {
                     builder.append('x');
                  } else {
                     builder.append("x^");
                     builder.append(degree);
                  }
               }
            }
         }

         return builder.toString();
      }
   }
}
