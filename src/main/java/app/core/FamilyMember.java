/*
 * Adds no behaviour: the constructor hands its field array to BirthdayState.
 */
package app.core;

/** com.zalsavo.tv.core.BirthdayBook under another name. */
public abstract class FamilyMember extends BirthdayState {
    protected FamilyMember(Object[] fields) {
        super(fields);
    }
}
