// Stand-in for androidx.savedstate.compose's LocalSavedStateRegistryOwner holder (renamed); read only by
// StartupTask kind 0, which no caller makes. Its default value is the empty owner.
package app.core;

public final class LocalOwners {
    public static final ProvidableLocal savedStateOwner = new ProvidableLocal(new StaticValueHolder(FallbackValues.EMPTY_OWNER));
}
