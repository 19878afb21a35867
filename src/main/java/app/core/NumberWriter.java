/*
 * Writes numbers to a StringSink as decimal text, treating bytes, shorts, ints and negative longs
 * as unsigned. When quoted is set, the text goes through writeQuoted instead of straight to the
 * sink.
 */
package app.core;

public final class NumberWriter extends WriterBase {
    public final boolean quoted;

    public NumberWriter(StringSink sink, boolean quoted) {
        super(sink);
        this.quoted = quoted;
    }

    @Override
    public final void writeUnsignedByte(byte b) {
        // Masking with 255 reads the byte as unsigned, so (byte) -1 is written as 255.
        String posValue = String.valueOf(b & 255);
        if (this.quoted) {
            writeQuoted(posValue);
        } else {
            StringSink stringSink = (StringSink) this.sink;
            posValue.getClass();
            stringSink.write(posValue);
        }
    }

    @Override
    public final void writeUnsignedInt(int value) {
        // Widening to long and masking gives the unsigned value, so -1 is written as 4294967295.
        String posValue = Long.toString(((long) value) & 4294967295L, 10);
        if (this.quoted) {
            writeQuoted(posValue);
        } else {
            StringSink stringSink = (StringSink) this.sink;
            posValue.getClass();
            stringSink.write(posValue);
        }
    }

    /**
     * Both branches build the same text; only the destination differs.
     */
    @Override
    public final void writeLong(long number) {
        String value;
        if (this.quoted) {
            if (number == 0) {
                value = "0";
            } else if (number > 0) {
                value = Long.toString(number, 10);
            } else {
                // negative values are written as unsigned 64-bit decimals
                char[] digits = new char[64];
                // An unsigned shift right followed by division by 5 equals the unsigned value
                // divided by 10, which signed division cannot give. For -1, the quotient is
                // 1844674407370955161, the last digit is 5 (-1 minus ten times the quotient in
                // wrapping arithmetic), and the result is 18446744073709551615.
                long quotient = (number >>> 1) / 5;
                int pos = 63;
                digits[63] = Character.forDigit((int) (number - (10 * quotient)), 10);
                for (long rest = quotient; rest > 0; rest /= 10) {
                    pos--;
                    digits[pos] = Character.forDigit((int) (rest % 10), 10);
                }
                value = new String(digits, pos, 64 - pos);
            }
            writeQuoted(value);
            return;
        } else if (number == 0) {
            value = "0";
        } else if (number > 0) {
            value = Long.toString(number, 10);
        } else {
            char[] digits = new char[64];
            // Same unsigned conversion as in the quoted branch.
            long quotient = (number >>> 1) / 5;
            int pos = 63;
            digits[63] = Character.forDigit((int) (number - (10 * quotient)), 10);
            for (long rest = quotient; rest > 0; rest /= 10) {
                pos--;
                digits[pos] = Character.forDigit((int) (rest % 10), 10);
            }
            value = new String(digits, pos, 64 - pos);
        }
        ((StringSink) this.sink).write(value);
    }

    @Override
    public final void writeUnsignedShort(short s) {
        // Masking with 65535 gives the unsigned short, so -1 is written as 65535.
        String posValue = String.valueOf(s & 65535);
        if (this.quoted) {
            writeQuoted(posValue);
        } else {
            StringSink stringSink = (StringSink) this.sink;
            posValue.getClass();
            stringSink.write(posValue);
        }
    }
}
