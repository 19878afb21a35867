/*
 * A single screen entry titled 心愿排行, created once and shared through INSTANCE.
 */
package app.core;

/** The wishes ranked by how often they were redeemed. */
public final class RankingRoute extends Screen {
    public static final RankingRoute INSTANCE = new RankingRoute();

    private RankingRoute() {
        super("心愿排行", 0, 0);
    }
}
