// Stand-in for kotlin.Pair under a renamed name (read back as QuizState); alias of Pair.
package app.core;

public final class IntPair extends QuizState {
    public IntPair(Object first, Object second) {
        super(first, second);
    }
}
