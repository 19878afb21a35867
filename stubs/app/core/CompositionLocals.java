// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder CompositionLocals (shared:
// each helper adds its own members).
package app.core;

/**
 * With no provider, this gives a default ViewConfig; Compose's LocalViewConfiguration throws
 * instead.
 */
public class CompositionLocals {
    /** LocalViewConfiguration (ui). */
    public static final ProvidableLocal viewConfiguration = new ProvidableLocal(new StaticValueHolder(new ViewConfig()));
}
