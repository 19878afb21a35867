// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (renamed): holds the restart lambda that endRestartGroup's
// caller stores (updateScope, called updateBlock in other files). The stand-in recomposes the whole root instead.
package app.core;

public final class RestartScope {
    public Function2 updateScope, updateBlock;
}
