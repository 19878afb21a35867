// Stand-in for kotlin.collections.AbstractList.IteratorImpl (renamed); EntryIterator implements it.
package app.core;

import java.util.Iterator;

public abstract class y implements Iterator {}
