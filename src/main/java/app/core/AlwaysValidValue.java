/*
 * A value that never reports loading, always reports success, returns itself from self() and
 * prints as ValueBase does.
 */
package app.core;

public final class AlwaysValidValue extends ValueBase implements Validated {
    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }

    @Override
    public final AlwaysValidValue self() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
