/*
 * A single task type whose byte mode picks one of many small actions or default-value factories.
 * Modes 2, 6, 8 and 20 act on the guard controller, preferences and system intents. Other modes
 * throw fixed errors, build codecs and serializer descriptors, or return default records, empty
 * containers or null. The serializer constructor fixes mode 5. The byte constructor lets callers
 * pick any mode, and values past 28 fall to the default profile.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PathMeasure;
import android.net.Uri;
import android.os.SystemClock;

import com.zalsavo.tv.guard.GuardianService;
import com.zalsavo.tv.ui.LockActivity;

import java.lang.ref.Reference;
import java.util.LinkedHashMap;

/**
 * run reads only mode, so each instance always takes the same branch.
 */
public final class StartupTask implements Task {
    public final byte mode;

    public StartupTask(UnitTypeSerializer serializer) {
        mode = 5;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        int i = 1;
        switch (mode) {
            case 0:
                {
                    ProvidableLocal owner = LocalOwners.savedStateOwner;
                    // Returns the fallback owner constant.
                    return FallbackValues.EMPTY_OWNER;
                }
            case 1:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                {
                    // Lifts the block on the current app: records it, closes the lock screen and restarts the session job.
                    GuardController controller = AppContext.guardController();
                    Object value = controller.foregroundStateFlow.state.getValue();
                    ForegroundState state;
                    if (value instanceof ForegroundState) {
                        state = (ForegroundState) value;
                    } else {
                        state = null;
                    }
                    // Only a ForegroundState caused by APP_BLOCKED with a non-null target is acted
                    // on; anything else returns Done without changes.
                    if (state != null) {
                        if (state.cause != BlockCause.APP_BLOCKED) {
                            state = null;
                        }
                        if (state != null) {
                            String target = state.target;
                            if (target != null) {
                                JobHandle job = controller.sessionJob;
                                if (job != null) {
                                    // The running session job is cancelled before the tracker and
                                    // lock state change, and a fresh job is launched only at the
                                    // end.
                                    job.cancel(null);
                                }
                                StateTracker tracker = controller.stateTracker;
                                // The tracker records both wall-clock and elapsed-realtime
                                // readings, and the stamp pairs the unblocked target with the
                                // elapsed value.
                                tracker.wallClock = System.currentTimeMillis();
                                long elapsed = tracker.elapsed = SystemClock.elapsedRealtime();
                                TargetStamp stamp = tracker.stamp;
                                stamp.target = target;
                                stamp.time = elapsed;
                                controller.lockOverlay.clear();
                                controller.lockReason = null;
                                controller.lockScreen.hide(false);
                                Reference current = LockActivity.current;
                                if (current != null) {
                                    Activity activity = (LockActivity) current.get();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                }
                                // The static reference is cleared even when the activity was
                                // already gone.
                                LockActivity.current = null;
                                controller.launchRefresh();
                                controller.sessionJob = KotlinSupport.launch(controller.scope, null, new UnblockBody(controller, target, null), 3);
                            }
                        }
                    }
                    return Done.INSTANCE;
                }
            case 3:
                Hooks.flush();
                return Done.INSTANCE;
            case 4:
                {
                    // Creates a task scope on the background dispatcher, binds it and returns it.
                    TaskScope scope = Scopes.create(Dispatch.background);
                    Scopes.bind(scope, null);
                    return scope;
                }
            case 5:
                {
                    DescriptorKind kind = DescriptorKind.OBJECT;
                    Descriptor[] elements = new Descriptor[0];
                    // The name is a non-blank constant and the kind is OBJECT, not CLASS, so the
                    // builder branch returns. The two error branches follow only if those inputs
                    // change.
                    if (!TextUtil.isBlank("kotlin.Unit")) {
                        if ((kind != DescriptorKind.CLASS ? 0 : i) == 0) {
                            DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                            // The element count comes from the builder's element names, and the
                            // element list is built from an empty array.
                            return new BuiltDescriptor("kotlin.Unit", kind, builder.elementNames.size(), ArrayUtil.toList(elements), builder);
                        }
                        Errors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    } else {
                        Errors.illegalArgument("Blank serial names are prohibited");
                    }
                    return null;
                }
            case 6:
                {
                    AppPreferences prefs = AppContext.preferences();
                    StateHolder holder = prefs.settings;
                    holder.getClass();
                    // The settings copy is read and replaced under the holder's lock, so no other
                    // locked update interleaves between reading and setting.
                    synchronized (holder) {
                        StartupFlags value = (StartupFlags) ((ObservableValue) holder.state).getValue();
                        value.getClass();
                        holder.set(StartupFlags.copy(value, true, false, false, null, false, false, null, null, null, 510));
                    }
                    prefs.setupDone.emit(Boolean.TRUE);
                    Logger2.log(AppContext.logger(), "protection", "完成初始设置，守护已开启");
                    boolean running = GuardianService.running;
                    Bootstrapper.start(AppContext.context());
                    Installer.register(AppContext.context());
                    // Settings are read again after the update, and the guard service starts only
                    // when serviceEnabled is set there.
                    if (((StartupFlags) ((ObservableValue) prefs.settings.state).getValue()).serviceEnabled) {
                        AppContext.guardService().start();
                    }
                    AppContext.guardController().launchRefresh();
                    return Done.INSTANCE;
                }
            case 7:
                return new SessionState();
            case 8:
                {
                    // Asks the system to uninstall this app, falling back to its settings page.
                    Done done = Done.INSTANCE;
                    // Sets pauseUntil 600000 past the clock's current reading before leaving the
                    // app.
                    AppContext.guardController().pauseUntil = AppContext.clock().now() + 600000L;
                    Object o;
                    try {
                        // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity
                        // from a non-Activity context.
                        AppContext.context().startActivity(new Intent("android.intent.action.UNINSTALL_PACKAGE", Uri.parse("package:" + AppContext.context().getPackageName())).addFlags(268435456));
                        o = done;
                    } catch (Throwable e2) {
                        o = new Failure(e2);
                    }
                    // Any throw from the uninstall request becomes a Failure value, which triggers
                    // the app-details settings intent instead. Done is returned either way.
                    if (o instanceof Failure) {
                        Context context = AppContext.context();
                        Outcomes.ignore(Placeholder.launchIntent(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()))));
                    }
                    return done;
                }
            // Modes 9 to 28 and the default each return one fresh default or empty value, except
            // 20, which refreshes the guard controller, and 21, which throws.
            case 9:
                return new MeasuredPath(new PathMeasure());
            case 10:
                return null;
            case 11:
                {
                    ThemeValue value = ThemeDefaults.value;
                    return Palette.fallback;
                }
            case 12:
                return null;
            case 13:
                return new ListCodec(TextCodec.INSTANCE, (byte) 0);
            case 14:
                return new ListCodec(TextCodec.INSTANCE, (byte) 0);
            case 15:
                return new MapCodec(TextCodec.INSTANCE, Rule.Companion.serializer(), (byte) 1);
            case 16:
                return new MapStore(new LinkedHashMap<>());
            case 17:
                return null;
            case 18:
                return new Counter(0);
            case 19:
                return null;
            case 20:
                AppContext.guardController().launchRefresh();
                return Done.INSTANCE;
            case 21:
                throw new SerializerException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 22:
                return AppContext.clock().now();
            case 23:
                return Schedule.EMPTY;
            case 24:
                return new ListCodec(IntCodec.INSTANCE, (byte) 0);
            case 25:
                return Boolean.FALSE;
            case 26:
                return new UsageSettings(null, null, 0, 0, 0, 65535);
            case 27:
                return new UsageRecord(0L, 0, 0, 0L, 0L, 0L, 32767);
            case 28:
                return new TrackerState(0L, 0L, 0L, 0L, "");
            default:
                // The default branch builds a starting child profile with avatar 3.
                return new ChildProfile("小鹿", 3, Avatars.of(3), 50, "");
        }
    }

    /**
     * Lets callers choose any mode directly.
     */
    public StartupTask(byte mode) {
        this.mode = mode;
    }
}
