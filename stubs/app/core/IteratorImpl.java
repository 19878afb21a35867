// Stand-in for kotlin.collections.AbstractList.IteratorImpl; EntryIterator implements it.
package app.core;

import java.util.Iterator;

public abstract class IteratorImpl implements Iterator {}
