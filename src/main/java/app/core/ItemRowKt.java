package app.core;

import android.view.KeyEvent;

/** The score rows of the gift and habit lists: a number key, the card (◀ ▶ steps the points) and 「换名字」. */
public final class ItemRowKt {
    public static void TaskRow(HabitTaskEntry entry, int shortcut, ValueHandler increment, ClickHandler onClick, ValueHandler onPoints, ValueHandler onRename, UiComposer composer, int changed) {
        ScoreItem item = new ScoreItem(entry.title, entry.enabled ? entry.icon : "已停用", entry.points, entry.enabled);
        scoreRow(shortcut, onClick, item, entry.required ? Category.REQUIRED : Category.OPTIONAL,
                step -> onPoints.handle(increment.handle(step)), new BoundClick(onRename, entry), composer);
    }

    public static void giftItemRow(WishItem gift, int position, ValueMapper rename, Callback toggle, ValueMapper updater, UiComposer composer, int changed) {
        ScoreItem item = new ScoreItem(gift.title, gift.onShelf ? gift.icon : "已下架", gift.cost, gift.onShelf);
        scoreRow(position, new BoundClick(x -> toggle.invoke(), null), item, RewardTierCompanion.forCost(gift.cost), step -> updater.invoke(gift.cost + 10 * (Integer) step), new BoundClick(rename, gift), composer);
    }

    /** A row; onStep (null for none) takes -1 or 1 from ◀ ▶, onRename (null for none) is the 「换名字」 button. */
    public static void scoreRow(int shortcut, Lambda0 onClick, ScoreItem item, Category category, Function1 onStep, Lambda0 onRename, UiComposer c) {
        UiModifier keys = ModifierExtensions.onKeyEvent((Modifier) new WeightModifier(1.0F, true), (Function1) input -> {
            KeyEvent event = ((KeyInput) input).event;
            int step = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : 0;
            if (onStep == null || step == 0) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onStep.invoke(step);
            }
            return true;
        });
        UiNode.emit(c, BasicUi.materialize(c, Mods.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 6.0F, 7)),
                RowLayouts.rowPolicy(Commons.rowStart, LayoutDefaults.rowAlign, c, 48), null, () -> {
                    if (shortcut > 0) {
                        BasicUi.text(String.valueOf(shortcut % 10), Layouts.width(EmptyModifier.INSTANCE, 28.0F), FontStyles.labelStyle, 0, false, 0, 0, c, 0, 1016);
                    }
                    ComposeHelpersKt.CardContainer(onClick, keys, Shapes.rounded(14.0F), 0L, 0L, category.color, 1.02F, false, null, new PaddingSpec(14.0F, 9.0F, 14.0F, 9.0F), null,
                            ComposableLambdas.remember(-1870449413, true, new ContentLambda(item, category, (byte) 1), c), c, 806879232, 48, 1432);
                    if (onRename != null) {
                        Spacers.spacer(c, Layouts.width(EmptyModifier.INSTANCE, 8.0F));
                        ComposeHelpersKt.TextButton("换名字", onRename, null, false, 0L, null, false, null, c, 6, 252);
                    }
                });
    }
}
