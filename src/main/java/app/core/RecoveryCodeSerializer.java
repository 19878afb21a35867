/*
 * Serializer singleton for a record of three optional elements: the strings salt and hash at
 * indices 0 and 1, and the int iterations at index 2. Decoding reads elements in whatever order
 * the format yields them and records which ones arrived in a bit mask passed to the RecoveryCode
 * constructor. Encoding leaves out elements equal to their defaults, the empty string and zero,
 * unless the encoder asks for defaults.
 */
package app.core;

public final class RecoveryCodeSerializer implements ObjectSerializer {
    public static final RecoveryCodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final Object instance = new RecoveryCodeSerializer();
        INSTANCE = (RecoveryCodeSerializer) instance;
        // Three elements; each addElement call with true marks its element optional, and the call
        // order fixes the indices used below.
        final GeneratedDescriptor descriptor2 = new GeneratedDescriptor("com.zalsavo.tv.core.RecoveryCode", (ObjectSerializer) instance, 3);
        descriptor2.addElement("salt", true);
        descriptor2.addElement("hash", true);
        descriptor2.addElement("iterations", true);
        descriptor = (SerialDescriptor) descriptor2;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = RecoveryCodeSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        String salt = null;
        int reading = 1;
        // bit set of the fields that were read
        int mask = 0;
        int iterations = 0;
        String hash = null;
        // Loops until decodeElementIndex returns -1; any index other than 0, 1 or 2 throws
        // UnknownFieldError.
        while (reading != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldError(index);
                        }
                        iterations = composite.decodeIntElement(descriptor, 2);
                        // Bits 1, 2 and 4 stand for salt, hash and iterations, so reading only
                        // salt and iterations leaves a mask of 5.
                        mask |= 4;
                        continue;
                    }
                    hash = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                salt = composite.decodeStringElement(descriptor, 0);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        // Closes the structure opened by beginStructure, after the last element has been read.
        composite.endStructure(descriptor);
        // Elements never read stay null or 0 here, and the mask goes with them to the constructor.
        return new RecoveryCode(mask, salt, iterations, hash);
    }

    @Override
    public final Serializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: string, string, int.
        return new Serializer[] { (Serializer) stringSerializer, (Serializer) stringSerializer, (Serializer) IntSerializer.INSTANCE };
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return ComposeUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final RecoveryCode code = (RecoveryCode) o;
        code.getClass();
        final int iterations = code.iterations;
        final String hash = code.hash;
        final String salt = code.salt;
        final SerialDescriptor descriptor = RecoveryCodeSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // An empty salt is omitted unless defaults are requested; hash follows the same rule, and
        // so do zero iterations.
        if (composite.shouldEncodeElementDefault(descriptor) || !ComposeUtils.areEqual(salt, "")) {
            composite.encodeStringElement(descriptor, 0, salt);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || !ComposeUtils.areEqual(hash, "")) {
            composite.encodeStringElement(descriptor, 1, hash);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || iterations != 0) {
            composite.encodeIntAt(2, iterations, descriptor);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecoveryCodeSerializer.descriptor;
    }
}
