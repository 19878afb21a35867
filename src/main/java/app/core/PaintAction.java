/*
 * Dispatches on the kind byte to one of six branches. Kind 0 paints a pulsing glow, a ground
 * shadow and five drifting dots into a draw scope. Kind 1 toggles an effect target, 2 pops or
 * clears a back stack, 3 adds or removes a tag in a tag set, and 4 maps the keys '1' and '2' to
 * answers. Any other kind sets a layer's scale and alpha. target and flag are fixed at
 * construction and read differently per kind, and handle casts them and its argument to the types
 * that kind expects, so a kind paired with the wrong target fails with ClassCastException.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PaintAction implements ValueHandler, NavigationHandler {
    /**
     * Chooses the branch in handle; 0 to 4 have their own cases and every other value falls to the
     * layer branch.
     */
    public final byte kind;
    /**
     * Cast per kind to TickState, EffectTarget, BackStack, String tag, InputBuffer or ValueSource.
     */
    public final Object target;
    /**
     * Meaning depends on kind: glow on, enabled, pop to root, remove tag, input locked, or layer
     * active.
     */
    public final boolean flag;

    public PaintAction(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Stores the same three fields as the other constructor; only the order of target and flag in
     * the parameter list differs.
     */
    public PaintAction(boolean flag, Object target, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Casts value per kind to DrawScope, EffectScope, route String, TagSet, Character or
     * LayerScope. Returns Unit except for kind 1 (an EffectResult), kind 3 (a new TagSet) and kind
     * 4 (a boxed Boolean).
     */
    @Override
    public final Object handle(Object value) {
        byte kind = this.kind;
        // Used only by the default branch, as the alpha of an active layer.
        float fullAlpha = 1.0F;
        // Only kind 4 sets this, and it becomes that branch's return value.
        boolean handled = false;
        switch (kind) {
            case 0:
                {
                    TickState clock = (TickState) this.target;
                    boolean glow = this.flag;
                    DrawScope scope = (DrawScope) value;
                    // Wraps the clock into a repeating cycle with phase in [0,1); a clock value of
                    // 6500 gives 1300 / 5200 = 0.25.
                    float phase = ((Number) clock.getValue()).longValue() % 5200L / 5200.0F;
                    // Cosine ease from 0 at phase 0 up to 1 at phase 0.5 and back down; at phase
                    // 0.25 cos(pi/2) is 0, so pulse is 0.5.
                    float pulse = 0.5F - (float) Math.cos(phase * 2.0F * 3.141592653589793) * 0.5F;
                    if (glow) {
                        // The size key packs the width as float bits in the high 32 bits and the
                        // height in the low 32. The glow centre sits at half the width and 55% of
                        // the height.
                        float glowX = Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) / 2.0F;
                        float glowY = Float.intBitsToFloat((int) (scope.getSizeKey() & 0xffffffffL)) * 0.55F;
                        // Repacks the point in the same layout, x bits high and y bits low, that
                        // the scope uses for offsets.
                        long glowCenter = (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL;
                        // The radius breathes between 40% and 45% of the smaller side as pulse
                        // goes from 0 to 1.
                        float glowRadius = (0.05F * pulse + 0.4F) * MathUtils.minDimension(scope.getSizeKey());
                        // Glow alpha rises from 0.1 to 0.18 with the pulse, and the gradient fades
                        // to transparent at the radius.
                        long glowColor = Color.withAlpha(pulse * 0.08F + 0.1F, Palette.onSurface);
                        Color glowStart = new Color(glowColor);
                        long glowEnd = Color.TRANSPARENT;
                        List glowStops = ComposeHelpersKt.listOfArgs(new Color[]{glowStart, new Color(glowEnd)});
                        // Drawn only when the glow flag is set; the shadow and dots below are
                        // drawn either way.
                        ComposeSupport.drawBrushCircle(scope, new RadialBrush(glowStops, glowCenter, glowRadius), glowRadius, glowCenter, 120);
                    }

                    // The shadow is centred horizontally, near the bottom edge at 95.5% of the
                    // height.
                    float shadowX = Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) / 2.0F;
                    float shadowY = Float.intBitsToFloat((int) (scope.getSizeKey() & 0xffffffffL)) * 0.955F;
                    long shadowCenter = (long) Float.floatToRawIntBits(shadowX) << 32 | Float.floatToRawIntBits(shadowY) & 0xffffffffL;
                    long shadowColor = FloatMath.toColor(2348810240L);
                    Color shadowStart = new Color(shadowColor);
                    long shadowEnd = Color.TRANSPARENT;
                    List shadowStops = ComposeHelpersKt.listOfArgs(new Color[]{shadowStart, new Color(shadowEnd)});
                    // Shadow size depends only on the width: gradient radius 0.3w, and an oval
                    // 0.6w wide and 0.09w tall.
                    float shadowRadius = Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) * 0.3F;
                    RadialBrush shadowBrush = new RadialBrush(shadowStops, shadowCenter, shadowRadius);
                    // The oval's top-left corner is the centre minus 0.3w across and 0.04w down.
                    // For w = 100 and h = 200 the centre is (50, 191) and the corner is (20, 187).
                    float left = Float.intBitsToFloat((int) (shadowCenter >> 32)) - Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) * 0.3F;
                    float top = Float.intBitsToFloat((int) (shadowCenter & 0xffffffffL))
                            - Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) * 0.04F;
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float ovalWidth = Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) * 0.6F;
                    float ovalHeight = Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) * 0.09F;
                    scope.drawOval(shadowBrush, topLeft, (long) Float.floatToRawIntBits(ovalWidth) << 32 | Float.floatToRawIntBits(ovalHeight) & 0xffffffffL);
                    // Five rising dots, each fading in over the first fifth of its cycle and out over the rest
                    for (int i = 0; i < 5; i++) {
                        float index = i;
                        // Each dot is shifted by a fifth of a cycle; with phase 0.1, dot 1 has
                        // progress 0.3.
                        float progress = (index / 5.0F + phase) % 1.0F;
                        // For progress 0.3 the fade-out branch gives 0.7 / 0.8 = 0.875; the clamp
                        // keeps the result within [0,1].
                        float alpha = MathHelpers.clamp(progress < 0.2F ? progress / 0.2F : (1.0F - progress) / 0.8F, 0.0F, 1.0F);
                        // Each dot gets a fixed lane from fractional multiples of 0.37, mapped
                        // into 12% to 88% of the width. Dot 1 sits at 0.37*0.76+0.12 = 0.4012w,
                        // and dot 3 at 0.11*0.76+0.12 = 0.2036w.
                        float baseX = (0.37F * index % 1.0F * 0.76F + 0.12F) * Float.intBitsToFloat((int) (scope.getSizeKey() >> 32));
                        // Sideways sway of up to 3% of the width, one full sine period per cycle
                        // of progress.
                        float sway = (float) Math.sin((index + progress) * 2.0F * 3.141592653589793);
                        float dotX = Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) * sway * 0.03F + baseX;
                        // Dots rise from 96% of the height at progress 0 to 18% at progress 1.
                        float dotY = (0.96F - 0.78F * progress) * Float.intBitsToFloat((int) (scope.getSizeKey() & 0xffffffffL));
                        // Even-indexed dots use the success colour and odd ones onSurface, at half
                        // the faded alpha.
                        long dotColor = Color.withAlpha(alpha * 0.5F, i % 2 == 0 ? Palette.success : Palette.onSurface);
                        // The radius grows with progress, from 0.6 to 1.6 times 1.3% of the width.
                        scope.drawCircle((progress + 0.6F) * (Float.intBitsToFloat((int) (scope.getSizeKey() >> 32)) * 0.013F), dotColor,
                                (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL);
                    }

                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EffectTarget effectTarget = (EffectTarget) this.target;
                    boolean enabled = this.flag;
                    EffectScope effectScope = (EffectScope) value;
                    // Applies the captured flag before wrapping the scope and target in the
                    // result.
                    effectTarget.setEnabled(enabled);
                    return new EffectResult(effectScope, effectTarget);
                }
            case 2:
                {
                    boolean toRoot = this.flag;
                    BackStack backStack = (BackStack) this.target;
                    String route = (String) value;
                    ComposeHelpersKt.logRoute(route);
                    // With flag false, one entry is popped. With flag true, entries are trimmed
                    // from the end until only the first remains, so a stack of four loses three.
                    if (!toRoot) {
                        backStack.pop();
                    } else {
                        while (((StateList) backStack.entries).size() > 1) {
                            StateList entries = (StateList) backStack.entries;
                            entries.remove(entries.size() - 1);
                        }

                        // Clearing to the root also zeroes the timestamp on the shared app
                        // context.
                        AppContext.getInstance().timestamp = 0L;
                    }

                    return Unit.INSTANCE;
                }
            case 3:
                {
                    boolean remove = this.flag;
                    String tag = (String) this.target;
                    TagSet tagSet = (TagSet) value;
                    Set tags = tagSet.tags;
                    LinkedHashSet set;
                    // Removal copies every element except the first one equal to tag; if tag is
                    // absent, the copy is unchanged.
                    if (remove) {
                        set = new LinkedHashSet<>(CollectionUtils.capacityFor(tags.size()));
                        boolean removed = false;
                        for (Object item : tags) {
                            boolean keep;
                            if (!removed && ComposeUtils.areEqual(item, tag)) {
                                keep = false;
                                removed = true;
                            } else {
                                keep = true;
                            }

                            if (keep) {
                                set.add(item);
                            }
                        }
                    } else {
                        // Adding copies into an insertion-ordered set and appends tag; a tag
                        // already present keeps its place and is not duplicated.
                        set = new LinkedHashSet<>(CollectionUtils.capacityFor(tags.size() + 1));
                        set.addAll((Collection) tags);
                        set.add(tag);
                    }

                    // An empty result keeps the previous tags
                    return TagSet.copy$default(tagSet, null, 0, (Set) (!set.isEmpty() ? set : tags), 0, 27);
                }
            case 4:
                {
                    boolean locked = this.flag;
                    InputBuffer buffer = (InputBuffer) this.target;
                    char charValue = (Character) value;
                    // While locked, no key is consumed. Otherwise '1' submits T and '2' submits F,
                    // and only those two keys return true.
                    if (!locked) {
                        if (charValue == '1') {
                            buffer.submitAnswer(ComposeHelpersKt.singletonListOf("T"), false);
                            handled = true;
                        } else if (charValue == '2') {
                            buffer.submitAnswer(ComposeHelpersKt.singletonListOf("F"), false);
                            handled = true;
                        }
                    }

                    return handled;
                }
            default:
                {
                    boolean active = this.flag;
                    ValueSource scale = (ValueSource) this.target;
                    LayerScope layer = (LayerScope) value;
                    // Both axes read the same scale value, so the layer scales uniformly.
                    layer.setScaleX(((Number) scale.getValue()).floatValue());
                    layer.setScaleY(((Number) scale.getValue()).floatValue());
                    // Inactive layers draw at 42% alpha and active ones fully opaque.
                    layer.setAlpha(!active ? 0.42F : fullAlpha);
                    return Unit.INSTANCE;
                }
        }
    }
}
