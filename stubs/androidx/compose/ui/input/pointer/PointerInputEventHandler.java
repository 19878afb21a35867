// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (absent from android-all): the
package androidx.compose.ui.input.pointer;

// suspend block (PointerInputScope, Continuation) -> Unit of a pointer-input modifier.

public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, Object continuation);
}
