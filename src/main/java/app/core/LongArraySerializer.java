/*
 * Serialises long arrays element by element. Decoding appends into a growable LongArrayBuilder,
 * and encoding writes the first size entries.
 */
package app.core;

public final class LongArraySerializer extends PrimitiveArraySerializer {
   public static final LongArraySerializer INSTANCE = new LongArraySerializer(BuiltinSerializersKt.serializer(LongSerializer.INSTANCE));

   @Override
   public final int size(Object array) {
      long[] values = (long[]) array;
      return values.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
      long value = decoder.decodeLongElement(this.descriptor, index);
      // Capacity is ensured before the write, so the append at position cannot run past the
      // buffer. Position then advances by one.
      PrimitiveBuilder.ensureCapacity(longBuilder);
      longBuilder.buffer[longBuilder.position++] = value;
   }

   @Override
   public final PrimitiveBuilder builderWithCapacity(int capacity) {
      return new LongArrayBuilder(new long[capacity], 0);
   }

   @Override
   public final PrimitiveBuilder emptyBuilder() {
      // With no size hint, the builder starts with room for 10 longs and relies on ensureCapacity
      // to grow.
      return new LongArrayBuilder(new long[10], 0);
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object content, int size) {
      long[] values = (long[]) content;
      // Only the first size entries are written, so a larger array is truncated to size. A size of
      // 0 writes nothing.
      for (int index = 0; index < size; index++) {
         encoder.encodeLongElement(this.descriptor, index, values[index]);
      }
   }

   public LongArraySerializer(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }
}
