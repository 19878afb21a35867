// Stand-in for an unidentified library source type (PendingSource holds one); no member is called.
package app.core;

public interface Source {}
