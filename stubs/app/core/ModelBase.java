// Stand-in for an unidentified library base class (LinkedCache extends it).
package app.core;

public abstract class ModelBase {}
