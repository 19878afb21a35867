// Stand-in for kotlinx.serialization.json.internal.Composer (renamed): prints JSON number tokens to its sink.
package app.core;

public class WriterBase {
    public final Object sink;

    public WriterBase(StringSink sink) {
        this.sink = sink;
    }

    /**
     * Prints the signed value, so byte -1 gives "-1", where kotlinx's unsigned composer prints
     * 255.
     */
    public void writeUnsignedByte(byte value) {
        ((StringSink) sink).write(String.valueOf(value));
    }

    public void writeUnsignedShort(short value) {
        ((StringSink) sink).write(String.valueOf(value));
    }

    public void writeUnsignedInt(int value) {
        ((StringSink) sink).write(String.valueOf(value));
    }

    public void writeLong(long value) {
        ((StringSink) sink).write(String.valueOf(value));
    }

    /** A token that is all digits needs no escaping between its quotes. */
    public void writeQuoted(String value) {
        ((StringSink) sink).write('"' + value + '"');
    }
}
