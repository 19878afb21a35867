// Stand-in for kotlin.Result.Failure under a renamed name; alias of Failure.
package app.core;

public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
