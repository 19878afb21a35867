// Stand-in for kotlin.Unit under a renamed name; alias of Unit (same object).
package app.core;

public interface q62 {
    Unit a = Unit.INSTANCE;
}
