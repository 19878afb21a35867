/*
 * Four question kinds; of() turns either spelling of a type back into its constant.
 */
package app.core;

/** The question types of the bank and of generated math; label is the word the bank text format uses. */
public enum QuestionType {
    SINGLE("单选"), MULTIPLE("多选"), TRUE_FALSE("判断"), FILL("填空");

    public final String label;

    QuestionType(String label) {
        this.label = label;
    }

    /** The type whose label or name is text, or null. */
    public static QuestionType of(String text) {
        for (QuestionType type : values()) {
            // A label must match exactly, while a name matches in any case: 填空, FILL and fill all
            // give FILL. Null text matches nothing, so the result is null.
            if (type.label.equals(text) || type.name().equalsIgnoreCase(text)) {
                return type;
            }
        }
        return null;
    }
}
