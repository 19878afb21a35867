// Stand-in for BoxKt's measure policy under a renamed holder; forwards to BoxSupport.
package app.core;

public final class BoxLayouts {
    public static BoxPolicy policy(Object alignment, boolean propagateMinConstraints) { return BoxSupport.boxMeasurePolicy(alignment, propagateMinConstraints); }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) { return BoxSupport.boxMeasurePolicy(alignment, propagateMinConstraints); }
}
