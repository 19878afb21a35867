/*
 * Lock reasons the guard can report, each carrying the fixed line the lock screen shows.
 * Reordering the constants changes both their ordinals and the parent centre's label order.
 */
package app.core;

/** Why the guard locks, in the order the parent centre labels them; message is the lock screen's line. */
public enum BlockCause {
    WINDOW("现在是休息时段，到了允许的时间再来看吧"),
    PARENT("家长已锁定电视"),
    REST("看了好一会儿了，休息一下眼睛吧"),
    TIME_UP("今天的观看时间用完了"),
    APP_BLOCKED("这个应用被家长设置为禁止使用"),
    CHALLENGE("学习挑战时间到：答完题再继续看");

    public final String message;

    BlockCause(String message) {
        this.message = message;
    }
}
