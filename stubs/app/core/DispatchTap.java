// Stand-in for the suspend lambda that hands a tap to its handler (renamed).
package app.core;

public final class DispatchTap extends SuspendLambda implements Function2 {
    public final TapNode node;
    public final long position;
    public final TapHandler handler;
    public final TapEvent event;

    public DispatchTap(TapNode node, long position, TapHandler handler, TapEvent event, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.position = position;
        this.handler = handler;
        this.event = event;
    }

    @Override public Object invoke(Object scope, Object completion) {
        return new DispatchTap(node, position, handler, event, (Continuation) completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        handler.onTap.invoke(event);
        return UnitValue.INSTANCE;
    }
}
