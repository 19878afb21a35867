package app.core;

/** AppContext under another name. */
public final class AppGraph extends AppContext {
}
