/*
 * Concrete birthday entry built from a {name, month, day} array, as resolve and save construct it.
 */
package app.core;

/** com.zalsavo.tv.core.FamilyBirthday under the name its objects are made with. */
public final class BirthdayEntry extends com.zalsavo.tv.core.FamilyBirthday {
    public BirthdayEntry(Object[] fields) {
        super(fields);
    }
}
