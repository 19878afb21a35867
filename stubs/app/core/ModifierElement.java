// Stand-in for androidx.compose.ui.Modifier.Element: one named element keeping its arguments and callbacks.
package app.core;

import java.util.Arrays;
import java.util.List;

public class ModifierElement implements UiModifier {
    public final String name;
    public final Object[] args;

    public ModifierElement(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    @Override public void collect(List<ModifierElement> out) { out.add(this); }

    @Override public boolean equals(Object o) {
        // Equality here compares name and arguments; Compose elements each define their own.
        return o instanceof ModifierElement && o.getClass() == getClass() && name.equals(((ModifierElement) o).name) && Arrays.equals(args, ((ModifierElement) o).args);
    }

    @Override public int hashCode() { return name.hashCode() * 31 + Arrays.hashCode(args); }

    @Override public String toString() { return name + Arrays.toString(args); }
}
