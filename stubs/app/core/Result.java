// Stand-in for kotlin.ResultKt (renamed): the helpers of kotlin.Result, whose value is either the result or a Failure.
package app.core;

public class Result {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw Errors.sneaky(((Failure) result).exception);
        }
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
