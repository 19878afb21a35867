// Stand-in for androidx.compose.ui.input.pointer.PointerIcon (renamed): a platform pointer icon type.
package app.core;

public final class PointerIcon {
    public final int type;

    public PointerIcon(int type) { this.type = type; }

    @Override public boolean equals(Object o) { return o instanceof PointerIcon && ((PointerIcon) o).type == type; }

    @Override public int hashCode() { return type; }

    @Override public String toString() { return "PointerIcon(type=" + type + ")"; }
}
