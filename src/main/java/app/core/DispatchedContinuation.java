/*
 * Wraps a continuation so that resuming it goes through a dispatcher when one is needed, or else
 * runs inline on the current thread's event loop. For a dispatched resume, the outcome is stored
 * in _state, and the dispatched task later reads it exactly once through takeState. For an inline
 * resume, the event loop's use count is raised first and lowered afterwards, and the thread
 * context elements captured at construction are installed around the call.
 */
package app.core;

public final class DispatchedContinuation extends DispatchedTask implements CallerFrame, ResumableContinuation {
   /**
    * The Unsafe field offset of the volatile reusable-continuation slot, worked out once in the
    * static block.
    */
   public static final long reusableOffset;
   public final CoroutineDispatcher dispatcher;
   public final Continuation continuation;
   /**
    * This holds a pending outcome between resumeWith and takeState. It is UNDEFINED when nothing
    * is pending.
    */
   public Object _state;
   public final Object countOrElement;
   private volatile Object _reusableCancellableContinuation$volatile;

   @Override
   public final Object takeState() {
      Object state = this._state;
      // The state is reset straight after it is read, so one stored outcome cannot be taken twice.
      this._state = ArrangeUtils.UNDEFINED;
      return state;
   }

   @Override
   public final ResumableContinuation getDelegate() {
      return this;
   }

   @Override
   public final void resumeWith(Object result) {
      // A failed result is turned into CompletedExceptionally with its flag set to false. A
      // success is stored as the raw value.
      Throwable exception = ResultsKt.exceptionOrNull(result);
      Object state;
      if (exception == null) {
         state = result;
      } else {
         state = new CompletedExceptionally(exception, false);
      }
      Continuation continuation = this.continuation;
      ScopedContext context = continuation.getContext();
      CoroutineDispatcher dispatcher = this.dispatcher;
      // The state and resume mode have to be set before dispatch, because the dispatched task may
      // run on another thread and call takeState at once.
      if (ArrangeUtils.isDispatchNeeded(dispatcher, context)) {
         this._state = state;
         this.resumeMode = 0;
         ArrangeUtils.dispatch(dispatcher, continuation.getContext(), this);
         return;
      }
      EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
      // 非受限事件循环已在运行时排队执行
      if (eventLoop.useCount >= 4294967296L) {
         this._state = state;
         this.resumeMode = 0;
         eventLoop.dispatchUnconfined(this);
         return;
      }
      // The count is raised before the resume, so a nested resume on this thread sees the loop as
      // busy. Every path below lowers it again.
      eventLoop.incrementUseCount(true);
      try {
         ScopedContext resumeContext = continuation.getContext();
         // This installs the thread context elements captured in the constructor. The finally
         // block puts the previous values back even if resumeWith throws.
         Object oldValue = ThreadContext.updateThreadContext(resumeContext, this.countOrElement);
         try {
            continuation.resumeWith(result);
         } finally {
            ThreadContext.restoreThreadContext(resumeContext, oldValue);
         }
         // After the resume, all queued unconfined tasks are drained until processUnconfinedEvent
         // reports that none are left.
         while (eventLoop.processUnconfinedEvent()) {
         }
      } catch (Throwable e) {
         try {
            this.handleFatalException(e);
         } catch (Throwable fatal) {
            // This lowers the count before rethrowing, so the count stays balanced when the fatal
            // handler itself throws. A normal return falls through to the decrement below.
            eventLoop.decrementUseCount(true);
            throw fatal;
         }
      }
      eventLoop.decrementUseCount(true);
   }

   public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
      super(-1);
      this.dispatcher = dispatcher;
      this.continuation = continuation;
      this._state = ArrangeUtils.UNDEFINED;
      // The context elements are collected once at construction. Every inline resume reuses this
      // same value.
      this.countOrElement = ThreadContext.threadContextElements(continuation.getContext());
   }

   @Override
   public final CallerFrame getCallerFrame() {
      return this.continuation;
   }

   @Override
   public final String toString() {
      return "DispatchedContinuation[" + this.dispatcher + ", " + DebugUtils.toDebugString(this.continuation) + ']';
   }

   @Override
   public final ScopedContext getContext() {
      return this.continuation.getContext();
   }

   static {
      try {
         // If the field lookup fails, the class cannot initialise. The checked exception is
         // rethrown unwrapped.
         reusableOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // 不经包装地重新抛出受检异常
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
