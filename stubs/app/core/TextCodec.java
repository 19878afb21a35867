// Stand-in for kotlinx.serialization.internal.StringSerializer under a renamed name; alias of StringSerializer.
package app.core;

public final class TextCodec {
    public static final StringSerializer INSTANCE = StringSerializer.INSTANCE;
}
