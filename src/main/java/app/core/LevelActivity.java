package app.core;

/** The web API's name for the draw-cost setter (PATCH /api/wish): ArrangementKind.setCredits. */
public final class LevelActivity {
    private LevelActivity() {
    }

    public static void setDrawCost(AppStore store, int cost) {
        ArrangementKind.setCredits(store.preferences, cost);
    }
}
