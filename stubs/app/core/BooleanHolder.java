// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (renamed).
package app.core;

public class BooleanHolder {
    public boolean value;
}
