/*
 * Converts TimeWindow values to and from a structure of two ints through the encoder and decoder
 * interfaces. A single static descriptor lists start as element 0 and end as element 1, and every
 * method works through it. deserialize reads elements in whatever order the decoder yields them
 * until it gets -1, and records which ones arrived in a bitfield that is passed to the TimeWindow
 * constructor. serialize always writes start and then end.
 */
package app.core;

public final class TimeWindowSerializer implements ObjectSerializer {
    public static final TimeWindowSerializer INSTANCE = new TimeWindowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 passed here matches the two elements added just below, and the
        // index of each addElement call is its decode index.
        GeneratedDescriptor od = new GeneratedDescriptor("com.zalsavo.tv.rules.TimeWindow", INSTANCE, 2);
        od.addElement("start", false);
        od.addElement("end", false);
        descriptor = od;
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder = input.beginStructure(desc);
        boolean running = true;
        // Bit 1 is set once start is read and bit 2 once end is read, so a value of 3 means both
        // arrived. An element that never arrives leaves its value at 0 and its bit clear.
        int bitfield = 0;
        int startVal = 0;
        int endVal = 0;
        while (running) {
            int index = decoder.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldError.
                case -1:
                    running = false;
                    break;
                case 0:
                    startVal = decoder.decodeIntElement(desc, 0);
                    bitfield |= 1;
                    break;
                case 1:
                    endVal = decoder.decodeIntElement(desc, 1);
                    bitfield |= 2;
                    break;
                default:
                    throw new UnknownFieldError(index);
            }
        }
        decoder.endStructure(desc);
        return new TimeWindow(bitfield, startVal, endVal);
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer[] serializers = new Serializer[2];
        
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both fields share the same int serializer.
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        
        return serializers;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return sj0.o;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimeWindow value = (TimeWindow) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        
        // The write order follows the descriptor indices, so a decoder sees start at index 0
        // before end at index 1.
        output.encodeIntElement(desc, 0, value.start);
        output.encodeIntElement(desc, 1, value.end);
        
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
