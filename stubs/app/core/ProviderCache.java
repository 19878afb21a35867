// Stand-in for an unidentified library provider cache (ProviderHolder.cache); no member is called.
package app.core;

public final class ProviderCache {}
