// Stand-in for androidx.compose.runtime.Composer under the name Composer; alias of UiComposer (adds the keyHash field).
package app.core;

public class Composer extends UiComposer {
    public long keyHash;

    @Override
    void sync() { keyHash = compositeKeyHash; }
}
