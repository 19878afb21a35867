// Stand-in for an unidentified library value spec holding one boolean (BoolSpec extends it).
package app.core;

public abstract class r10 {
    public final boolean value;

    public r10(boolean value) {
        this.value = value;
    }
}
