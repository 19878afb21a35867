// Stand-in for PointerIcon.Companion (renamed holder): Default is the platform arrow.
package app.core;

public final class PointerIcons {
    public static final PointerIcon DEFAULT = new PointerIcon(android.view.PointerIcon.TYPE_ARROW);
}
