/*
 * One composable callback that renders one of three UI pieces, chosen by the constructor used. The
 * navigation constructor sets mode 0, the label constructor mode 1 and the question constructor
 * mode 2. invoke casts content and state back to the types that constructor stored and passes
 * them, with the expanded flag, to the matching renderer.
 */
package app.core;

public final class ComposeAction implements Action2 {
    /**
     * Only invoke reads mode. content and state are typed Object because their real types depend
     * on mode and are restored by casts.
     */
    public final byte mode;
    public final Object content;
    public final boolean expanded;
    public final Object state;

    public ComposeAction(boolean expanded, Question question, AnswerListener listener, int flags) {
        this.mode = (byte) 2;
        this.expanded = expanded;
        this.content = question;
        this.state = listener;
    }

    public ComposeAction(Navigator navigator, boolean expanded, NavigationHandler handler) {
        this.mode = (byte) 0;
        this.content = navigator;
        this.expanded = expanded;
        this.state = handler;
    }

    public ComposeAction(String label, UiModifier modifier, boolean expanded, int flags) {
        this.mode = (byte) 1;
        this.content = label;
        this.state = modifier;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Done done = Done.INSTANCE;
        Object state = this.state;
        Object content = this.content;
        boolean expanded = this.expanded;
        switch (b) {
            case 0:
                {
                    Navigator navigator = (Navigator) content;
                    NavigationHandler handler = (NavigationHandler) state;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    // The low bits of the changed mask decide whether to render. When rendering is
                    // not needed, the group is skipped and nothing below runs.
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // Picks the top-level section that hosts the screen on top of the back stack.
                        Screen screen = (Screen) Lists.last((ScreenStack) navigator.backStack);
                        Section section;
                        if (KotlinSupport.areEqual(screen, HomeScreen.INSTANCE)) {
                            section = Section.HOME;
                        } else if (screen instanceof QuizRoute) {
                            section = Section.QUIZ;
                        } else {
                            // DAWN is assigned first as the default and kept when the screen is
                            // one of the seven Dawn screens checked below.
                            boolean dawn = KotlinSupport.areEqual(screen, DawnIntroScreen.INSTANCE);
                            section = Section.DAWN;
                            if (!dawn && !KotlinSupport.areEqual(screen, DawnWelcomeScreen.INSTANCE) && !KotlinSupport.areEqual(screen, DawnPermissionScreen.INSTANCE)
                                    && !KotlinSupport.areEqual(screen, DawnSetupScreen.INSTANCE) && !KotlinSupport.areEqual(screen, DawnAccessScreen.INSTANCE)
                                    && !KotlinSupport.areEqual(screen, DawnOverlayScreen.INSTANCE) && !KotlinSupport.areEqual(screen, DawnDoneScreen.INSTANCE)) {
                                // A screen that is not Home, a QuizRoute or a Dawn screen must be
                                // one of these seventeen Parent screens to map to PARENT.
                                if (!KotlinSupport.areEqual(screen, ParentHomeScreen.INSTANCE) && !KotlinSupport.areEqual(screen, ParentPinScreen.INSTANCE)
                                        && !KotlinSupport.areEqual(screen, ParentSettingsScreen.INSTANCE) && !KotlinSupport.areEqual(screen, ParentAppsScreen.INSTANCE)
                                        && !KotlinSupport.areEqual(screen, ParentScheduleScreen.INSTANCE) && !KotlinSupport.areEqual(screen, ParentUsageScreen.INSTANCE)
                                        && !KotlinSupport.areEqual(screen, ParentLimitsScreen.INSTANCE) && !KotlinSupport.areEqual(screen, ParentTimerScreen.INSTANCE)
                                        && !KotlinSupport.areEqual(screen, ParentLogScreen.INSTANCE) && !KotlinSupport.areEqual(screen, ParentAllowListScreen.INSTANCE)
                                        && !KotlinSupport.areEqual(screen, ParentBlockListScreen.INSTANCE) && !KotlinSupport.areEqual(screen, ParentAboutScreen.INSTANCE)
                                        && !KotlinSupport.areEqual(screen, ParentProfileScreen.INSTANCE) && !KotlinSupport.areEqual(screen, ParentQuizScreen.INSTANCE)
                                        && !KotlinSupport.areEqual(screen, ParentUninstallScreen.INSTANCE) && !KotlinSupport.areEqual(screen, ParentBackupScreen.INSTANCE)
                                        && !KotlinSupport.areEqual(screen, ParentHelpScreen.INSTANCE)) {
                                    // Any other screen reaches this branch, which calls
                                    // Errors.noMatch and returns null instead of Done.
                                    Errors.noMatch();
                                    return null;
                                }
                                section = Section.PARENT;
                            }
                        }
                        // The chosen section frames a ScreenHost built from the navigator,
                        // expanded flag and handler. ComposableLambdas.remember wraps that host
                        // under a fixed key.
                        SectionFrame.render(section, null, 0, ComposableLambdas.remember(-229203149, true, new ScreenHost(navigator, expanded, handler), composer), composer, 3072, 6);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 1:
                {
                    String label = (String) content;
                    UiModifier modifier = (UiModifier) state;
                    UiComposer composer = (UiComposer) obj;
                    SettingRows.toggle(label, modifier, expanded, composer, ChangeFlags.update(49));
                    return done;
                }
            // This branch serves mode 2 and any other mode value, and treats content as a
            // Question.
            default:
                {
                    Question question = (Question) content;
                    AnswerListener listener = (AnswerListener) state;
                    UiComposer composer = (UiComposer) obj;
                    QuestionView.show(expanded, question, listener, composer, ChangeFlags.update(7));
                    return done;
                }
        }
    }
}
