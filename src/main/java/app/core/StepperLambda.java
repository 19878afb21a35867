/*
 * One class serves two stepper callbacks, chosen by kind. Kind 3 saves the chosen value as the
 * credit cost through ArrangementKind.setCredits. Any other kind returns a label, so 5 becomes "5
 * 分".
 */
package app.core;

/** The draw-cost stepper: 3 stores the cost, 4 labels a value. */
public final class StepperLambda implements ValueMapper {
    public final byte kind;

    public StepperLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int cost = ((Number) value).intValue();
        if (kind == 3) {
            ArrangementKind.setCredits(AppContext.preferences(), cost);
            return Unit.INSTANCE;
        }
        return cost + " 分";
    }
}
