package app.core;

/** An AnswerListener that also collects what the child types for a fill-in answer (digits, minus, point, slash). */
public interface InputBuffer extends AnswerListener {
    /** Adds c, or removes the last character for '\b'. */
    void type(char c);

    String typed();
}
