// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher (renamed); k is its immediate form.
package app.core;

public abstract class kd0 extends CoroutineDispatcher implements qw {
    public kd0 k = this;
}
