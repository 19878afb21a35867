package app.core;

/** Navigator under the name the more-settings screen uses. */
public interface ParentPrefs {
}
