// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (renamed): the scope a lazy list item runs in.
package app.core;

public interface LayoutScope {
    LayoutScope INSTANCE = new LayoutScope() {};
}
