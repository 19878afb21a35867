/*
 * Fits a StatsSectionContent to the report box's three-argument composable shape. The section is
 * built once, at construction. Each call drops the scope and the incoming change flags and passes
 * the composer with flags 0.
 */
package app.core;

/** A report card's box content: the StatsSectionContent of kind for a state (the report's Box takes a (scope, composer, changed) lambda). */
public final class StateContent implements ComposableFunction {
    public final StatsSectionContent section;

    public StateContent(MutableState state, byte kind) {
        this.section = new StatsSectionContent((MutableState) state, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return section.invoke(composer, 0);
    }
}
