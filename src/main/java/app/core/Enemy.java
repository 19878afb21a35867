/*
 * A plain value class for one enemy, built by forLevel from the roster and the companion's attack.
 */
package app.core;

/** A battle enemy: avatar glyph, name, level, boss flag, hit points and the damage a wrong answer costs the companion. */
public final class Enemy {
    public final String avatar;
    public final String name;
    public final int level;
    public final boolean boss;
    public final int maxHp;
    public final int damage;

    public Enemy(String avatar, String name, int level, boolean boss, int maxHp, int damage) {
        this.avatar = avatar;
        this.name = name;
        this.level = level;
        this.boss = boss;
        this.maxHp = maxHp;
        this.damage = damage;
    }

    /**
     * The enemy of a level fought over a number of questions: every fifth level is the boss. It falls after all but
     * two right answers (the boss all but one), each dealing the companion's attack.
     */
    public static Enemy forLevel(int level, int questions, Companion companion) {
        boolean boss = level % 5 == 0;
        int last = EnemyRoster.NAMES.size() - 1;
        // A boss takes the last name and other levels cycle through the rest; for example, level 7
        // takes index floorMod(6, 5) = 1. The avatar is the name's last character.
        String name = (String) EnemyRoster.NAMES.get(boss ? last : Math.floorMod(level - 1, last));
        // HP is always at least one hit. For example, 10 questions with attack 3 gives a regular
        // enemy (10 − 2) × 3 = 24 HP and a boss 27.
        return new Enemy(name.substring(name.length() - 1), name, level, boss, Math.max(1, questions - (boss ? 1 : 2)) * companion.attack, boss ? 15 : 10);
    }
}
