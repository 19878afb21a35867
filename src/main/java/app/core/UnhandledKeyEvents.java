/*
 * Checks whether a view has been recorded as capturing an event's key code, on Android versions
 * below API 28 only. The state lives in an UnhandledKeyTag stored on the passed view. It holds a
 * SparseArray from key code to a weak reference to the capturing view, plus a weak reference to
 * the last event seen. The method returns true when a capturing view is recorded for the event's
 * key code and false otherwise.
 */
package app.core;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.zalsavo.tv.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class UnhandledKeyEvents {
   public static final int NO_FLAGS;

   static {
      NO_FLAGS = 0;
   }

   public static boolean dispatchUnhandledKey(View view, KeyEvent event) {
      // From API 28 on, nothing is tracked here and every call returns false.
      if (Build.VERSION.SDK_INT >= 28) {
         return false;
      } else {
         ArrayList trackedViews = UnhandledKeyTag.trackedViews;
         // The tag is created on first use with all three fields empty, so later calls on the same
         // view share it.
         UnhandledKeyTag tag = (UnhandledKeyTag)view.getTag(R.id.tag_unhandled_key_event_manager);
         if (tag == null) {
            tag = new UnhandledKeyTag();
            tag.viewsWithListeners = null;
            tag.capturedKeys = null;
            tag.lastKeyEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, tag);
         }

         Reference lastEvent = tag.lastKeyEvent;
         // The same KeyEvent object arriving a second time returns false. Holding it weakly does
         // not keep the event alive.
         if (lastEvent != null && lastEvent.get() == event) {
            return false;
         }

         tag.lastKeyEvent = new WeakReference<>(event);
         SparseArray capturedKeys = tag.capturedKeys;
         if (capturedKeys == null) {
            capturedKeys = new SparseArray<>();
            tag.capturedKeys = capturedKeys;
         }

         Reference target = null;
         // 1 == KeyEvent.ACTION_UP: a released key frees its captured view
         if (event.getAction() == 1) {
            // On release, the capture entry is removed as it is read, so the next press of that
            // key code starts with no recorded target.
            int index = capturedKeys.indexOfKey(event.getKeyCode());
            if (index >= 0) {
               target = (WeakReference)capturedKeys.valueAt(index);
               capturedKeys.removeAt(index);
            }
         }

         if (target == null) {
            target = (WeakReference)capturedKeys.get(event.getKeyCode());
         }

         if (target != null) {
            View targetView = (View)target.get();
            if (targetView != null && targetView.isAttachedToWindow()) {
               ArrayList listeners = (ArrayList)targetView.getTag(R.id.tag_unhandled_key_listeners);
               if (listeners != null) {
                  int last = listeners.size() - 1;
                  if (last >= 0) {
                     listeners.get(last);
                     Unreachable.fail();
                     return false;
                  }
               }
            }

            // A recorded entry gives true even when its view has been collected or detached from
            // the window.
            return true;
         }

         return false;
      }
   }
}
