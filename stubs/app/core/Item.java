// Stand-in for the unidentified item type IndexedProvider.get returns; no member is called.
package app.core;

public interface Item {}
