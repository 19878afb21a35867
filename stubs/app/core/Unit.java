// Stand-in for kotlin.Unit (renamed); the one Unit object, also seen as UnitValue, UnitResult and Done.
package app.core;

public final class Unit implements UnitValue, UnitResult, Done {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
