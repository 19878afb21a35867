/*
 * Draws one rules preset card as a column of three texts. The chosen state is read on each
 * composition, so the mark moves when RuleSelect stores another strategy. The strategy is cast to
 * Preset for its title and summary, so it must be a Preset.
 */
package app.core;

import com.zalsavo.tv.rules.Rules;

/** A rules preset card's content (kind 0): its name (marked while chosen), summary and how quizzes earn time. */
public final class RuleContent implements Function4 {
    public final Strategy strategy;
    public final Rules rules;
    public final ReadableState chosen;
    public final byte kind;

    public RuleContent(Strategy strategy, Rules rules, ReadableState chosen, byte kind) {
        this.strategy = strategy;
        this.rules = rules;
        this.chosen = chosen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Preset preset = (Preset) strategy;
        PinGate.column(c, null, () -> {
            // This is a reference comparison: the mark shows only when the chosen state holds this
            // very strategy object.
            Components.text(chosen.getValue() == strategy ? preset.title + " ✓" : preset.title, null, FontStyles.section, 0, false, 0, 0, c, 0, 1018);
            Components.text(preset.summary, null, FontStyles.body, 0, false, 0, 0, c, 0, 1018);
            // When earning is on, the caption shows questions per quiz and minutes earned from the
            // rules object; otherwise a fixed notice.
            Components.text(rules.earnEnabled ? "答对 " + rules.questionsPerQuiz + " 题可多看 " + rules.minutesPerQuiz + " 分钟" : "不能答题换时间", null, FontStyles.caption, 0, false, 0, 0, c, 0, 1018);
        });
        return UnitValue.INSTANCE;
    }
}
