// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (absent from android-all): the
// suspend block (PointerInputScope, Continuation) -> Unit of a pointer-input modifier.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, Object continuation);
}
