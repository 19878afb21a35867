/*
 * A fixed-size list of six names; Enemy.forLevel indexes into it, so its length sets the regular
 * rotation.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/** The battle's enemy roster; the last one is the boss of every fifth level. */
public final class EnemyRoster {
    public static final List NAMES = Arrays.asList("迷糊狐", "淘气猴", "瞌睡熊", "捣蛋狼", "小馋猫", "贪吃龙");

    private EnemyRoster() {
    }
}
