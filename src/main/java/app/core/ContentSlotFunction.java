/*
 * Captures the arguments of one ArrangeUtils.layout call so the call can be run later as a
 * two-argument composable function. Invoking it casts the first argument to a Composer and passes
 * it to layout, together with every captured field and a key from Hashes.key. Every classId value
 * takes the same path.
 */
package app.core;

import java.util.List;

public final class ContentSlotFunction implements ComposableFunction2 {
    /**
     * Selects the switch branch in invoke. All values, including 0, lead to the same layout call.
     */
    public final byte classId;
    public final ContentState $backgroundState;
    public final ContentLayout $contentAlignment;
    public final int $left;
    public final int $top;
    public final TextStyle $textStyle;
    public final List $items;
    public final String $contentDescription;
    public final int $maxLines;
    public final int $overflow;
    public final ClickHandler $onClick;

    public ContentSlotFunction(ContentState backgroundState, ContentLayout contentAlignment, int left, int top, TextStyle textStyle, List items, String contentDescription, int maxLines, int overflow, ClickHandler onClick, int flags, byte classId) {
        this.classId = classId;
        this.$backgroundState = backgroundState;
        this.$contentAlignment = contentAlignment;
        this.$left = left;
        this.$top = top;
        this.$textStyle = textStyle;
        this.$items = items;
        this.$contentDescription = contentDescription;
        this.$maxLines = maxLines;
        this.$overflow = overflow;
        this.$onClick = onClick;
    }

    @Override // app.core.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int key = Hashes.key(805306433);
                ContentState contentState = this.$backgroundState;
                ContentLayout contentLayout = this.$contentAlignment;
                ArrangeUtils.layout(contentState, contentLayout, this.$left, this.$top, this.$textStyle, this.$items, this.$contentDescription, this.$maxLines, this.$overflow, this.$onClick, composer, key);
                // Returns UnitValue once layout has run, since a ComposableFunction2 must hand
                // back a result object.
                return UnitValue.VALUE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int key = Hashes.key(805306433);
                ContentState contentState = this.$backgroundState;
                ContentLayout contentLayout = this.$contentAlignment;
                ArrangeUtils.layout(contentState, contentLayout, this.$left, this.$top, this.$textStyle, this.$items, this.$contentDescription, this.$maxLines, this.$overflow, this.$onClick, composer, key);
                return UnitValue.VALUE;
            }
        }
    }
}
