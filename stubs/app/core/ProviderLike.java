// Stand-in for an unidentified library provider interface (ProviderHolder implements it); no member is called.
package app.core;

public interface ProviderLike {}
