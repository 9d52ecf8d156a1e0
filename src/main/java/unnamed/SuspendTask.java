/*
 * Holds many small coroutine bodies in one SuspendLambda and picks the body by switchIndex, which
 * is fixed at construction. create copies the task with its bound receiver and input for a new
 * continuation, invoke builds that copy and runs it with Unit, and invokeSuspend runs the chosen
 * body and returns its result. The bodies persist a string-to-long throttle map, handle audio
 * focus and mixing, cache a URI's bytes, dispatch listener and sign-in or sign-up events, track
 * page changes, replace a single running job, forward date picker selections, read update extra
 * params, and load images through Glide. Checked exceptions leave through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.State;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.clerk.ClerkUserButtonNativeView;
import expo.modules.clerk.ClerkUserProfileNativeView;
import expo.modules.image.Image;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.jni.worklets.Worklet;
import expo.modules.ui.DatePickerResult;
import expo.modules.ui.DateRangePickerResult;
import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;
import expo.modules.updates.db.UpdatesDatabase;
import expo.modules.video.enums.AudioMixingMode;
import expo.modules.video.player.VideoPlayer;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * One instance serves exactly one body. Changing what an index does means keeping its constructor
 * form in create and its cast types in invokeSuspend in step.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cases 0 to 28 each have a body. Any other value, negative ones included, falls to the
     * default that passes receiver to the ObservableState's U method.
     */
    public final int switchIndex;
    /**
     * Its type depends on the index: for example a ThrottlerStore for 0 and 1, a
     * DataSource.Factory for 4, or the caller's Continuation for 24.
     */
    public final Object input;
    /**
     * Not final because cases 0, 20 and 21 assign it after construction from create's value
     * argument. The other cases pass it to a constructor.
     */
    public Object receiver;

    /**
     * Each run gets a fresh task with the same index, so this instance can be started more than
     * once. Cases 0, 20 and 21 drop the bound receiver and store value as the new receiver. Every
     * other case copies both bound fields, using the input-first constructor for case 1 and the
     * default case and the receiver-first one for the rest.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object boundReceiver = this.receiver;
        Object boundInput = this.input;
        int i = this.switchIndex;
        switch (i) {
            case 0:
                // Case 0's body reads only input, so the scope stored here as receiver is not used
                // by it.
                SuspendTask suspendTask = new SuspendTask((ThrottlerStore) boundInput, continuation, i);
                suspendTask.receiver = value;
                return suspendTask;
            case 1:
                // The map to save travels as receiver through the input-first constructor and
                // becomes the value encoded in case 1.
                return new SuspendTask((ThrottlerStore) boundInput, (Map) boundReceiver, continuation, i);
            case 2:
                return new SuspendTask((AudioFocusManager) boundReceiver, (AudioMixingMode) boundInput, false, continuation, i);
            case 3:
                return new SuspendTask((AudioModule) boundReceiver, (String) boundInput, false, continuation, i);
            case 4:
                return new SuspendTask((String) boundReceiver, (DataSource.Factory) boundInput, false, continuation, i);
            case 5:
                return new SuspendTask((ValueListener) boundReceiver, (ValueUpdate) boundInput, false, continuation, i);
            case 6:
                return new SuspendTask((ValueListeners) boundReceiver, (ValueUpdate) boundInput, false, continuation, i);
            case 7:
                return new SuspendTask((AuthCompletionState) boundReceiver, (SignIn) boundInput, false, continuation, i);
            case 8:
                return new SuspendTask((AuthCompletionState) boundReceiver, (SignUp) boundInput, false, continuation, i);
            case 9:
                return new SuspendTask((SignInEventState) boundReceiver, (SignInError) boundInput, false, continuation, i);
            case 10:
                return new SuspendTask((CloseableOwner) boundReceiver, (Job) boundInput, false, continuation, i);
            case 11:
                return new SuspendTask((KeyLookup) boundReceiver, (String) boundInput, false, continuation, i);
            case 12:
                return new SuspendTask((Function1) boundReceiver, (State) boundInput, false, continuation, i);
            case 13:
                return new SuspendTask((ClerkUserButtonNativeView) boundReceiver, (State) boundInput, false, continuation, i);
            case 14:
                return new SuspendTask((ClerkUserProfileNativeView) boundReceiver, (State) boundInput, false, continuation, i);
            case 15:
                return new SuspendTask((SignUpEventState) boundReceiver, (SignUp) boundInput, false, continuation, i);
            case 16:
                return new SuspendTask((SignUpEventState) boundReceiver, (SignInError) boundInput, false, continuation, i);
            case 17:
                return new SuspendTask((SignUpEventState) boundReceiver, (SignUp) boundInput, false, continuation, i);
            case 18:
                return new SuspendTask((SignUpEventState) boundReceiver, (SignInError) boundInput, false, continuation, i);
            case 19:
                return new SuspendTask((AuthConfig) boundReceiver, (AuthConfigKey) boundInput, false, continuation, i);
            case 20:
                // Case 20's body launches into its receiver, so value must be the CoroutineScope
                // given by invoke.
                SuspendTask suspendTask2 = new SuspendTask((SingleJobRunner) boundInput, continuation, i);
                suspendTask2.receiver = value;
                return suspendTask2;
            case 21:
                // Here value is the LevelState that the body compares against input.
                SuspendTask suspendTask3 = new SuspendTask((LevelState) boundInput, continuation, i);
                suspendTask3.receiver = value;
                return suspendTask3;
            case 22:
                return new SuspendTask((Function1) boundReceiver, (DatePickerState) boundInput, false, continuation, i);
            case 23:
                return new SuspendTask((Function1) boundReceiver, (DateRangePickerState) boundInput, false, continuation, i);
            case 24:
                return new SuspendTask((UpdatesStore) boundReceiver, (Continuation) boundInput, false, continuation, i);
            case 25:
                return new SuspendTask((ReactApplicationContext) boundReceiver, (String) boundInput, false, continuation, i);
            case 26:
                return new SuspendTask((Context) boundReceiver, (GlideUrl) boundInput, false, continuation, i);
            case 27:
                return new SuspendTask((Function1) boundReceiver, (Image) boundInput, false, continuation, i);
            case 28:
                return new SuspendTask((WorkletCallback) boundReceiver, (Worklet) boundInput, false, continuation, i);
            default:
                // Keeps the bound input and receiver in their places through the input-first
                // constructor.
                return new SuspendTask((ObservableState) boundInput, boundReceiver, continuation, i);
        }
    }

    /**
     * Every index follows the same path: create a fresh instance, then run it with Unit. In case
     * 21 the first argument is a LevelState, which that branch compares against input.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.switchIndex;
        switch (i) {
            case 0:
                // The casts only check types. Apart from cases 0, 20 and 21, create ignores its
                // first argument.
                Object result = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask = (SuspendTask) result;
                return suspendTask.invokeSuspend(Unit.INSTANCE);
            case 1:
                Object result2 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask2 = (SuspendTask) result2;
                return suspendTask2.invokeSuspend(Unit.INSTANCE);
            case 2:
                Object result3 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask3 = (SuspendTask) result3;
                return suspendTask3.invokeSuspend(Unit.INSTANCE);
            case 3:
                Object result4 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask4 = (SuspendTask) result4;
                return suspendTask4.invokeSuspend(Unit.INSTANCE);
            case 4:
                Object result5 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask5 = (SuspendTask) result5;
                return suspendTask5.invokeSuspend(Unit.INSTANCE);
            case 5:
                Object result6 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask6 = (SuspendTask) result6;
                return suspendTask6.invokeSuspend(Unit.INSTANCE);
            case 6:
                Object result7 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask7 = (SuspendTask) result7;
                return suspendTask7.invokeSuspend(Unit.INSTANCE);
            case 7:
                Object result8 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask8 = (SuspendTask) result8;
                return suspendTask8.invokeSuspend(Unit.INSTANCE);
            case 8:
                Object result9 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask9 = (SuspendTask) result9;
                return suspendTask9.invokeSuspend(Unit.INSTANCE);
            case 9:
                Object result10 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask10 = (SuspendTask) result10;
                return suspendTask10.invokeSuspend(Unit.INSTANCE);
            case 10:
                Object result11 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask11 = (SuspendTask) result11;
                return suspendTask11.invokeSuspend(Unit.INSTANCE);
            case 11:
                Object result12 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask12 = (SuspendTask) result12;
                return suspendTask12.invokeSuspend(Unit.INSTANCE);
            case 12:
                Object result13 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask13 = (SuspendTask) result13;
                return suspendTask13.invokeSuspend(Unit.INSTANCE);
            case 13:
                Object result14 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask14 = (SuspendTask) result14;
                return suspendTask14.invokeSuspend(Unit.INSTANCE);
            case 14:
                Object result15 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask15 = (SuspendTask) result15;
                return suspendTask15.invokeSuspend(Unit.INSTANCE);
            case 15:
                Object result16 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask16 = (SuspendTask) result16;
                return suspendTask16.invokeSuspend(Unit.INSTANCE);
            case 16:
                Object result17 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask17 = (SuspendTask) result17;
                return suspendTask17.invokeSuspend(Unit.INSTANCE);
            case 17:
                Object result18 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask18 = (SuspendTask) result18;
                return suspendTask18.invokeSuspend(Unit.INSTANCE);
            case 18:
                Object result19 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask19 = (SuspendTask) result19;
                return suspendTask19.invokeSuspend(Unit.INSTANCE);
            case 19:
                Object result20 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask20 = (SuspendTask) result20;
                return suspendTask20.invokeSuspend(Unit.INSTANCE);
            case 20:
                Object result21 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask21 = (SuspendTask) result21;
                return suspendTask21.invokeSuspend(Unit.INSTANCE);
            case 21:
                // The first argument is cast to LevelState because case 21's create stores it as
                // the receiver that the body tests.
                Object result22 = create((LevelState) scope, (Continuation) completion);
                SuspendTask suspendTask22 = (SuspendTask) result22;
                return suspendTask22.invokeSuspend(Unit.INSTANCE);
            case 22:
                Object result23 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask23 = (SuspendTask) result23;
                return suspendTask23.invokeSuspend(Unit.INSTANCE);
            case 23:
                Object result24 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask24 = (SuspendTask) result24;
                return suspendTask24.invokeSuspend(Unit.INSTANCE);
            case 24:
                Object result25 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask25 = (SuspendTask) result25;
                return suspendTask25.invokeSuspend(Unit.INSTANCE);
            case 25:
                Object result26 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask26 = (SuspendTask) result26;
                return suspendTask26.invokeSuspend(Unit.INSTANCE);
            case 26:
                Object result27 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask27 = (SuspendTask) result27;
                return suspendTask27.invokeSuspend(Unit.INSTANCE);
            case 27:
                Object result28 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask28 = (SuspendTask) result28;
                return suspendTask28.invokeSuspend(Unit.INSTANCE);
            case 28:
                Object result29 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask29 = (SuspendTask) result29;
                return suspendTask29.invokeSuspend(Unit.INSTANCE);
            default:
                Object result30 = create((CoroutineScope) scope, (Continuation) completion);
                SuspendTask suspendTask30 = (SuspendTask) result30;
                return suspendTask30.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each case calls throwOnFailure on the resume result before doing any work, so a failed
     * result is rethrown. Cases 24 and 25 first read input into a local. Whatever a body throws,
     * checked or not, passes unchanged through the outer catch and sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = this.switchIndex;
            Object currentReceiver = this.receiver;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    ThrottlerStore throttlerStore = (ThrottlerStore) this.input;
                    // Null when nothing has been saved yet, in which case the empty map is
                    // returned.
                    String string = throttlerStore.preferences.getString("clerk_telemetry_throttler", null);
                    Object throttleState = MapsKt.emptyMap();
                    if (string != null) {
                        Json serializer = throttlerStore.json;
                        Object decoded;
                        try {
                            // A decode failure is kept as a Result.Failure value instead of being
                            // thrown. Stored JSON such as {"k":5} yields a map with k mapped to 5,
                            // while unparsable text yields the empty map.
                            decoded = (Map) serializer.decodeFromString(THROTTLE_MAP, string);
                        } catch (Throwable th) {
                            decoded = ResultKt.createFailure(th);
                        }
                        // The decoded map replaces the default empty map only when this check on it
                        // passes. A missing key also leaves the default in place.
                        if (!(decoded instanceof Result.Failure)) {
                            throttleState = decoded;
                        }
                    }
                    return throttleState;
                case 1:
                    ResultKt.throwOnFailure(result);
                    ThrottlerStore throttlerStore2 = (ThrottlerStore) this.input;
                    // Encodes the whole receiver map with the same serializer and key that case 0
                    // reads, replacing any earlier stored string.
                    String encoded = throttlerStore2.json.encodeToString(THROTTLE_MAP, (Map) currentReceiver);
                    throttlerStore2.preferences.edit().putString("clerk_telemetry_throttler", encoded).apply();
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(result);
                    AudioFocusManager audioManager = (AudioFocusManager) currentReceiver;
                    // The list holds weak references. In the mixing branch, a reference whose
                    // player has been collected is skipped, while the focus request gets every reference
                    // as it is.
                    for (WeakReference reference : audioManager.players) {
                        // The mode is read inside the loop but does not change between references,
                        // so every reference takes the same branch.
                        if (((AudioMixingMode) this.input) == AudioMixingMode.DO_NOT_MIX) {
                            AudioFocusManager.requestExclusiveFocus(audioManager, reference);
                        } else {
                            // get() returns null once the player has been collected. This branch
                            // then launches nothing for that reference.
                            VideoPlayer videoPlayer = (VideoPlayer) reference.get();
                            if (videoPlayer != null) {
                                // The launched job is not kept or awaited, so this body returns
                                // Unit without waiting for the mixing tasks.
                                Coroutines.launch(audioManager.scopes.moduleScope, null, null, new MixWithOthersTask(videoPlayer, null, 0), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    ResultKt.throwOnFailure(result);
                    AudioModule registry = (AudioModule) currentReceiver;
                    // The same string is removed from X and then from D0, and m() runs only after
                    // both removals.
                    registry.X.remove((String) this.input);
                    registry.D0.remove((String) this.input);
                    registry.m();
                    return Unit.INSTANCE;
                case 4:
                    ResultKt.throwOnFailure(result);
                    // The request carries no extra HTTP headers.
                    Map headers = Collections.EMPTY_MAP;
                    // The receiver string is both the URI that is read and the key under which the
                    // bytes are cached.
                    Uri uri = Uri.parse((String) currentReceiver);
                    Assertions.checkStateNotNull(uri, "The uri must be set.");
                    DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setHttpRequestHeaders(headers).build();
                    DataSource.Factory sourceFactory = (DataSource.Factory) this.input;
                    // The finally block below closes the data source whether reading succeeds or
                    // throws.
                    DataSource dataSource = sourceFactory.createDataSource();
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            dataSource.open(dataSpec);
                            // Reads go through this one 8192-byte buffer. A 20000-byte body could
                            // arrive as chunks of 8192, 8192 and 3616 bytes, with each count
                            // telling how much of the buffer to copy.
                            byte[] buffer = new byte[8192];
                            // Each element is the number of bytes read into the buffer
                            Iterator chunks = SequencesKt.generateSequence(new ChunkReader(dataSource, buffer)).iterator();
                            // generateSequence stops at the first null, so the loop ends when the
                            // reader's function returns null.
                            while (chunks.hasNext()) {
                                byteArrayOutputStream.write(buffer, 0, ((Number) chunks.next()).intValue());
                            }
                            // The cache is written only after the whole body has been read, so a
                            // failure before this point stores nothing for the URI.
                            UriBytesCache.contents.put((String) currentReceiver, byteArrayOutputStream.toByteArray());
                        } catch (Throwable th2) {
                            // On failure the stream and the error go to closeFinally, and then the
                            // original error is rethrown.
                            CloseableKt.closeFinally(byteArrayOutputStream, th2);
                            // The original error is rethrown so that it reaches the finally block
                            // and then the outer catch.
                            throw th2;
                        }
                        // Closing a ByteArrayOutputStream has no effect on its data. The call
                        // pairs the success path with the closeFinally call on the error path.
                        byteArrayOutputStream.close();
                        return Unit.INSTANCE;
                    } finally {
                        dataSource.close();
                    }
                case 5:
                    // Passes the update's value to one listener.
                    ResultKt.throwOnFailure(result);
                    ((ValueListener) currentReceiver).onValue(((ValueUpdate) this.input).value);
                    return Unit.INSTANCE;
                case 6:
                    ResultKt.throwOnFailure(result);
                    // Every listener gets the same value in the collection's iteration order. An
                    // empty collection does nothing.
                    Iterator listeners = ((ValueListeners) currentReceiver).listeners.iterator();
                    listeners.getClass();
                    while (listeners.hasNext()) {
                        ((ValueListener) listeners.next()).onValue(((ValueUpdate) this.input).value);
                    }
                    return Unit.INSTANCE;
                case 7:
                    ResultKt.throwOnFailure(result);
                    MutableStateFlow state = ((AuthCompletionState) currentReceiver).events;
                    SignInCompletedEvent event = new SignInCompletedEvent((SignIn) this.input);
                    state.getClass();
                    // setValue replaces the flow's current value. A MutableStateFlow does not emit
                    // again when the new event equals the current one.
                    state.setValue(event);
                    return Unit.INSTANCE;
                case 8:
                    ResultKt.throwOnFailure(result);
                    MutableStateFlow state2 = ((AuthCompletionState) currentReceiver).events;
                    SignUpCompletedEvent event2 = new SignUpCompletedEvent((SignUp) this.input);
                    state2.getClass();
                    // Same publishing step as case 7, with a completed sign-up event in place of a
                    // sign-in one.
                    state2.setValue(event2);
                    return Unit.INSTANCE;
                case 9:
                    ResultKt.throwOnFailure(result);
                    SignInEventState holder = (SignInEventState) currentReceiver;
                    MutableStateFlow state3 = holder.events;
                    SignInError error = (SignInError) this.input;
                    // A cancellation gives the shared cancelled event; any other error, a new
                    // error event with the error's message.
                    Object event3 = SignInErrorChecks.isCancellation(error) ? SignInCancelledEvent.INSTANCE : new AuthErrorEvent(SignInErrorText.messageOf(error));
                    state3.getClass();
                    state3.setValue(event3);
                    return Unit.INSTANCE;
                case 10:
                    ResultKt.throwOnFailure(result);
                    CloseableOwner owner = (CloseableOwner) currentReceiver;
                    // Either part may be null. Each one present is handled on its own: the owner
                    // is closed first, then the job is cancelled with no cause.
                    if (owner != null) {
                        owner.close();
                    }
                    Job cancellable = (Job) this.input;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    return Unit.INSTANCE;
                case 11:
                    ResultKt.throwOnFailure(result);
                    // Whatever lookup returns for the key becomes this coroutine's result,
                    // including null.
                    return ((KeyLookup) currentReceiver).lookup((String) this.input);
                case 12:
                    // The state's value is cast to Boolean before the callback gets it, so the
                    // state must hold a Boolean or null.
                    ResultKt.throwOnFailure(result);
                    ((Function1) currentReceiver).invoke((Boolean) ((State) this.input).getValue());
                    return Unit.INSTANCE;
                case 13:
                    ResultKt.throwOnFailure(result);
                    CustomPageState pageState = ((ClerkUserButtonNativeView) currentReceiver).customPageState;
                    // A null page from this call gives a null key, and that null counts as a key
                    // in the comparison below.
                    CustomPage selectedPage = ClerkUserButtonNativeView.Content$lambda$2((State) this.input);
                    String pageKey = null;
                    if (selectedPage != null) {
                        pageKey = selectedPage.key;
                    }
                    // The first call only records the page key. Later calls invoke pageChanged() only
                    // when the key differs, with null counted as a key. Example: null, then "a"
                    // triggers it, then "a" again does nothing.
                    if (!pageState.seen) {
                        pageState.pageKey = pageKey;
                        pageState.seen = true;
                    } else if (!Intrinsics.areEqual(pageState.pageKey, pageKey)) {
                        pageState.pageKey = pageKey;
                        pageState.pageChanged();
                    }
                    return Unit.INSTANCE;
                case 14:
                    ResultKt.throwOnFailure(result);
                    CustomPageState pageState2 = ((ClerkUserProfileNativeView) currentReceiver).customPageState;
                    CustomPage selectedPage2 = ClerkUserProfileNativeView.ProfileView$lambda$5((State) this.input);
                    String pageKey2 = null;
                    if (selectedPage2 != null) {
                        pageKey2 = selectedPage2.key;
                    }
                    // Same first-call and on-change rule as case 13, applied to the profile view's
                    // own page state.
                    if (!pageState2.seen) {
                        pageState2.pageKey = pageKey2;
                        pageState2.seen = true;
                    } else if (!Intrinsics.areEqual(pageState2.pageKey, pageKey2)) {
                        pageState2.pageKey = pageKey2;
                        pageState2.pageChanged();
                    }
                    return Unit.INSTANCE;
                case 15:
                    ResultKt.throwOnFailure(result);
                    // Cases 15 and 17 have the same body: the sign-up is published as an updated
                    // event.
                    MutableStateFlow state4 = ((SignUpEventState) currentReceiver).events;
                    SignUpUpdatedEvent event4 = new SignUpUpdatedEvent((SignUp) this.input);
                    state4.getClass();
                    state4.setValue(event4);
                    return Unit.INSTANCE;
                case 16:
                    ResultKt.throwOnFailure(result);
                    // Unlike case 9, there is no cancellation check here. Every error in cases 16
                    // and 18 becomes an error event carrying its message.
                    MutableStateFlow state5 = ((SignUpEventState) currentReceiver).events;
                    AuthErrorEvent event5 = new AuthErrorEvent(SignInErrorText.messageOf((SignInError) this.input));
                    state5.getClass();
                    state5.setValue(event5);
                    return Unit.INSTANCE;
                case 17:
                    ResultKt.throwOnFailure(result);
                    MutableStateFlow state6 = ((SignUpEventState) currentReceiver).events;
                    SignUpUpdatedEvent event6 = new SignUpUpdatedEvent((SignUp) this.input);
                    state6.getClass();
                    state6.setValue(event6);
                    return Unit.INSTANCE;
                case 18:
                    ResultKt.throwOnFailure(result);
                    MutableStateFlow state7 = ((SignUpEventState) currentReceiver).events;
                    AuthErrorEvent event7 = new AuthErrorEvent(SignInErrorText.messageOf((SignInError) this.input));
                    state7.getClass();
                    state7.setValue(event7);
                    return Unit.INSTANCE;
                case 19:
                    ResultKt.throwOnFailure(result);
                    AuthConfig authConfig = (AuthConfig) currentReceiver;
                    // The body returns Unit whatever the call does, so nothing from it reaches the
                    // coroutine's result.
                    authConfig.a((AuthConfigKey) this.input);
                    return Unit.INSTANCE;
                case 20:
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) currentReceiver;
                    SingleJobRunner runner = (SingleJobRunner) this.input;
                    // This shared slot holds the job most recently stored by this runner, or null
                    // between a take and a store.
                    AtomicReference jobRef = runner.currentJob;
                    // Taking and clearing in one atomic step means that two racing callers never
                    // both receive the same previous job. Only one of them passes it on to its new
                    // task.
                    Job previous = (Job) jobRef.getAndSet(null);
                    // The previous job, which may be null, is handed to the new task.
                    Job job = Coroutines.launch(scope, null, null, new SingleJobTask(previous, runner, null, 5), 3);
                    // Publish the new job unless another one was stored in the meantime
                    while (!jobRef.compareAndSet(null, job)) {
                        if (jobRef.get() != null) {
                            // Example: the slot holds J0. Caller A takes J0 and caller B then
                            // takes null. A's compareAndSet stores A's job and A returns true,
                            // while B's compareAndSet fails, B sees a non-null slot and returns
                            // false without storing its own job.
                            return false;
                        }
                    }
                    // Reached once this body's job is stored in the slot.
                    return true;
                case 21:
                    ResultKt.throwOnFailure(result);
                    LevelState current = (LevelState) currentReceiver;
                    // Any other LevelState type gives false before the levels are compared.
                    boolean matchesType = current instanceof MatchingLevelState;
                    LevelState other = (LevelState) this.input;
                    // True only for a MatchingLevelState whose level is at most other's level. For
                    // example, 3 vs 5 and 5 vs 5 pass, while 6 vs 5 fails.
                    return matchesType && current.level <= other.level;
                case 22:
                    // getSelectedDateMillis is null when no date is selected, and that null goes
                    // into the result unchanged.
                    ResultKt.throwOnFailure(result);
                    ((Function1) currentReceiver).invoke(new DatePickerResult(((DatePickerState) this.input).getSelectedDateMillis()));
                    return Unit.INSTANCE;
                case 23:
                    ResultKt.throwOnFailure(result);
                    DateRangePickerState range = (DateRangePickerState) this.input;
                    Function1 callback = (Function1) currentReceiver;
                    // Start and end are both nullable in the picker state and are passed as they
                    // are. For example, a chosen start with no end gives a result whose end is
                    // null.
                    callback.invoke(new DateRangePickerResult(range.getSelectedStartDateMillis(), range.getSelectedEndDateMillis()));
                    return Unit.INSTANCE;
                case 24:
                    // The caller's continuation is resumed here by hand, with the bundle or with a
                    // failure. The Unit returned below belongs to this coroutine, not to the
                    // caller.
                    Continuation pending = (Continuation) this.input;
                    ResultKt.throwOnFailure(result);
                    try {
                        UpdatesStore store = (UpdatesStore) currentReceiver;
                        UpdatesDatabase updatesDatabase = store.database;
                        UpdatesConfiguration config = store.config;
                        updatesDatabase.getClass();
                        // A null result skips the copy loop, so the caller still receives a
                        // Bundle, just an empty one.
                        JSONObject extraParamsJson = JsonDataReader.read(JsonDataKey.EXTRA_PARAMS, updatesDatabase, config);
                        Map extraParams = extraParamsJson != null ? JsonDataReader.toMap(extraParamsJson) : null;
                        Bundle bundle = new Bundle();
                        if (extraParams != null) {
                            for (Map.Entry entry : (Iterable<Map.Entry>) extraParams.entrySet()) {
                                // Every entry's value is cast to String, so a map holding any
                                // other value type throws ClassCastException, which the Exception
                                // handler below delivers as a failure.
                                bundle.putString((String) entry.getKey(), (String) entry.getValue());
                            }
                        }
                        // Passing a plain value to resumeWith resumes the caller successfully,
                        // because a successful Result is represented by the value itself.
                        pending.resumeWith(bundle);
                    } catch (CancellationException e) {
                        // Cancellation is not handed to pending. It propagates out of this
                        // coroutine instead.
                        throw e;
                    } catch (Exception e2) {
                        // CodedException passes through as is. UnspecifiedAndroidException becomes
                        // ERR_UNSPECIFIED_ANDROID_EXCEPTION keeping its message and cause.
                        // Anything else is wrapped in UnexpectedException.
                        pending.resumeWith(ResultKt.createFailure(e2 instanceof CodedException ? (CodedException) e2 : e2 instanceof UnspecifiedAndroidException ? new CodedException("ERR_UNSPECIFIED_ANDROID_EXCEPTION", ((UnspecifiedAndroidException) e2).getMessage(), ((UnspecifiedAndroidException) e2).getCause()) : new UnexpectedException(e2)));
                    }
                    // Returned after either outcome, because the real result already went to
                    // pending.
                    return Unit.INSTANCE;
                case 25:
                    // The string is used both as the GlideUrl cache key and in the log message.
                    String cacheKey = (String) this.input;
                    ResultKt.throwOnFailure(result);
                    Object image = null;
                    try {
                        RequestManager requestManager = Glide.with((ReactApplicationContext) currentReceiver);
                        GlideUrl key = new GlideUrl(cacheKey);
                        // onlyRetrieveFromCache(true) makes a cache miss fail instead of fetching.
                        // Integer.MIN_VALUE is Glide's original-size marker, and get() blocks
                        // until the load ends.
                        image = new Image(Objects.requireNonNull((Drawable) requestManager.as(Drawable.class).load(key).onlyRetrieveFromCache(true).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get()));
                    } catch (Exception e3) {
                        // Any failure, including a cache miss or a null drawable caught by
                        // requireNonNull, is logged at debug level and turns into a null result
                        // instead of an error.
                        Log.d("ExpoImage", "readFromCacheAsync failed for key \"" + cacheKey + "\"", e3);
                    }
                    return image;
                case 26:
                    ResultKt.throwOnFailure(result);
                    // DiskCacheStrategy.DATA keeps the fetched source data in Glide's disk cache.
                    // DownsampleStrategy.NONE with the original-size marker below keeps full
                    // resolution.
                    RequestBuilder request = Glide.with((Context) currentReceiver).asBitmap().load((GlideUrl) this.input).diskCacheStrategy(DiskCacheStrategy.DATA);
                    // get() blocks this thread until the bitmap arrives. A failed load throws from
                    // get(), and that exception leaves through sneakyThrow.
                    Object loaded = ((RequestBuilder) request.downsample(DownsampleStrategy.NONE)).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    return loaded;
                case 27:
                    ResultKt.throwOnFailure(result);
                    // The Image's value is cast to Drawable and rendered by toBitmap. Whatever the
                    // callback returns becomes this coroutine's result.
                    return ((Function1) currentReceiver).invoke(toBitmap((Drawable) ((Image) this.input).X));
                case 28:
                    // Only assigns the worklet to the callback object and returns Unit.
                    ResultKt.throwOnFailure(result);
                    ((WorkletCallback) currentReceiver).X = (Worklet) this.input;
                    return Unit.INSTANCE;
                default:
                    // Any index outside 0 to 28 arrives here.
                    ResultKt.throwOnFailure(result);
                    ((ObservableState) this.input).U(currentReceiver);
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Declared to return an exception only so that this line compiles as a throw. The
            // caught Throwable itself is what leaves the method.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used by cases 0, 20 and 21, whose receiver is assigned afterwards in create.
     */
    public SuspendTask(Object input, Continuation continuation, int index) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.switchIndex = index;
        this.input = input;
    }

    /**
     * Input-first form, used by case 1 and the default case.
     */
    public SuspendTask(Object input, Object receiver, Continuation continuation, int index) {
        super(2, continuation);
        this.switchIndex = index;
        this.input = input;
        this.receiver = receiver;
    }

    /**
     * Receiver-first form for the remaining cases. receiverFirst only tells this signature apart
     * from the input-first one and is not stored.
     */
    public SuspendTask(Object receiver, Object input, boolean receiverFirst, Continuation continuation, int index) {
        super(2, continuation);
        this.switchIndex = index;
        this.receiver = receiver;
        this.input = input;
    }

    // The throttler's stored map: event key to the time it was last sent
    private static final KSerializer THROTTLE_MAP = BuiltinSerializersKt.MapSerializer(
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE),
            BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));

    /**
     * Renders at the drawable's intrinsic width and height. Passing null leaves the bitmap config
     * to toBitmap's default.
     */
    private static android.graphics.Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    // Rethrows checked exceptions from the blocking calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown unchanged without
        // being wrapped, and callers need not declare checked exceptions.
        throw (T) thrown;
    }
}
