package app.core;

/** The usage service (GuardStore) under the name the parent centre gets it by. */
public final class UsageStats extends GuardStore {
}
