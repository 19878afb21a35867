/*
 * Adds nothing to Question: all seventeen constructor arguments, including solution, source,
 * generator id and mask, go to the superclass unchanged.
 */
package app.core;

import java.util.List;

/** Question under the name MathProblemGenerator makes its problems with. */
public final class GeneratedProblem extends Question {
    public GeneratedProblem(long id, long bankId, QuestionType type, String stem, List options, String answer, String explanation, String subject, int minGrade, int maxGrade,
            int difficulty, String knowledgePoint, String solution, ProblemSource source, String generatorId, boolean enabled, int mask) {
        super(id, bankId, type, stem, options, answer, explanation, subject, minGrade, maxGrade, difficulty, knowledgePoint, solution, source, generatorId, enabled, mask);
    }
}
