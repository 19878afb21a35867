// Stand-in for androidx.compose.runtime.snapshots.StateRecord (renamed); the stand-in keeps no records.
package app.core;

public interface Value {}
