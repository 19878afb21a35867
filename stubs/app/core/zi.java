// Stand-in for BoxKt (obfuscated holder): a = Box(modifier), c = the Box measure policy; forwards to BoxSupport.
package app.core;

public final class zi {
    public static void a(Object modifier, UiComposer composer, int changed) { BoxSupport.Box(modifier, composer, changed); }

    public static BoxPolicy c(Object alignment, boolean propagateMinConstraints) { return BoxSupport.boxMeasurePolicy(alignment, propagateMinConstraints); }
}
