// Stand-in for a grab-bag of renamed library members (kotlin stdlib, kotlinx.coroutines internals, Compose); each owner adds its members.
package app.core;

import java.io.Closeable;

public final class ArrangeUtils {
    /** kotlinx.coroutines.internal.DispatchedContinuationKt.UNDEFINED */
    public static final NamedMarker UNDEFINED = new NamedMarker("UNDEFINED", (byte) 0);

    /** kotlinx.coroutines.internal.DispatchedContinuationKt.safeIsDispatchNeeded */
    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, ScopedContext context) {
        // Exceptions from the dispatcher pass through unwrapped here, while kotlinx.coroutines
        // wraps them in a DispatchException.
        return dispatcher.isDispatchNeeded(context);
    }

    /** kotlinx.coroutines.internal.DispatchedContinuationKt.safeDispatch */
    public static void dispatch(CoroutineDispatcher dispatcher, ScopedContext context, Runnable block) {
        // As above, a failing dispatch is not wrapped in a DispatchException here.
        dispatcher.dispatch(context, block);
    }

    /** kotlin.io.CloseableKt.closeFinally */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw Errors.sneaky(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf (runtime): nothing provides locals, so a node reads the default. */
    public static Object currentValueOf(Object node, Object local) { return LocalMap.EMPTY.read((ProvidableLocal) local); }

    /** Arrangement.Start, under StatsSectionContent's (a) and PointsPage's (vertical) names (ui). */
    public static final ArrangementKind a = HorizontalArranger.START, vertical = HorizontalArranger.START;

    /** Arrangement's placement helpers (ui): children packed from the start, centred, at the end, or spread. */
    public static void placeStart(int[] sizes, int[] out, boolean reverse) {
        int pos = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            out[index] = pos;
            pos += sizes[index];
        }
    }

    public static void placeEnd(int total, int[] sizes, int[] out, boolean reverse) { place(sizes, out, reverse, total - sum(sizes), 0); }

    public static void placeCenter(int total, int[] sizes, int[] out, boolean reverse) { place(sizes, out, reverse, (total - sum(sizes)) / 2F, 0); }

    public static void placeSpaceBetween(int total, int[] sizes, int[] out, boolean reverse) {
        place(sizes, out, reverse, 0, sizes.length > 1 ? (total - sum(sizes)) / (float) (sizes.length - 1) : 0);
    }

    static int sum(int[] sizes) {
        int s = 0;
        for (int v : sizes) s += v;
        return s;
    }

    static void place(int[] sizes, int[] out, boolean reverse, float start, float gap) {
        float pos = start;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            out[index] = Math.round(pos);
            pos += sizes[index] + gap;
        }
    }

    /** The platform key mapping of text fields (ui). */
    public static final KeyCommand.Mapping KEY_MAPPING = KeyCommand.MAPPING;

    /** TraversableNode.findNearestAncestor (ui): the nearest ancestor with the traverse key, or null. */
    public static TapNode findNearest(TapNode node, Object key) {
        for (TapNode n = node.parent; n != null; n = n.parent) if (key.equals(n.traverseKey())) return n;
        return null;
    }

    /** ContentSlotFunction's composable: the items as text in one clickable box. */
    public static void layout(ContentState background, ContentLayout alignment, int left, int top, Object style, java.util.List items, String description, int maxLines, int overflow, ClickHandler onClick, Object composer, int changed) {
        UiComposer c = (UiComposer) composer;
        UiNode.emit(c, Modifier.materialize(c, ComposeSupport.clickable(ModifierExtensions.padding(EmptyModifier.INSTANCE, left, top, 0F, 0F), null, true, null, onClick)), BoxSupport.boxMeasurePolicy(AlignmentSpec.TopStart, false), null, () -> {
            for (Object item : items) TextSupport.Text(String.valueOf(item), null, style, overflow, true, maxLines, 0, c, 0, 1018);
        });
    }
}
