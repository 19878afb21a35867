// Stand-in for the unidentified library interface RenderTask extends; no member is called.
package app.core;

public interface ScopeContent {}
