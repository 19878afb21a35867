// Stand-in for androidx.activity.OnBackPressedCallback's switch (renamed): what a DisposableEffect enables.
package app.core;

public interface EffectTarget {
    void setEnabled(boolean enabled);
}
