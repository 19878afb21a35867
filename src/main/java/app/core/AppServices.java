package app.core;

/** AppContext under another name. */
public final class AppServices extends AppContext {
}
