/*
 * Drives a FrameScheduler from two entry points: the Choreographer frame callback and a Runnable
 * posted to the scheduler's handler. Both first run the queued tasks, and doFrame also cancels the
 * pending Runnable so the tasks are not run again by it.
 */
package app.core;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
   public final FrameScheduler scheduler;

   public FrameCallbackRunner(FrameScheduler scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.scheduler.handler.removeCallbacks(this);
      this.scheduler.runQueuedTasks();
      FrameScheduler scheduler = this.scheduler;
      int index;
      ArrayList callbacks;
      synchronized (scheduler.lock) {
         if (!scheduler.frameScheduled) {
            return;
         }

         index = 0;
         scheduler.frameScheduled = false;
         callbacks = scheduler.frameCallbacks;
         // Swapping in the spare list under the lock sends callbacks added during dispatch to the
         // next frame. The dispatched list is cleared afterwards and becomes the spare list.
         scheduler.frameCallbacks = scheduler.spareFrameCallbacks;
         scheduler.spareFrameCallbacks = callbacks;
      }

      int size = callbacks.size();
      for (; index < size; index++) {
         ((Choreographer.FrameCallback)callbacks.get(index)).doFrame(frameTimeNanos);
      }

      callbacks.clear();
   }

   @Override
   public final void run() {
      this.scheduler.runQueuedTasks();
      FrameScheduler scheduler = this.scheduler;
      synchronized (scheduler.lock) {
         // With no frame callbacks waiting, the Choreographer request is withdrawn and
         // frameScheduled is reset.
         if (scheduler.frameCallbacks.isEmpty()) {
            scheduler.choreographer.removeFrameCallback(this);
            scheduler.frameScheduled = false;
         }
      }
   }
}
