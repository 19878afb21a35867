/*
 * Exposes QuestionData.from as the web layer's conversion from a Question; the private constructor
 * keeps the class from being instantiated.
 */
package com.zalsavo.tv.web;

import app.core.Question;
import app.core.QuestionData;

/** The web API's question DTO companion: QuestionData is the DTO. */
public final class QuestionDto$Companion {
    private QuestionDto$Companion() {
    }

    public static QuestionData from(Question question) {
        return QuestionData.from(question);
    }
}
