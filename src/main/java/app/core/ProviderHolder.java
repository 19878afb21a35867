/*
 * Pairs a provider source with a public cache field that the constructor leaves null.
 */
package app.core;

public final class ProviderHolder implements ProviderLike {
    public ProviderCache cache;
    public final ProviderSource source;

    public ProviderHolder(ProviderSource source) {
        this.source = source;
        Preconditions.instance.getClass();
    }
}
