// Stand-in for kotlin.LazyThreadSafetyMode (renamed).
package app.core;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
