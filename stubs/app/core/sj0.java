// Stand-in for an R8-merged grab-bag of library members (kotlinx.serialization, Compose modifiers); each owner adds its members.
package app.core;

public final class sj0 {
    /** kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY */
    public static final Serializer[] o = new Serializer[0];

    /** padding(all) (ui). */
    public static UiModifier Z(Object modifier, float all) { return ModifierExtensions.padding((Modifier) modifier, all); }

    /** padding(horizontal, vertical) (ui). */
    public static UiModifier a0(Object modifier, float horizontal, float vertical) { return ModifierExtensions.padding((Modifier) modifier, horizontal, vertical); }

    /** padding(start, top, end, bottom) with defaults: a set mask bit gives 0 (ui). */
    public static UiModifier d0(Object modifier, float start, float top, float end, float bottom, int mask) { return ModifierExtensions.padding((Modifier) modifier, (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top, (mask & 4) != 0 ? 0F : end, (mask & 8) != 0 ? 0F : bottom); }
}
