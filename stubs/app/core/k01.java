// Stand-in for androidx.compose.ui.Modifier (obfuscated name); h = then.
package app.core;

public interface k01 extends Modifier {
    default k01 h(Modifier other) { return then(other); }
}
