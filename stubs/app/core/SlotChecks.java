// Stand-in for the slot writer's markGroup step (renamed); the stand-in's slots need no marking.
package app.core;

public final class SlotChecks {
    public static void ensureInsertable(Object insertTable) {}
}
