// Stand-in for an unidentified library provider source (ProviderHolder holds one); no member is called.
package app.core;

public interface ProviderSource {}
