/*
 * A click handler bound to one preset nickname. Each click passes that nickname to
 * SettingChangeLambda.profile with 0, whatever the current nickname is.
 */
package app.core;

/** A preset nickname button (kind 29): stores it as the child's nickname. */
public final class NicknameOption implements ClickHandler {
    public final String nickname;
    public final byte kind;

    public NicknameOption(String nickname, byte kind) {
        this.nickname = nickname;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SettingChangeLambda.profile(0, nickname);
        return UnitValue.INSTANCE;
    }
}
