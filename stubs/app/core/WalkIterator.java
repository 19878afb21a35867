// Stand-in for kotlin.collections.AbstractIterator as FileTreeWalk's iterator (renamed).
package app.core;

import java.util.Iterator;

public abstract class WalkIterator implements Iterator {}
