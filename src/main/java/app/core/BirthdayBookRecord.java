/*
 * Concrete birthday-book record; Birthdays.save builds one from a one-element members array.
 */
package app.core;

/** com.zalsavo.tv.core.BirthdayBook under the name its objects are made with. */
public final class BirthdayBookRecord extends FamilyMember {
    public BirthdayBookRecord(Object[] fields) {
        super(fields);
    }
}
