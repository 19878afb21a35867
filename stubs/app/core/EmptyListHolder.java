// Stand-in for kotlin.collections.EmptyList (renamed): the read-only empty list.
package app.core;

import java.util.Collections;
import java.util.List;

public interface EmptyListHolder {
    List INSTANCE = Collections.emptyList();
}
