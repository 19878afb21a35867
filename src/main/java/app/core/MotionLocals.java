/*
 * Both locals are created once, when the class loads. liveAnimation's default is one shared
 * mutable state, so every reader without a provider sees the same object.
 */
package app.core;

/**
 * The app's motion settings as composition locals: reducedMotion (a Boolean) and liveAnimation (a State of Boolean,
 * whether decorations run their frame clock). Nothing provides them, so both read their defaults: full motion, and
 * no live frame clock.
 */
public final class MotionLocals {
    public static final ProvidableLocal reducedMotion = new ProvidableLocal(new StaticValueHolder(Boolean.FALSE));
    public static final ProvidableLocal liveAnimation = new ProvidableLocal(new StaticValueHolder(StateFactory.mutableStateOf(Boolean.FALSE)));
}
