// Stand-in for a suspend lambda of a clickable (renamed): kind 0 emits PressInteraction.Cancel for a press,
// kind 1 HoverInteraction.Exit for the last interaction, on the node's source.
package app.core;

public final class InteractionEmitter extends SuspendLambda implements Function2 {
    public final InteractionNode node;
    public final InteractionEvent interaction;
    public final byte kind;

    public InteractionEmitter(InteractionNode node, InteractionEvent interaction, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override public Object invoke(Object scope, Object completion) {
        return new InteractionEmitter(node, interaction, (Continuation) completion, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        if (node.interactionSource != null) node.interactionSource.emit(kind == 0 ? new PressCancel((Press) interaction) : new InteractionEvent.Exit(interaction));
        return UnitValue.INSTANCE;
    }
}
