/*
 * A single-method source of a current value, returned untyped.
 */
package app.core;

public interface ValueSource {
   Object getValue();
}
