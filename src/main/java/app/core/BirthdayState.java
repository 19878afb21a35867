/*
 * Abstract birthday-book base; Birthdays reads its members list.
 */
package app.core;

/** com.zalsavo.tv.core.BirthdayBook under another name. */
public abstract class BirthdayState extends Family {
    protected BirthdayState(Object[] fields) {
        super(fields);
    }
}
