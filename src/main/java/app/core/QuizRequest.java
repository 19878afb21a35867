/*
 * Adds no fields or behaviour: the constructor passes all twelve arguments to QuizSession's
 * constructor in the same order.
 */
package app.core;

import java.util.List;

/** QuizSession under the name createRequest makes it with. */
public final class QuizRequest extends QuizSession {
    public QuizRequest(QuizMode mode, int size, QuizConfig config, StatsStore statistics, AppStore learning, Function0 clock, Function1 onFinished, List items,
            String bank, String chapter, Integer count, boolean shuffled) {
        super(mode, size, config, statistics, learning, clock, onFinished, items, bank, chapter, count, shuffled);
    }
}
