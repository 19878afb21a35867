/*
 * Builds the starting habit list for a habit book and exposes the HabitBookSerializer singleton
 * for habit book values.
 */
package com.zalsavo.tv.core;

import java.util.List;

import app.core.ComposeHelpersKt;
import app.core.HabitBookSerializer;
import app.core.HabitTaskEntry;
import app.core.Serializer;

public final class HabitBook$Companion {
    /** 默认的 8 项习惯。 */
    public static List defaultHabits() {
        // Ids run from 1 to 8 in order; the first five entries pass true as the fifth argument and
        // the last three pass false.
        return ComposeHelpersKt.listOfArgs(new HabitTaskEntry[]{new HabitTaskEntry(1L, "洗脸刷牙", "牙", 5, true, true), new HabitTaskEntry(2L, "穿衣叠被", "衣", 5, true, true), new HabitTaskEntry(3L, "按时完成作业", "业", 8, true, true), new HabitTaskEntry(4L, "预习下一课", "预", 8, true, true), new HabitTaskEntry(5L, "睡前收好书包", "包", 5, true, true), new HabitTaskEntry(6L, "阅读 20 分钟", "读", 10, false, true), new HabitTaskEntry(7L, "帮家里做一件小事", "家", 6, false, true), new HabitTaskEntry(8L, "户外运动 30 分钟", "动", 8, false, true)});
    }
    public final Serializer serializer() { return HabitBookSerializer.INSTANCE; }
}
