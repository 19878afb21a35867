/*
 * Holds one page of results; total counts every match, so it can exceed items.size(), e.g. 45
 * matches with 20 items on this page.
 */
package app.core;

import java.util.ArrayList;

/** One page of a bank query: the total matching and the questions of this page. */
public final class QuestionPage {
    public final int total;
    public final ArrayList items;

    public QuestionPage(int total, ArrayList items) {
        this.total = total;
        this.items = items;
    }
}
