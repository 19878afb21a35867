package app.core;

public final class EnabledSetter extends ByteCode implements l90 {
    public final boolean enabled;
    public final a90 provider;

    public EnabledSetter(boolean enabled, a90 provider) {
        super(1);
        this.enabled = enabled;
        this.provider = provider;
    }

    @Override
    public final Object f(Object obj) {
        FocusProperties setFocusProperties = (FocusProperties) obj;
        // Passes true only when disabled and the provider yields Boolean true. While enabled, the
        // provider is never called.
        setFocusProperties.f(!enabled && ((Boolean) provider.a()).booleanValue());
        return Unit.INSTANCE;
    }
}
