// Stand-in for kotlin.collections.EmptyList under a renamed name; alias of EmptyListHolder (same object).
package app.core;

import java.util.List;

public interface InitialValues {
    List EMPTY = EmptyListHolder.INSTANCE;
}
