/*
 * Draws one of two report cards, chosen by kind. Kind 7 expects first to be a MutableState holding
 * the summary text, and second to hold a list of Pairs of a date label and minutes. Any other kind
 * treats first as a Controller and uses second as a cache for its list of CheckItems.
 */
package app.core;

import java.util.List;

/**
 * The report's two other cards. Kind 7: the week at a glance, (summary text, per-day (MM-dd, minutes) rows).
 * Kind 5: the guard's state, (Controller, its check items, run when first shown): what needs fixing for the
 * figures to be complete.
 */
public final class StatePairContent implements ComposableFunction {
    public final Object first;
    public final MutableState second;
    public final byte kind;

    public StatePairContent(Object first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer c = (UiComposer) composerArg;
        if (kind == 7) {
            TextSupport.Text("本周概况", null, FontStyles.labelStyle, 0, false, 0, 0, c, 0, 0);
            TextSupport.Text((String) ((MutableState) first).getValue(), null, FontStyles.smallStyle, 0, true, 3, 1, c, 0, 0);
            // The maximum starts at 1, which avoids dividing by zero when every day has 0 minutes.
            // Bars are scaled to the busiest day: 30, 60 and 15 minutes fill 0.5, 1 and 0.25.
            int max = 1;
            for (Object day : (List) second.getValue()) {
                max = Math.max(max, (Integer) ((Pair) day).second);
            }
            for (Object day : (List) second.getValue()) {
                int minutes = (Integer) ((Pair) day).second;
                TextSupport.Text(((Pair) day).first + "  " + minutes + " 分钟", null, FontStyles.smallStyle, 0, false, 1, 1, c, 0, 0);
                ComposeHelpersKt.ProgressBar(minutes / (float) max, null, AppColors.success, 5f, c, 3072, 2);
            }
            return Unit.INSTANCE;
        }
        // The checks are built only while the cache is null, so later redraws reuse the first
        // result until the state is cleared.
        if (second.getValue() == null) {
            second.setValue(((Controller) first).checks.buildChecks());
        }
        TextSupport.Text("守护状态", null, FontStyles.labelStyle, 0, false, 0, 0, c, 0, 0);
        int shown = 0;
        for (Object item : (List) second.getValue()) {
            CheckItem check = (CheckItem) item;
            // Only FAIL and WARN items are listed and counted; all other levels are skipped.
            if (check.level == CheckLevel.FAIL || check.level == CheckLevel.WARN) {
                TextSupport.Text("· " + check.title + "：" + check.status, null, FontStyles.smallStyle, 0, true, 2, 1, c, 0, 0);
                shown++;
            }
        }
        // With no listed items the footer reports normal guarding; otherwise it points the parent
        // to the self-check.
        TextSupport.Text(shown == 0 ? "守护正常，观看时长按应用统计完整" : "处理好这些，报告里的观看数据才完整（家长中心 · 守护自检）", null, FontStyles.overlineStyle, 0, true, 2, 1, c, 0, 0);
        return Unit.INSTANCE;
    }
}
