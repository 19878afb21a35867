// Stand-in for kotlinx.serialization.internal.IntSerializer under a renamed name; alias of IntSerializer.
package app.core;

public final class IntCodec {
    public static final IntSerializer INSTANCE = IntSerializer.INSTANCE;
}
