/*
 * A value computed at most once, on demand, using double-checked locking on this object. The
 * volatile read lets calls after initialization skip the lock, and the initializer is cleared
 * afterwards so it can be garbage-collected.
 */
package app.core;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {

    public Initializer initializer;
    public volatile Object value;
    public final Object lock;

    public LazyValue(Initializer initializer) {
        this.initializer = initializer;
        this.value = ArrangementKind.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        ArrangementKind uninitializedValue = ArrangementKind.UNINITIALIZED;
        if (obj != uninitializedValue) {
            return obj;
        }
        synchronized (this.lock) {
            // Read again under the lock because another thread may have stored the value between
            // the first check and acquiring the lock.
            obj = this.value;
            if (obj == uninitializedValue) {
                Initializer initializer = this.initializer;
                initializer.getClass();
                obj = initializer.compute();
                this.value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Does not trigger computation, so printing an unready value leaves it unready.
        return this.value != ArrangementKind.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
