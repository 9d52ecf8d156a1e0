/*
 * Packs a deferred action into a Runnable. run switches on kind and casts target and argument to
 * the types that branch needs, so the creator must pair each kind with matching objects or run
 * fails with ClassCastException. The branches are unrelated: they dispatch events, finish an
 * update step after an error, apply an acknowledged playback update to a player, switch the
 * launcher icon alias once the app is in the background, forward media metrics, deliver observable
 * values, release handles and attach a player to a media session. Each run reads and writes fields
 * of its target; the runnable itself keeps no mutable state.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.impl.Observable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch of run. Values 0 to 28 have their own case, and any other value attaches a
   * session player in the default branch.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskRunnable(Object target, int kind, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  public void run() {
    switch (kind) {
      case 0:
        ((EventDispatcher) target).dispatch((DispatchedEvent) argument);
        break;
      case 1:
        ((UpdateLoader) target).errors.add((Exception) argument);
        ((UpdateLoader) target).pendingSteps.removeAll((Collection)ArraysKt.toSet(new UpdateStep[]{UpdateStep.LAUNCH_NEW_UPDATE, UpdateStep.LAUNCH_CACHED_UPDATE}));
        ((UpdateLoader) target).advance();
        break;
      case 2: {
        PlayerCore player = (PlayerCore) target;
        PlaybackUpdate update = (PlaybackUpdate) argument;
        // Subtracts the acknowledgements this update carries and keeps the remainder. With 3
        // pending and an update carrying 2, 1 remains, and the state is not applied until a later
        // update brings the count to 0.
        int remainingAcks = player.pendingAcks -= update.operationAcks;
        // A discontinuity is recorded even when the state is held back, so a reason from an
        // earlier partial update survives until the count reaches zero.
        if (update.hasDiscontinuity) {
          player.pendingDiscontinuityReason = update.discontinuityReason;
          player.hasPendingDiscontinuity = true;
        }
        // Apply the new state only once every pending operation has been acknowledged.
        if (remainingAcks == 0) {
          MediaTimeline newTimeline = ((PlaybackState) update.state).timeline;
          boolean wasEmpty = player.playbackState.timeline.isEmpty();
          int windowIndex = -1;
          // Only the change from a non-empty to an empty timeline resets the masking window index
          // to -1 and the position to 0.
          if (!wasEmpty && newTimeline.isEmpty()) {
            player.maskingWindowIndex = -1;
            player.maskingPositionMs = 0L;
          }
          if (!newTimeline.isEmpty()) {
            List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).childTimelines);
            // Child timelines are assigned to source holders by index, so the two counts must
            // match; checkState throws IllegalStateException otherwise.
            Assertions.checkState(timelines.size() == player.sourceHolders.size());
            for (int i = 0; i < timelines.size(); i++) {
              ((SourceHolder) player.sourceHolders.get(i)).timeline = (MediaTimeline) timelines.get(i);
            }
          }
          boolean positionDiscontinuity = true;
          long discontinuityPosition = C.TIME_UNSET;
          if (player.hasPendingDiscontinuity) {
            boolean bothEmpty = ((PlaybackState) update.state).timeline.isEmpty() && player.playbackState.timeline.isEmpty();
            boolean samePeriod = ((PlaybackState) update.state).periodKey.equals(player.playbackState.periodKey);
            boolean samePosition = ((PlaybackState) update.state).discontinuityStartUs == player.playbackState.positionUs;
            // No position discontinuity is reported when both timelines are empty, or when the
            // period is unchanged and the new start equals the current position.
            if (bothEmpty || samePeriod && samePosition) {
              positionDiscontinuity = false;
            }
            if (positionDiscontinuity) {
              // Read before applyPlaybackState, so it reflects the player before the new state is
              // applied.
              windowIndex = player.currentWindowIndex();
              if (!newTimeline.isEmpty() && !((PlaybackState) update.state).periodKey.isAd()) {
                PlaybackState state = (PlaybackState) update.state;
                PeriodKey periodKey = state.periodKey;
                long startUs = state.discontinuityStartUs;
                Object periodUid = periodKey.uid;
                PeriodInfo period = player.period;
                newTimeline.fillPeriod(periodUid, period);
                // fillPeriod writes the period's data into the shared player.period object, and
                // the reported position adds its window offset: a start of 5,000,000 us with an
                // offset of 1,000,000 us gives 6,000,000 us. Ad periods and empty timelines use
                // the start as it is.
                discontinuityPosition = startUs + period.windowOffsetUs;
              } else {
                discontinuityPosition = ((PlaybackState) update.state).discontinuityStartUs;
              }
            }
          } else {
            windowIndex = -1;
            discontinuityPosition = C.TIME_UNSET;
            positionDiscontinuity = false;
          }
          // The flag is cleared whether or not a discontinuity was reported.
          // pendingDiscontinuityReason keeps its last value and is passed on regardless.
          player.hasPendingDiscontinuity = false;
          player.applyPlaybackState((PlaybackState) update.state, 1, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPosition, windowIndex, false);
        }
        break;
      }
      case 3: {
        Activity activity = (Activity) argument;
        // Without changeOnBackground, or with a null or empty process list, control falls through
        // to the final log line and nothing changes.
        if (((AppIconChanger) target).changeOnBackground) {
          Object activityService = activity.getSystemService("activity");
          // Calling getClass throws NullPointerException if the service is null, before the cast.
          activityService.getClass();
          List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) activityService).getRunningAppProcesses();
          if (processes != null && !processes.isEmpty()) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

            // Only switch the icon once this app's process has gone to the background.
            ActivityManager.RunningAppProcessInfo process;
            // Scans for the first process whose name is this package and whose importance is at
            // least 400. Reaching the end without one logs and returns.
            do {
              if (!iterator.hasNext()) {
                Log.d("ExpoAppIcon", "App did not transition to background; skipping icon change");
                return;
              }

              process = iterator.next();
            } while (!Intrinsics.areEqual(process.processName, activity.getPackageName()) || process.importance < 400);

            Log.d("ExpoAppIcon", "App is in the background; applying icon change");
            // changeInProgress blocks overlapping changes. Once it is set below, each return path
            // resets it to false.
            if (((AppIconChanger) target).changeInProgress) {
              Log.d("ExpoAppIcon", "Icon change already in progress; skipping");
              return;
            }

            ((AppIconChanger) target).changeInProgress = true;
            String alias = AppIconState.pendingAlias;
            // An empty pending alias means no icon was requested, so the flag is released and
            // nothing changes.
            if (alias.length() == 0) {
              ((AppIconChanger) target).changeInProgress = false;
              return;
            }

            PackageManager packageManager = AppIconState.packageManager;
            if (packageManager == null) {
              Log.e("ExpoAppIcon", "PackageManager is null; cannot change icon.");
              ((AppIconChanger) target).changeInProgress = false;
              return;
            }

            ComponentName newComponent = new ComponentName(AppIconState.packageName, alias);

            // found stays false if the package lookup throws or no declared activity has the alias
            // name, and the change is then skipped.
            boolean found = false;
            try {
              ActivityInfo[] activities = packageManager.getPackageInfo(AppIconState.packageName, 1 | 512).activities;
              if (activities != null) {
                for (ActivityInfo info : activities) {
                  if (Intrinsics.areEqual(info.name, newComponent.getClassName())) {
                    found = true;
                    break;
                  }
                }
              }
            } catch (Exception e) {
              Log.e("ExpoAppIcon", "Error checking component existence", e);
            }

            if (!found) {
              Log.e("ExpoAppIcon", "Component not found in the manifest: " + alias + ". Skipping icon change.");
              ((AppIconChanger) target).changeInProgress = false;
              return;
            }

            // Every other known alias is disabled before the chosen one is enabled. A failure on
            // one alias is logged and the loop continues.
            for (String name : (ArrayList<String>) AppIconState.knownAliases) {
              if (!Intrinsics.areEqual(name, alias)) {
                try {
                  ComponentName cn = new ComponentName(AppIconState.packageName, name);
                  packageManager.setComponentEnabledSetting(cn, 2, 1);
                } catch (Exception e) {
                  Log.e("ExpoAppIcon", "Error disabling component: " + name, e);
                }
              }
            }

            // After this, a later change disables only aliases added to the list again.
            AppIconState.knownAliases.clear();

            // The finally block resets changeInProgress whether enabling succeeds or throws.
            try {
              packageManager.setComponentEnabledSetting(newComponent, 1, 1);
              Log.d("ExpoAppIcon", "Successfully changed app icon to: " + alias);
            } catch (Exception e) {
              Log.e("ExpoAppIcon", "Error enabling component: " + alias, e);
            } finally {
              ((AppIconChanger) target).changeInProgress = false;
            }
            return;
          }
        }

        Log.d("ExpoAppIcon", "App did not transition to background; skipping icon change");
        break;
      }
      case 4:
        ((IntentReceiver) target).onIntent((Intent) argument);
        break;
      case 5:
        ((EditText) target).removeTextChangedListener((TextWatcher) argument);
        break;
      case 6:
        ((CancellableContinuation) target).resumeUndispatched((CoroutineDispatcher) argument, Unit.INSTANCE);
        break;
      case 7: {
        MediaPlaylist playlist = (MediaPlaylist) argument;
        Holder holder = ((PlaylistRefreshTask) target).holder;
        Uri uri = playlist.uri;
        ((PlaylistBundle) ((PlaylistTracker) holder.value).tracker.bundles.get(uri)).refresh(true);
        break;
      }
      case 8: {
        ResourceHandle other = (ResourceHandle) this.argument;
        ((ResourceHandle) target).release();
        if (other != null) {
          other.release();
        }
        break;
      }
      case 9: {
        ValueSource source = (ValueSource) target;
        ResultCallback callback = (ResultCallback) argument;
        // Because onSuccess is inside the try, an exception it throws also reaches onError, so the
        // callback may see both calls.
        try {
          callback.onSuccess(source.compute());
        } catch (Exception e) {
          callback.onError(e);
        }
        break;
      }
      case 10: {
        Iterable callbacks = (List) target;
        Bitmap bitmap = (Bitmap) argument;
        // Each callback gets the same bitmap, in list order.
        for (Function1 callback : (Iterable<Function1>) callbacks) {
          callback.invoke(bitmap);
        }
        break;
      }
      case 11:
        ((Function1) target).invoke((Drawable) argument);
        break;
      case 12: {
        int width = ((AsyncImageSpan) target).measureViewWidth((TextView) argument);
        // The width is stored only when it changed, so an unchanged measurement does nothing.
        if (width != ((AsyncImageSpan) target).viewWidth) {
          ((AsyncImageSpan) target).setViewWidth(width);
        }
       }
        break;
      case 13: {
        JobService service = (JobInfoSchedulerService) target;
        JobParameters parameters = (JobParameters) argument;
        // Passing false tells the job scheduler that the job does not need to be rescheduled.
        service.jobFinished(parameters, false);
        break;
      }
      case 14: {
        KeyboardAnimationCallback keyboardDirectiveController = (KeyboardAnimationCallback) target;
        WindowInsetsAnimationImpl parametersEvent = (WindowInsetsAnimationImpl) argument;
        double progress = keyboardDirectiveController.computeProgress(null);
        View decorView = keyboardDirectiveController.view;
        ReactContextRef context = keyboardDirectiveController.context;
        keyboardDirectiveController.keyboardVisible = keyboardDirectiveController.isKeyboardVisible();
        keyboardDirectiveController.progress = progress;
        HashSet gestureConflictDetector = keyboardDirectiveController.ignoredAnimations;
        // An animation in the ignored set only clears duration and the running animation, then is
        // removed from the set, so no end events are emitted for it.
        if (gestureConflictDetector.contains(parametersEvent)) {
          keyboardDirectiveController.duration = 0;
          keyboardDirectiveController.runningAnimation = null;
          gestureConflictDetector.remove(parametersEvent);
        } else {
          keyboardDirectiveController.reset();

          // The event name follows the visibility read at the top of this branch.
          String eventName = keyboardDirectiveController.keyboardVisible ? "keyboardDidShow" : "keyboardDidHide";
          WritableMap params = keyboardDirectiveController.eventData(progress);
          context.emit("KeyboardController::" + eventName, params);
          int viewId = decorView.getId();

          // duration is read here and zeroed on the next line, so the end event carries the
          // finished animation's duration. The target value is 1.0 when visible and 0.0 when
          // hidden.
          context.dispatch(new KeyboardTransitionEvent(keyboardDirectiveController.surfaceId, decorView.getId(), KeyboardTransitionEvent.END, progress, keyboardDirectiveController.keyboardVisible ? 1.0D : 0.0D, keyboardDirectiveController.duration, keyboardDirectiveController.animationTag));
          keyboardDirectiveController.duration = 0;
          int[] tags = new int[]{decorView.getId()};
          WritableArray ids = Arguments.createArray();
          ids.pushInt(tags[0]);

          WritableMap params1 = Arguments.createMap();
          params1.putArray("tags", ids);
          context.emit("onUserDrivenAnimationEnded", params1);
        }
        break;
      }
      case 15: {
        Holder holder = (Holder) target;
        ConfigRequest request = (ConfigRequest) argument;
        Set values = new HashSet();
        // A null holder leaves the set empty; otherwise the set receives the holder's entries.
        if (!(holder == null)) {
          values.addAll((LinkedHashSet) holder.value);
        }

        ((ConfigSettings) request.settings).getClass();
      }
        break;
      case 16:
        ((Function1) target).invoke((ArrayList) argument);
        break;
      case 17: {
        ValueBox state = (ValueBox) ((AtomicHolder) ((ObservableValue) target).state).get();
        // Observers are notified only once a value has been set; an unset state delivers nothing.
        if (state != null) {
          Object value = state.value;
          ((Observable.Observer) argument).onNewData(value);
        }
      }
        break;
      case 18: {
        ValueBox state = (ValueBox) ((AtomicHolder) ((ObservableValue) target).state).get();
        // An unset state fails the future with IllegalStateException instead of completing it with
        // null.
        if (state == null) {
          ((CallbackToFutureAdapter.Completer) argument).setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else {
          ((CallbackToFutureAdapter.Completer) argument).set(state.value);
        }
        break;
      }
      case 19:
        ((Observable.Observer) ((Map.Entry) target).getKey()).onNewData(((ValueBox) argument).value);
        break;
      case 20: {
        CountDownLatch latch = (CountDownLatch) this.argument;
        IllegalStateException cancellation = new IllegalStateException("JavaScript heap work was cancelled before it could run.");
        // Store the cancellation unless another result has already been set.
        while (!((AtomicReference) target).compareAndSet((Object) null, cancellation) && ((AtomicReference) target).get() == null) {
          ;
        }

        // The loop also ends when compareAndSet fails because another result is already stored.
        // The latch is counted down in both cases, so a waiting thread wakes whichever value is
        // stored.
        latch.countDown();
        break;
      }
      // The argument runs before requestLayout, so the layout pass sees its changes.
      case 21: {
        ((Runnable) argument).run();

        ((MaterialButton) target).requestLayout();
        break;
      }
      // The processed result replaces latestResult; earlier results are overwritten, not queued.
      case 22:
        ((FrameProcessor) target).latestResult.set(((FrameProcessor) target).process((FrameInput) argument, ((FrameProcessor) target).config, 0));
        break;
      // Cases 23 to 27 each forward one media metrics event to the reporter's session.
      case 23:
        ((MetricsReporter) target).session.reportTrackChangeEvent((TrackChangeEvent) argument);
        break;
      case 24:
        ((MetricsReporter) target).session.reportNetworkEvent((NetworkEvent) this.argument);
        break;
      case 25:
        ((MetricsReporter) target).session.reportPlaybackErrorEvent((PlaybackErrorEvent) argument);
        break;
      case 26:
        ((MetricsReporter) target).session.reportPlaybackMetrics((PlaybackMetrics) this.argument);
        break;
      case 27:
        ((MetricsReporter) target).session.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
        break;
      // The consumer receives a player info built at the time this runs.
      case 28:
        ((SnapshotConsumer) argument).accept(((SessionImpl) target).buildPlayerInfo());
        break;
      default: {
        // The player and its listener are stored on the session, the legacy controller is
        // connected and the session is activated, then a player info snapshot is built. Fields
        // gated by isCommandAvailable fall back to empty metadata, volume 1.0, default audio
        // attributes, empty cues, device volume 0 and unmuted, and empty tracks when the player
        // lacks that command.
        SessionPlayer listener = (SessionPlayer) argument;
        LegacySessionStub sessionLegacyStub = ((SessionImpl) target).legacyStub;
        ((SessionImpl) target).player = listener;
        PlayerListener playerListener = new PlayerListener((SessionImpl) target, listener);
        listener.addListener(playerListener);
        ((SessionImpl) target).playerListener = playerListener;

        try {
          if (false) {
            throw (RemoteException) null;
          }
          // A RemoteException from connecting the legacy controller is logged, and setup
          // continues.
          sessionLegacyStub.controller.connect(0, listener);
        } catch (RemoteException e) {
          androidx.media3.common.util.Log.w("MediaSessionImpl", "Exception in using media1 API", e);
        }

        ((SessionCompatImpl) sessionLegacyStub.sessionCompat.impl).session.setActive(true);
        ((SessionImpl) target).playerInfo = new PlayerSnapshot(
            listener.getPlayerError(), 0, listener.getSessionPosition(), listener.getPositionInfo(), listener.getPositionInfo(), 0, listener.getPlaybackParameters(), listener.getRepeatMode(), listener.getShuffleMode(), listener.getVideoSize(), listener.getTimeline(), 0, listener.isCommandAvailable(18) ? listener.getPlaylistMetadata() : MediaMetadata.EMPTY, listener.isCommandAvailable(22) ? listener.getVolume() : 1.0F, 1.0F, listener.isCommandAvailable(21) ? listener.getAudioAttributes() : AudioAttributes.DEFAULT, 0, listener.isCommandAvailable(28) ? listener.getCues() : CueGroup.EMPTY_TIME_ZERO, listener.getDeviceInfo(), listener.isCommandAvailable(23) ? listener.getDeviceVolume() : 0, listener.isCommandAvailable(23) && listener.isDeviceMuted(), listener.getPlayWhenReady(), 1, listener.getSuppressionReason(), listener.getPlaybackState(), listener.isPlaying(), listener.isLoading(), listener.getMediaMetadata(), listener.getSeekBackIncrement(), listener.getSeekForwardIncrement(), listener.getMaxSeekToPrevious(), listener.isCommandAvailable(30) ? listener.getCurrentTracks() : Tracks.EMPTY, listener.getTrackSelectionParameters()
        );
        ((SessionImpl) target).onCommandsChanged(listener.getAvailableCommands());
      }
    }
  }
}
