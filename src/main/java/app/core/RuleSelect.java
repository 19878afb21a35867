/*
 * Click handler that writes its strategy into the shared chosen state, which RuleContent reads to
 * mark the card; no preference is written here.
 */
package app.core;

/** A rules preset card (kind 8): chooses the preset; 「下一步」 (ScopedAction 1) stores it. */
public final class RuleSelect implements ClickHandler {
    public final Strategy strategy;
    public final MutableState chosen;
    public final byte kind;

    public RuleSelect(Strategy strategy, Object rules, Object chosen, byte kind) {
        this.strategy = strategy;
        this.chosen = (MutableState) chosen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        chosen.setValue(strategy);
        return UnitValue.INSTANCE;
    }
}
