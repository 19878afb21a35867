/*
 * Pairs a ScopedContext with a Throwable while acting exactly like the wrapped context, since
 * every lookup, fold and key removal is passed straight through to it.
 */
package app.core;

public final class ContextWithFailure implements ScopedContext {
   public final ScopedContext context;
   public final Throwable failure;

   public ContextWithFailure(Throwable failure, ScopedContext context) {
      this.context = context;
      // The failure is only carried along. The context methods never read it, so the contexts
      // returned by plus and minusKey do not hold it.
      this.failure = failure;
   }

   @Override
   public Element get(Key key) {
      return this.context.get(key);
   }

   @Override
   public ScopedContext plus(ScopedContext context) {
      return this.context.plus(context);
   }

   @Override
   public Object fold(Object initial, ComposableFunction2 operation) {
      return this.context.fold(initial, operation);
   }

   @Override
   public ScopedContext minusKey(Key key) {
      return this.context.minusKey(key);
   }
}
