/*
 * An int-valued state flow that reads and changes its current value directly in the inherited ring
 * buffer while holding its own monitor.
 */
package app.core;

public final class IntStateFlow extends StateFlowImpl implements ReadableState {
   @Override
   public final Object getValue() {
      Integer current;
      // The lock keeps the read consistent with concurrent writers that synchronize on this flow.
      synchronized (this) {
         Object[] buffer = this.buffer;
         // 环形缓冲区中最后写入的值
         current = ((Number) buffer[(int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
      }
      return current;
   }

   public final void addValue(int delta) {
      synchronized (this) {
         Object[] buffer = this.buffer;
         // The read and the setValue share one lock, so two concurrent addValue calls cannot both
         // add to the same old value. The masked index assumes the buffer length is a power of
         // two.
         this.setValue(((Number) buffer[(int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
      }
   }

   public IntStateFlow(int replay, int bufferCapacity, BufferOverflow bufferOverflow) {
      super(replay, bufferCapacity, bufferOverflow);
   }
}
