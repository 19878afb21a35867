/*
 * Lists the nine wizard stages in a fixed order, each with its display title. entries wraps
 * values(), so its order is the declaration order, which is also each constant's ordinal.
 */
package app.core;

/** The wizard's stages in order (also OnboardingStep); the header shows each title as a chip. */
public enum Stage {
    WELCOME("欢迎"), DEVICE("设备"), TERMS("约定"), PIN("家长密码"), CHILD("孩子"), PERMS("权限"), RULES("规则"), RECOVERY("恢复码"), DONE("完成");

    public static final EntryList entries = new EntryList(values());
    public final String title;

    Stage(String title) {
        this.title = title;
    }
}
