// Stand-in for androidx.compose.runtime.MutableLongState under the name LongAnim (boxed long reads).
package app.core;

public interface LongAnim extends MutableState {
    @Override
    Long getValue();
}
