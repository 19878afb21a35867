// Stand-in for kotlin.Lazy (renamed).
package app.core;

public interface Lazy {
    Object getValue();
}
