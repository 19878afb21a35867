/*
 * Fixed stats holder for the companion; DEER has attack 10 and maxHp 30.
 */
package app.core;

/** The child's companion in the battle, the spirit deer: the damage a right answer deals and its hit points. */
public final class Companion {
    public static final Companion DEER = new Companion(10, 30);
    public final int attack;
    public final int maxHp;

    public Companion(int attack, int maxHp) {
        this.attack = attack;
        this.maxHp = maxHp;
    }
}
