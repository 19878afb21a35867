// Stand-in for the abstract base of Validated values (renamed); describes its state.
package app.core;

public abstract class ValueBase {
    @Override public String toString() { return getClass().getSimpleName() + (this instanceof Validated && ((Validated) this).isSuccess() ? "(success)" : "(loading)"); }
}
