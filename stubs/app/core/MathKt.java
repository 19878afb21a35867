// Stand-in for kotlin.math.MathKt, the class that declares min(Int, Int): the owner MinIntFunction names.
package app.core;

public class MathKt {
}
