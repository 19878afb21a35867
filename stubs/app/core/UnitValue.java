// Stand-in for kotlin.Unit under a renamed name; alias of Unit (same object).
package app.core;

public interface UnitValue {
    Unit INSTANCE = Unit.INSTANCE;
    Unit Instance = Unit.INSTANCE;
    Unit VALUE = Unit.INSTANCE;
    Unit instance = Unit.INSTANCE;
}
