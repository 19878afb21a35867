// Stand-in for kotlin.Pair under a renamed name whose components are read as answered/correct or label/value; alias of Pair.
package app.core;

public class QuizState extends Pair {
    public final Object answered;
    public final Object correct;
    public final Object label;
    public final Object value;

    public QuizState(Object first, Object second) {
        super(first, second);
        this.answered = this.label = first;
        this.correct = this.value = second;
    }
}
