// Stand-in for an unidentified small map holder that StartupTask kind 16 makes (no caller makes that kind).
package app.core;

import java.util.Map;

public final class MapStore {
    public final Map map;

    public MapStore(Map map) {
        this.map = map;
    }
}
