// Stand-in for SpacerKt under a renamed holder; forwards to SpacerKt.
package app.core;

public final class ContentNodes {
    public static void spacer(UiComposer composer, Object modifier) { SpacerKt.Spacer(composer, modifier); }
}
