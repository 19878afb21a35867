// Stand-in for an R8-merged class of Compose singletons beside ArrangementKind (renamed): a kind byte only.
package app.core;

public final class ArrangementOption {
    public final byte kind;

    public ArrangementOption(byte kind) { this.kind = kind; }
}
