/*
 * Holds one fixed int array; the class has no instances and no other members.
 */
package app.core;

/** The when-mapping over QuestionType that the export uses: ordinal to branch number, 3 being TRUE_FALSE. */
public final class BankTimeSwitch {
    public static final int[] ORDINALS = {1, 2, 3, 4};

    private BankTimeSwitch() {
    }
}
