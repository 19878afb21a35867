/*
 * Composes one of two parent pages from the rules flow. The flow is collected as state, so every
 * stored change recomposes the page. Kind 0 lays out a preset chooser, sliders and switches whose
 * handlers are RuleChange and SettingAction objects. Any other kind lists installed apps, each
 * with a policy choice. Ranges and steps given here bound every value the remote can set.
 */
package app.core;

import com.zalsavo.tv.rules.Rules;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The parent's rules page (kind 0: presets, day limits, earning, rests, challenges, off-time) and apps page (kind 1). */
public final class RulesPage implements Function3 {
    public final byte kind;

    public RulesPage(byte kind) {
        this.kind = kind;
    }

    /**
     * Shorthand for SliderSetting with no modifier, hint or focus. min and max form an inclusive
     * IntRange that clamps each step.
     */
    static void slider(String label, int value, int min, int max, int step, Object onChange, Object valueLabel, UiComposer c) {
        SettingItems.SliderSetting(label, value, new IntRange(min, max), step, onChange, null, null, null, valueLabel, c, 0, 0);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Collected before the kind branch because both pages need the rules: the sliders on kind
        // 0, appPolicies on the apps page.
        Rules rules = (Rules) FlowStates.collectAsState(AppContext.store().rules.flow, c).getValue();
        if (kind == 0) {
            ScheduleConfig schedule = ((ControlSettings) FlowStates.collectAsState(AppContext.store().settings.flow, c).getValue()).schedule;
            List presets = new ArrayList();
            for (Object preset : Preset.ENTRIES) presets.add(new Pair(preset, ((Preset) preset).title));
            PinGate.text("一键套用（各应用的设置和假日保留）：", c);
            // selected is null, so no preset button is highlighted. Set never sees an equal value,
            // so every press reaches RuleChange kind 2.
            SettingItems.ChoiceSetting(presets, null, new RuleChange(null, (byte) 2), null, c, 0);
            // Day limits run from 0 to 480 in steps of 10. For example, 120 moves to 110 or 130,
            // and at 480 the ＋ button is disabled.
            slider("上学日每天", rules.schoolDay.minutes, 0, 480, 10, new RuleChange(null, (byte) 0), new SettingAction((byte) 8), c);
            slider("周末和假日每天", rules.weekend.minutes, 0, 480, 10, new RuleChange(null, (byte) 1), new SettingAction((byte) 22), c);
            SettingItems.SwitchSetting("答题赚时间", rules.earnEnabled, new SettingAction((byte) 27), null, null, false, c, 0, 0);
            slider("每天最多赚", rules.maxEarnMinutes, 0, 120, 5, new SettingAction((byte) 7), new SettingAction((byte) 8), c);
            slider("每轮答完赚", rules.minutesPerQuiz, 1, 30, 1, new SettingAction((byte) 9), new SettingAction((byte) 10), c);
            slider("每轮题数", rules.questionsPerQuiz, 1, 20, 1, new SettingAction((byte) 17), new SettingAction((byte) 18), c);
            slider("休息眼睛", rules.restEvery, 0, 120, 5, new SettingAction((byte) 15), new SettingAction((byte) 16), c);
            slider("每次休息", rules.restMinutes, 0, 60, 5, new SettingAction((byte) 19), new SettingAction((byte) 20), c);
            slider("「再看一会儿」", rules.graceMinutes, 0, 30, 1, new SettingAction((byte) 23), new SettingAction((byte) 24), c);
            slider("一次最长看", rules.maxSessionMinutes, 0, 240, 10, new SettingAction((byte) 21), new SettingAction((byte) 22), c);
            slider("学习挑战间隔", rules.challengeEvery, 0, 120, 5, new SettingAction((byte) 11), new SettingAction((byte) 12), c);
            slider("学习挑战", rules.challengesPerDay, 0, 10, 1, new SettingAction((byte) 13), new SettingAction((byte) 14), c);
            SettingItems.SwitchSetting("作息时间（到点黑屏）", schedule.enabled, new RuleChange(null, (byte) 5), null, null, false, c, 0, 0);
            // Times are minutes of the day. 1425 is 23:45, so 15-minute steps cover the whole day.
            slider("开始", schedule.startTime, 0, 1425, 15, new RuleChange(null, (byte) 3), new RuleChange(null, (byte) 7), c);
            slider("结束", schedule.endTime, 0, 1425, 15, new RuleChange(null, (byte) 4), new RuleChange(null, (byte) 7), c);
            return Unit.INSTANCE;
        }
        // The app list is loaded and sorted only when the slot is empty. Later recompositions
        // reuse it even if usage changes.
        Object remembered = c.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            Map usage = ((UsageRecord) AppContext.store().usage.getValue()).secondsByPackage;
            remembered = ListUtils.sortedWith(InstalledApps.list(AppContext.context()), new AppOrder(new AppOrder(new AppOrder(usage, (byte) 0), (byte) 1), (byte) 2));
            c.updateRememberedValue(remembered);
        }
        List options = new ArrayList();
        String[] labels = {"计时", "不计时", "禁止打开"};
        // labels is indexed by ordinal, so it holds one label per AppPolicy constant in
        // declaration order.
        for (AppPolicy policy : AppPolicy.values()) options.add(new Pair(policy, labels[policy.ordinal()]));
        for (Object item : (List) remembered) {
            AppEntry app = (AppEntry) item;
            Object policy = rules.appPolicies.get(app.packageName);
            // A movable group keyed by package name keeps each row's slot state with its app if
            // the order changes.
            c.startMovableGroup(-1719301229, app.packageName);
            PinGate.text(app.label + (app.system ? "（系统）" : ""), c);
            // A package missing from appPolicies gives null above, so COUNTED is shown as
            // selected.
            SettingItems.ChoiceSetting(options, policy == null ? AppPolicy.COUNTED : policy, new RuleChange(app.packageName, (byte) 6), null, c, 0);
            c.end(false);
        }
        // With no apps the loop draws nothing, and only this notice appears.
        if (((List) remembered).isEmpty()) PinGate.text("没有找到可以打开的应用", c);
        return Unit.INSTANCE;
    }
}
