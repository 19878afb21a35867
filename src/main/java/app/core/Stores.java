package app.core;

/** AppContext under another name. */
public final class Stores extends AppContext {
}
