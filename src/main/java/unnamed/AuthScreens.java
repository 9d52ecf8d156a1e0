/*
 * Composes the authentication UI: a navigation host whose routes all draw on one shared AuthState
 * inside a scaffold, a sign-in sheet whose parameters can be left at default, a banner built from
 * the collected user profile, and a snackbar message effect. Each function either runs its body
 * or, when shouldExecute() says no, calls skipToGroupEnd(). Callbacks passed further down are kept
 * with rememberedValue() and updateRememberedValue(), so the same instance is reused across
 * recompositions until a value it captures changes.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Each composable here checks its arguments against two-bit change slots, then hands the updater
 * returned by endRestartGroup() its original arguments and caller masks.
 */
public abstract class AuthScreens {

    public static final String logTag = TagFactory.create();

    // Registers every authentication route and hosts the resulting graph in the scaffold.
    public static final void AuthNavHost(
            Modifier modifier,
            AuthState authState,
            Modifier scaffoldModifier,
            ComposerApi composer,
            int changedMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by endRestartGroup() on both the execute path and the
        // skip path, so an early return between the two would leave it open.
        composerImpl.startRestartGroup(1362817588);
        // Each argument owns a slot: the higher bit (4 or 32) is set when changed() is true for it, the
        // lower bit (2 or 16) when it is false. scaffoldModifier's bits come only from changedMask.
        int dirty = changedMask
                | (composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changed(authState) ? 32 : 16);
        // Within mask 0x93 (147) the second argument is false only when dirty equals 146: bits 2,
        // 16 and 128 set and bit 1 clear. For example, changed() false for modifier (2) and for
        // authState (16), with 128 supplied by changedMask. A missing low bit in any of the three
        // slots makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // AuthConfig comes from the Locals.AUTH_CONFIG composition local and is used only to
            // key and build the config callback below.
            AuthConfig authConfig = (AuthConfig) composerImpl.read(Locals.AUTH_CONFIG);
            List currentItems = ScaffoldUtils.rememberItems(composerImpl);
            // route() is called once for each of eighteen routes, pairing a route class and a
            // Routes constant with a RouteTransition and content. Most routes get a RouteContent
            // around authState with its own int. ONBOARDING and SETTINGS use
            // RouteContentWithModifier, and HELP gets NoOpLambdas.EMPTY.
            RouteBuilder routeBuilder = new RouteBuilder(Routes.START);
            routeBuilder.route(Reflection.getOrCreateKotlinClass(SplashRoute.class), Routes.SPLASH,
                    new RouteTransition(18),
                    new ComposableLambdaImpl(2111085813, true, new RouteContent(authState, 0)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(WelcomeRoute.class), Routes.WELCOME,
                    new RouteTransition(23),
                    new ComposableLambdaImpl(1445200483, true, new RouteContent(authState, 8)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(SignInRoute.class), Routes.SIGN_IN,
                    new RouteTransition(24),
                    new ComposableLambdaImpl(356485, true, new RouteContent(authState, 9)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(SignUpRoute.class), Routes.SIGN_UP,
                    new RouteTransition(25),
                    new ComposableLambdaImpl(-786378373, true, new RouteContent(authState, 10)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(ForgotPasswordRoute.class), Routes.FORGOT_PASSWORD,
                    new RouteTransition(8),
                    new ComposableLambdaImpl(1614724530, true, new RouteContent(authState, 11)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(VerifyRoute.class), Routes.VERIFY,
                    new RouteTransition(9),
                    new ComposableLambdaImpl(945469039, true, new RouteContent(authState, 12)));
            // Like SETTINGS below, this content also captures modifier, the same value that is
            // passed first to ScaffoldHost.render.
            routeBuilder.route(Reflection.getOrCreateKotlinClass(OnboardingRoute.class), Routes.ONBOARDING,
                    new RouteTransition(10),
                    new ComposableLambdaImpl(1131821998, true, new RouteContentWithModifier(authState, modifier)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(ResetRoute.class), Routes.RESET,
                    new RouteTransition(11),
                    new ComposableLambdaImpl(1788815112, true, new RouteContent(authState, 13)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(SignInFactorTwo.class), Routes.SIGN_IN_FACTOR_TWO,
                    new RouteTransition(12),
                    new ComposableLambdaImpl(-1731854823, true, new RouteContent(authState, 14)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(SettingsRoute.class), Routes.SETTINGS,
                    new RouteTransition(13),
                    new ComposableLambdaImpl(-1236268710, true, new RouteContentWithModifier(authState, modifier)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(PaymentRoute.class), Routes.PAYMENT,
                    new RouteTransition(14),
                    new ComposableLambdaImpl(-1351901149, true, new RouteContent(authState, 1)));
            // HELP is the only route given NoOpLambdas.EMPTY instead of content built around
            // authState.
            routeBuilder.route(Reflection.getOrCreateKotlinClass(HelpRoute.class), Routes.HELP,
                    new RouteTransition(15), NoOpLambdas.EMPTY);
            routeBuilder.route(Reflection.getOrCreateKotlinClass(TermsRoute.class), Routes.TERMS,
                    new RouteTransition(16),
                    new ComposableLambdaImpl(-946968453, true, new RouteContent(authState, 2)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(PrivacyRoute.class), Routes.PRIVACY,
                    new RouteTransition(17),
                    new ComposableLambdaImpl(1310468173, true, new RouteContent(authState, 3)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(LegalRoute.class), Routes.LEGAL,
                    new RouteTransition(19),
                    new ComposableLambdaImpl(255225641, true, new RouteContent(authState, 4)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(ContactRoute.class), Routes.CONTACT,
                    new RouteTransition(20),
                    new ComposableLambdaImpl(362950539, true, new RouteContent(authState, 5)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(FeedbackRoute.class), Routes.FEEDBACK,
                    new RouteTransition(21),
                    new ComposableLambdaImpl(-2114207388, true, new RouteContent(authState, 6)));
            routeBuilder.route(Reflection.getOrCreateKotlinClass(AboutRoute.class), Routes.ABOUT,
                    new RouteTransition(22),
                    new ComposableLambdaImpl(-1799062146, true, new RouteContent(authState, 7)));
            // The graph content and its empty LinkedHashMap are created anew each time the body
            // runs. Only the callbacks below are kept across recompositions.
            LinkedHashMap map = new LinkedHashMap<>();
            AuthNavGraphContent graphContent = new AuthNavGraphContent(routeBuilder, 27, map);
            // changed(authConfig) is asked before the slot is read, so a new AuthConfig replaces
            // the stored ConfigLambda. The EMPTY check covers a slot where nothing has been stored
            // yet.
            boolean configChanged = composerImpl.changed(authConfig);
            // The four rememberedValue() reads run in the same order on every pass. Reordering
            // them or making one conditional would pair a callback with another callback's stored
            // object.
            Object configCallback = composerImpl.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (configChanged || configCallback == empty) {
                configCallback = new ConfigLambda(authConfig, 0);
                composerImpl.updateRememberedValue(configCallback);
            }
            Function0 onConfig = (Function0) configCallback;
            // The next three callbacks depend on no argument. Each is built only when rememberedValue() returns
            // the ComposerSlots.EMPTY marker; otherwise the stored object is cast and used.
            Object resultCallback = composerImpl.rememberedValue();
            if (resultCallback == empty) {
                resultCallback = new ResultLambda(29);
                composerImpl.updateRememberedValue(resultCallback);
            }
            Function1 onResult = (Function1) resultCallback;
            Object clickCallback = composerImpl.rememberedValue();
            if (clickCallback == empty) {
                clickCallback = new ClickLambda(0);
                composerImpl.updateRememberedValue(clickCallback);
            }
            Function1 onClick = (Function1) clickCallback;
            Object errorCallback = composerImpl.rememberedValue();
            if (errorCallback == empty) {
                errorCallback = new ErrorLambda(7);
                composerImpl.updateRememberedValue(errorCallback);
            }
            // Only modifier's slot bits survive (dirty & 0xe), and 0x30000030 is ORed in as fixed
            // bits. With modifier unchanged the flags are 2 | 0x30000030 = 0x30000032. Nulls fill
            // the third, sixth and seventh parameters.
            ScaffoldHost.render(modifier, scaffoldModifier, null, onConfig, currentItems, null, null, onResult, onClick,
                    (Function2) errorCallback, graphContent, composerImpl, dirty & 0xe | 0x30000030);
        } else {
            // No route, graph or callback is rebuilt on this path; the previous output stays in
            // place.
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.setBlock(new UpdateScopeLambda(changedMask, 2, modifier, authState, scaffoldModifier));
        }
    }

    /**
     * Sets content built from SignInSheetContent, using changedMask1 to mark parameters the caller
     * left at default. Defaults apply only when the body runs: authConfig and onSuccess become
     * null, onDismiss and fontFamily become true, and primaryColor becomes AuthMode.SignInOrUp.
     * The body never reads onError; it is set to true once the content is set and is then handed
     * to the updater.
     */
    public static final void SignInSheet(
            Modifier modifier,
            AuthFlow authConfig,
            Function2 onSuccess,
            boolean onError,
            boolean onDismiss,
            boolean fontFamily,
            Function0 colorScheme,
            Function0 glassEffect,
            AuthMode primaryColor,
            ComposerApi composer,
            int changedMask,
            int changedMask1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1830343444);
        // Bit 2 of changedMask1 marks authConfig as defaulted. Its slot is then preset to 0x30
        // (both bits) instead of asking changed(), and each later defaultable parameter follows
        // the same pattern.
        int authConfigDefault = changedMask1 & 2;
        int dirty;
        AuthFlow flow;
        if (authConfigDefault != 0) {
            dirty = changedMask | 0x30;
            flow = authConfig;
        } else {
            flow = authConfig;
            dirty = changedMask | (composerImpl.changed(authConfig) ? 32 : 16);
        }
        int onSuccessDefault = changedMask1 & 4;
        // The value 128 is reused below as the low bit of fontFamily's slot in dirty1.
        int unchangedBit = 128;
        int dirtyWithSuccess;
        Function2 successCallback;
        if (onSuccessDefault != 0) {
            // 0x180 sets both bits (128 and 256) of onSuccess's slot, as 0x30 did for authConfig.
            dirtyWithSuccess = dirty | 0x180;
            successCallback = onSuccess;
        } else {
            successCallback = onSuccess;
            dirtyWithSuccess = dirty | (composerImpl.changedInstance(onSuccess) ? 256 : 128);
        }
        // Both bits of five more slots are preset here. The skip test below checks only each
        // slot's low bit, so these slots never force the body to run.
        int dirtyFlags = 0xdb6c00 | dirtyWithSuccess;
        int onDismissDefault = changedMask1 & 0x100;
        if (onDismissDefault != 0) {
            dirtyFlags = 0x6db6c00 | dirtyWithSuccess;
        } else if ((changedMask & 0x6000000) == 0) {
            dirtyFlags |= composerImpl.changed(onDismiss) ? 67108864 : 33554432;
        }
        int dirtyFull = dirtyFlags
                | ((changedMask1 & 0x200) != 0 ? 805306368 : composerImpl.changed(false) ? 536870912 : 268435456);
        int fontFamilyDefault = changedMask1 & 0x1000;
        int dirty1;
        if (fontFamilyDefault != 0) {
            // A defaulted fontFamily gives 438 = 0x180 | 0x36: both bits of its own slot, plus the
            // fixed 0x36 that presets both bits of the two lower slots of dirty1.
            dirty1 = 438;
        } else {
            dirty1 = (composerImpl.changed(fontFamily) ? 256 : unchangedBit) | 0x36;
        }
        int dirty1WithCallbacks = dirty1
                | (composerImpl.changedInstance(colorScheme) ? 2048 : 1024)
                | (composerImpl.changedInstance(glassEffect) ? 16384 : 8192);
        int primaryColorDefault = 0x8000 & changedMask1;
        int dirty1Full = primaryColorDefault != 0
                ? dirty1WithCallbacks | 0x30000
                : dirty1WithCallbacks
                        | (composerImpl.changedInt(primaryColor == null ? -1 : primaryColor.ordinal()) ? 131072 : 65536);
        AuthMode mode;
        // The second argument is false only when 0x12492493 & dirtyFull equals 0x12492492
        // (306783378) and 0x12493 & dirty1Full equals 0x12492 (74898). That needs bit 0 of
        // dirtyFull clear and the low bit set in every checked slot of both masks.
        if (composerImpl.shouldExecute(dirtyFull & 1,
                (0x12492493 & dirtyFull) != 306783378 || (0x12493 & dirty1Full) != 74898)) {
            // Defaults are applied only inside this branch. changedMask1 is passed on to the
            // updater, so the next run applies them again.
            if (authConfigDefault != 0) {
                flow = null;
            }
            if (onSuccessDefault != 0) {
                successCallback = null;
            }
            if (onDismissDefault != 0) {
                onDismiss = true;
            }
            if (fontFamilyDefault != 0) {
                fontFamily = true;
            }
            if (primaryColorDefault != 0) {
                mode = AuthMode.SignInOrUp;
            } else {
                mode = primaryColor;
            }
            ScaffoldUtils.setContent(ComposableLambdas.composable(-1018266971,
                    new SignInSheetContent(flow, modifier, fontFamily, glassEffect, mode, successCallback,
                            onDismiss, false, colorScheme),
                    composerImpl), composerImpl, 6);
            onError = true;
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, mode takes primaryColor as passed, so the updater receives the caller's
            // value even when that parameter was defaulted.
            mode = primaryColor;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.setBlock(new SignInSheetUpdater(modifier,
                    flow, successCallback, onError, onDismiss, fontFamily, colorScheme, glassEffect,
                    mode, changedMask, changedMask1));
        }
    }

    /**
     * Shows the user's display name and profile image from Providers.PROFILE, collected as state
     * through TextSelectionUtils. It also passes EffectHost.showProfile a remembered ProfileLambda
     * that captures modifier, the profile and authConfig.
     */
    public static final void UserBanner(
            Modifier modifier, boolean authConfig, ComposerApi composer,
            int changedMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1406728291);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2)
                | changedMask
                | (composerImpl.changed(authConfig) ? 32 : 16);
        // 0x13 is 19 and 18 is 16 + 2, so the second argument is false only when both low bits
        // (modifier's 2 and authConfig's 16) are set and bit 1 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UserProfile profile = (UserProfile) TextSelectionUtils.collectAsStateWithLifecycle(Providers.PROFILE,
                    composerImpl).getValue();
            // Before any profile arrives, both the image and the display name are null; they are
            // still passed to EffectHost.showProfile.
            ProfileImage profileImage = profile != null
                    ? ImageUtils.toProfileImage(profile)
                    : null;
            String displayName = profile != null ? profile.displayName : null;
            Object remembered = Remember.rememberModifier(modifier);
            // (dirty & 0xe) == 4 and (dirty & 0x70) == 32 hold only when the higher slot bit is
            // set for modifier or authConfig. Either of these, changedInstance(profile), or the ComposerSlots.EMPTY marker
            // rebuilds ProfileLambda.
            boolean changed = ((dirty & 0xe) == 4)
                    | composerImpl.changedInstance(profile)
                    | ((dirty & 0x70) == 32);
            Object profileEffect = composerImpl.rememberedValue();
            if (changed || profileEffect == ComposerSlots.EMPTY) {
                profileEffect = new ProfileLambda(modifier, profile, authConfig, null, 1);
                composerImpl.updateRememberedValue(profileEffect);
            }
            EffectHost.showProfile(displayName, profileImage, remembered, (Function2) profileEffect,
                    composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ProfileUpdater takes changedMask, authConfig, the constant 0 and modifier, an
            // argument order that differs from this function's.
            scope.setBlock(new ProfileUpdater(changedMask, authConfig, 0, modifier));
        }
    }

    /**
     * Posts message through the SnackbarHostState from Locals.SNACKBAR_HOST by handing a
     * remembered ShowSnackbarLambda to EffectHost.runEffect, with Unit as its second argument.
     */
    public static final void ShowMessage(
            String message, ComposerApi composer, int changedMask) {
        final String str = message;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1840615418);
        int dirty = (composerImpl.changed(str) ? 4 : 2) | changedMask;
        // (dirty & 3) != 2 is false only when message's low bit 2 is set and bit 1 is clear, for
        // example when changed() is false and changedMask is 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SnackbarHostState snackbarHostState = (SnackbarHostState) composerImpl.read(Locals.SNACKBAR_HOST);
            Unit unit = Unit.INSTANCE;
            // The lambda is rebuilt when the host instance changes or message's slot holds only
            // its higher bit (4). Otherwise the stored lambda, and the message it captured, are
            // reused.
            boolean changed = composerImpl.changedInstance(snackbarHostState) | ((dirty & 0xe) == 4);
            Object showSnackbar = composerImpl.rememberedValue();
            if (changed || showSnackbar == ComposerSlots.EMPTY) {
                showSnackbar = new ShowSnackbarLambda(snackbarHostState, str, null, 12);
                composerImpl.updateRememberedValue(showSnackbar);
            }
            EffectHost.runEffect(composerImpl, unit, (Function2) showSnackbar);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.setBlock(new ErrorMessageUpdater(str, changedMask));
        }
    }
}
