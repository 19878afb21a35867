// Stand-in for kotlin.Unit under a renamed name; alias of Unit (same object).
package app.core;

public interface UnitResult {
    Unit INSTANCE = Unit.INSTANCE;
}
