/*
 * Casts the argument to FocusProperties and calls its f with true only when enabled is false and
 * provider returns Boolean true. provider is never called when enabled is true.
 */
package app.core;

public final class EnabledSetter extends ByteCode implements Function1 {
    public final boolean enabled;
    public final Function0 provider;

    public EnabledSetter(boolean enabled, Function0 provider) {
        super(1);
        this.enabled = enabled;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusProperties setFocusProperties = (FocusProperties) obj;
        setFocusProperties.f(!enabled && ((Boolean) provider.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
