package app.core;

/** Screen under the name the route dispatcher (ContentLambda mode 2) uses. */
public abstract class Route extends BackStackEntry {
}
