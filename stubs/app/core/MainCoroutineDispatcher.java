// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher; k is its immediate form.
package app.core;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher implements Delay {
    public MainCoroutineDispatcher k = this;
}
