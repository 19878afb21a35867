package app.core;

/** SelfCheckScreen under another name. */
public final class HelpRoute {
    public static final SelfCheckScreen INSTANCE = SelfCheckScreen.INSTANCE;
}
