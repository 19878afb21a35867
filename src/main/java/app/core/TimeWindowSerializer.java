package app.core;

/**
 * Reads and writes TimeWindow as two int fields, start then end, under one descriptor.
 */
public final class TimeWindowSerializer implements la0 {
    public static final TimeWindowSerializer INSTANCE = new TimeWindowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The field order here fixes the indices 0 and 1 that decoding and encoding both rely on.
        od1 od = new od1("com.zalsavo.tv.rules.TimeWindow", INSTANCE, 2);
        od.l("start", false);
        od.l("end", false);
        descriptor = od;
    }

    // deserialize
    @Override
    public final Object a(mv mv1) {
        SerialDescriptor desc = descriptor;
        pq decoder = mv1.b(desc);
        boolean running = true;
        // Bit 1 marks start as read and bit 2 marks end. A field absent from the input stays 0
        // with its bit clear, and a repeated field keeps its last value.
        int bitfield = 0;
        int startVal = 0;
        int endVal = 0;
        while (running) {
            int index = decoder.y(desc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldError.
                case -1:
                    running = false;
                    break;
                case 0:
                    startVal = decoder.x(desc, 0);
                    bitfield |= 1;
                    break;
                case 1:
                    endVal = decoder.x(desc, 1);
                    bitfield |= 2;
                    break;
                default:
                    throw new UnknownFieldError(index);
            }
        }
        decoder.c(desc);
        return new TimeWindow(bitfield, startVal, endVal);
    }

    // child serializers
    @Override
    public final Serializer[] b() {
        Serializer[] serializers = new Serializer[2];
        
        fj0 intSerializer = fj0.a;
        // Both fields share the same int serializer, fj0.a.
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        
        return serializers;
    }

    // type parameter serializers
    @Override
    public final Serializer[] c() {
        return sj0.o;
    }

    // serialize
    @Override
    public final void d(r20 encoder, Object obj) {
        TimeWindow value = (TimeWindow) obj;
        SerialDescriptor desc = descriptor;
        qq output = encoder.b(desc);
        
        output.g(0, value.start, desc);
        output.g(1, value.end, desc);
        
        output.c(desc);
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
