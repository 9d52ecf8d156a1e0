/*
 * Implements CameraX's internal camera control with no camera behind it. Setters store nothing, so
 * getters report fixed values rather than what was set.
 */
package unnamed;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

/**
 * Every action does nothing. Methods returning a future give an immediate null, or an immediate
 * empty value, whatever the arguments.
 */
public final class NoOpCallbackImpl implements CameraControlInternal {
    @Override
    public final void clearZslConfig() {
    }

    @Override
    public final void addZslConfig(SessionConfig.Builder value) {
    }

    @Override
    public final void addInteropConfig(Config state) {
    }

    @Override
    public final ListenableFuture<Void> cancelFocusAndMetering() {
        return Futures.immediateFuture(null);
    }

    @Override
    public final ListenableFuture<Void> setZoomRatio(float f) {
        return Futures.immediateFuture(null);
    }

    @Override
    public final void setFlashMode(int value) {
    }

    @Override
    public final ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction request) {
        // The action is not read, and callers always receive FocusMeteringResult.emptyInstance().
        return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
    }

    @Override
    public final ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> list, int first, int second) {
        // The result list is always empty, whatever the number of configs passed, so it is not one
        // entry per request.
        return Futures.immediateFuture(Collections.emptyList());
    }

    @Override
    public final ListenableFuture<Void> enableTorch(boolean enabled) {
        return Futures.immediateFuture(null);
    }

    @Override
    public final Config getInteropConfig() {
        // Returns null, not an empty Config, even after addInteropConfig.
        return null;
    }

    @Override
    public final void clearInteropConfig() {
    }

    @Override
    public final int getFlashMode() {
        // Always reports FLASH_MODE_OFF, even after setFlashMode.
        return ImageCapture.FLASH_MODE_OFF;
    }

    @Override
    public final ListenableFuture<Void> setLinearZoom(float linearZoom) {
        return Futures.immediateFuture(null);
    }

    @Override
    public final ListenableFuture<Integer> setExposureCompensationIndex(int value) {
        // The future always holds 0, not the index that was requested.
        return Futures.immediateFuture(0);
    }

    @Override
    public final void setZslDisabledByUserCaseConfig(boolean disabled) {
    }

    @Override
    public final boolean isZslDisabledByByUserCaseConfig() {
        // Always false, whatever setZslDisabledByUserCaseConfig received.
        return false;
    }

    @Override
    public final SessionConfig getSessionConfig() {
        // Gives the library's default empty session config, so no surfaces or capture settings are
        // attached.
        return SessionConfig.defaultEmptySessionConfig();
    }
}
