// Stand-in for a node holding listener callbacks (renamed).
package app.core;

public class ListenerHost {
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
}
