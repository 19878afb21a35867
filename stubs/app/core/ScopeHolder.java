// Stand-in for androidx.compose.runtime's CompositionContextHolder (renamed).
package app.core;

public final class ScopeHolder {
    public final CompositionScope scope;

    public ScopeHolder(CompositionScope scope) {
        this.scope = scope;
    }
}
