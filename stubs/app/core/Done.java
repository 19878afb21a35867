// Stand-in for kotlin.Unit under a renamed name; alias of Unit (same object).
package app.core;

public interface Done {
    Unit INSTANCE = Unit.INSTANCE;
}
