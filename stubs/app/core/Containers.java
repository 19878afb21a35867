// Stand-in for BoxKt.Box(modifier, content) under a renamed holder; forwards to BoxSupport.
package app.core;

public final class Containers {
    public static void box(Object modifier, Object content, UiComposer composer, int changed) { BoxSupport.Box(modifier, content, composer, changed); }
}
