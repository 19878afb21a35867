// Stand-in for kotlinx.coroutines.Incomplete (renamed): a job state that is not final yet.
package app.core;

public interface ResultState {
    boolean isActive();

    HandlerList getList();
}
