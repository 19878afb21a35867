/*
 * Describes a pointer-input node by a key, an optional extra key and an event handler. It creates
 * the node state and later updates it in place. Equality and hashing cover all three fields, the
 * handler by identity. update copies new values into an existing PointerInputImpl and resets it
 * only when its input would otherwise be stale.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputNode extends NodeBase {
    public final Object key;
    public final Object extra;
    public final PointerInputEventHandler handler;

    public PointerInputNode(Object key, InputKey extraKey, PointerInputEventHandler handler, int mask) {
        // Bit 2 of mask drops the extra key, which stays null.
        InputKey extra = (mask & 2) != 0 ? null : extraKey;
        this.key = key;
        this.extra = extra;
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputNode)) {
            return false;
        }
        PointerInputNode other = (PointerInputNode) obj;
        if (!KotlinSupport.areEqual(this.key, other.key) || !KotlinSupport.areEqual(this.extra, other.extra) || this.handler != other.handler) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Object obj = this.key;
        int i = 0;
        if (obj != null) {
            hashCode = obj.hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = hashCode * 31;
        Object obj2 = this.extra;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // Combines as handler hash plus 961 times (31 times the key hash plus the extra hash),
        // with null fields counting 0.
        return this.handler.hashCode() + ((i2 + i) * 961);
    }

    @Override
    public final InputNodeState create() {
        return new PointerInputImpl(this.key, this.extra, this.handler);
    }

    // Restarts pointer input when a key changes or the handler is of another class.
    @Override
    public final void update(InputNodeState state) {
        PointerInputImpl impl = (PointerInputImpl) state;
        Object oldKey = impl.key;
        Object key = this.key;
        boolean sameKey = KotlinSupport.areEqual(oldKey, key);
        impl.key = key;
        Object oldExtra = impl.extra;
        Object extra = this.extra;
        // changed is true when either the key or the extra key differs from what the state held.
        boolean changed = !KotlinSupport.areEqual(oldExtra, extra) ? true : !sameKey;
        impl.extra = extra;
        Class<?> handlerClass = impl.handler.getClass();
        PointerInputEventHandler handler = this.handler;
        // A handler of another class always resets. One of the same class resets only when a key
        // changed. The handler is replaced afterwards in every case.
        if (handlerClass == handler.getClass() ? changed : true) {
            impl.reset();
        }
        impl.handler = handler;
    }
}
