// Stand-in for a Compose interface with a float default (renamed; ArrangementKind answers 0).
package app.core;

public interface DefaultValueProvider {
    float getDefaultFloat();
}
