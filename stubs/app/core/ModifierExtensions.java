// Stand-in for Compose foundation/ui modifier functions (size, padding, background, border, clip, clickable,
// focus, keys, graphicsLayer, weight, scroll, draw): each adds one element that keeps its values and callbacks.
package app.core;

public final class ModifierExtensions {
    static UiModifier add(Modifier m, String name, Object... args) {
        return (m == null ? EmptyModifier.INSTANCE : m).then(new ModifierElement(name, args));
    }

    public static UiModifier size(Modifier m, float size) { return add(m, "size", size, size); }

    public static UiModifier size(Modifier m, float width, float height) { return add(m, "size", width, height); }

    public static UiModifier width(Modifier m, float width) { return add(m, "width", width); }

    public static UiModifier height(Modifier m, float height) { return add(m, "height", height); }

    public static UiModifier fillMaxWidth(Modifier m, float fraction) { return (m == null ? EmptyModifier.INSTANCE : m).then(FillModifier.width(fraction)); }

    public static UiModifier fillMaxHeight(Modifier m, float fraction) { return (m == null ? EmptyModifier.INSTANCE : m).then(FillModifier.height(fraction)); }

    public static UiModifier fillMaxSize(Modifier m, float fraction) { return (m == null ? EmptyModifier.INSTANCE : m).then(FillModifier.size(fraction)); }

    public static UiModifier fillWidth(Modifier m, float fraction) { return fillMaxWidth(m, fraction); }

    public static UiModifier padding(Modifier m, float all) { return padding(m, all, all, all, all); }

    public static UiModifier padding(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical, horizontal, vertical); }

    public static UiModifier padding(Modifier m, float start, float top, float end, float bottom) {
        return (m == null ? EmptyModifier.INSTANCE : m).then(new PaddingElement(new PaddingSpec(start, top, end, bottom)));
    }

    public static UiModifier background(long color, Modifier m, Object shape) { return add(m, "background", new Color(color), shape); }

    public static UiModifier background(Modifier m, Object brush, Object shape, float alpha) { return add(m, "background", brush, shape, alpha); }

    public static UiModifier border(Modifier m, float width, long color, Object shape) { return border(m, width, new SolidPaint(color), shape); }

    public static UiModifier border(Modifier m, float width, Object brush, Object shape) {
        return (m == null ? EmptyModifier.INSTANCE : m).then(new BorderElement(width, brush, shape));
    }

    public static UiModifier clip(Modifier m, Object shape) { return add(m, "clip", shape); }

    /** Clickable elements are focusable too, as in Compose; Enter / D-pad centre clicks them. */
    public static UiModifier clickable(Modifier m, Object interactionSource, boolean enabled, Object role, Function0 onClick) {
        return add(m, "clickable", onClick, enabled, role, interactionSource);
    }

    public static UiModifier focusable(Modifier m, boolean enabled) { return add(m, "focusable", enabled); }

    public static UiModifier focusTarget(Modifier m) { return (m == null ? EmptyModifier.INSTANCE : m).then(new FocusTargetElement()); }

    public static UiModifier focusRequester(Modifier m, FocusHandle requester) { return add(m, "focusRequester", requester); }

    public static UiModifier onFocusChanged(Modifier m, Function1 onFocusChanged) { return add(m, "onFocusChanged", onFocusChanged); }

    /** The handler gets a KeyInput and returns Boolean.TRUE when it consumed the key. */
    public static UiModifier onKeyEvent(Modifier m, Function1 onKeyEvent) { return add(m, "onKeyEvent", onKeyEvent); }

    public static UiModifier onPreviewKeyEvent(Modifier m, Function1 onPreviewKeyEvent) { return add(m, "onPreviewKeyEvent", onPreviewKeyEvent); }

    /** The block would set a LayerScope's scale and alpha before drawing; kept, since nothing draws. */
    public static UiModifier graphicsLayer(Modifier m, Function1 block) { return add(m, "graphicsLayer", block); }

    public static UiModifier alpha(Modifier m, float alpha) { return add(m, "alpha", alpha); }

    public static UiModifier weight(float weight, boolean fill) { return new WeightModifier(weight, fill); }

    public static UiModifier verticalScroll(Modifier m, Object scrollState) { return add(m, "verticalScroll", scrollState); }

    /** rememberScrollState(): the scroll position, remembered in the composition. */
    public static IntStateValue rememberScrollState(UiComposer composer) {
        // Plain remember: Compose's rememberScrollState uses rememberSaveable, so its position
        // survives recreation, while this one restarts at 0.
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.EMPTY) {
            state = new IntStateValue(0);
            composer.updateRememberedValue(state);
        }
        return (IntStateValue) state;
    }

    public static UiModifier horizontalScroll(Modifier m, Object scrollState) { return add(m, "horizontalScroll", scrollState); }

    public static UiModifier offset(Modifier m, float x, float y) { return add(m, "offset", x, y); }

    public static UiModifier drawBehind(Modifier m, Function1 onDraw) { return (m == null ? EmptyModifier.INSTANCE : m).then(new BehindDrawElement(onDraw)); }

    public static UiModifier drawWithContent(Modifier m, Function1 onDraw) { return (m == null ? EmptyModifier.INSTANCE : m).then(new ContentDrawElement(onDraw)); }

    public static UiModifier drawWithCache(Modifier m, Function1 onBuildDrawCache) { return (m == null ? EmptyModifier.INSTANCE : m).then(new LayerBlockElement(onBuildDrawCache)); }

    public static UiModifier layout(Modifier m, Object measure) { return add(m, "layout", measure); }
}
