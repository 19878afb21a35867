// Stand-in for a load-state interface (renamed): loading or successful, and the value itself.
package app.core;

public interface Validated {
    boolean isLoading();

    boolean isSuccess();

    Object self();
}
