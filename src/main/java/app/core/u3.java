package app.core;

import java.util.Arrays;
import java.util.List;

/** The battle's enemy roster; the last one is the boss of every fifth level. */
public final class u3 {
    public static final List a = Arrays.asList("迷糊狐", "淘气猴", "瞌睡熊", "捣蛋狼", "小馋猫", "贪吃龙");

    private u3() {
    }
}
