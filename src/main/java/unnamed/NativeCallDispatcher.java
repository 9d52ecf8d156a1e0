/*
 * Implements many small native-module operations behind one Function1, with the branch chosen by
 * the kind fixed at construction. Most kinds take an Object[] of call arguments and cast its
 * entries to the expected view, promise or string. Kinds 6-9, 13, 14 and 16-18 take the view
 * itself, while 24 and 25 take other single objects. Results are boxed numbers, strings, maps,
 * Unit for side-effect-only calls, or null. The kinds cover camera view control, auth view setup
 * and navigation, device and runtime queries, UUID generation, and script injection into a
 * registered web view.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureRef;
import expo.modules.clerk.ClerkAuthNativeView;
import expo.modules.clerk.ClerkUserButtonNativeView;
import expo.modules.clerk.ClerkUserProfileNativeView;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.webview.DomWebView;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class NativeCallDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0-28, including a negative one, falls to the
     * script-injection default.
     */
    public final int kind;

    public NativeCallDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        DomWebView webView;
        switch (this.kind) {
            case 0:
                Object[] pictureArgs = (Object[]) arg;
                // getClass() throws NullPointerException for a null argument before any entry is
                // read, and every branch starts with the same guard.
                pictureArgs.getClass();
                // Returns the height of the referenced picture, boxed as an Integer.
                return Integer.valueOf(((PictureRef) pictureArgs[0]).getRef().getHeight());
            case 1:
                Object[] resumeArgs = (Object[]) arg;
                resumeArgs.getClass();
                ((ExpoCameraView) resumeArgs[0]).resumePreview();
                return Unit.INSTANCE;
            case 2:
                Object[] pauseArgs = (Object[]) arg;
                pauseArgs.getClass();
                ((ExpoCameraView) pauseArgs[0]).pausePreview();
                return Unit.INSTANCE;
            case 3:
                Object[] sizeArgs = (Object[]) arg;
                sizeArgs.getClass();
                return ((ExpoCameraView) sizeArgs[0]).getAvailablePictureSizes();
            case 4:
                Object[] toggleArgs = (Object[]) arg;
                toggleArgs.getClass();
                ((ExpoCameraView) toggleArgs[0]).toggleRecording();
                return Unit.INSTANCE;
            case 5:
                Object[] stopArgs = (Object[]) arg;
                stopArgs.getClass();
                ((ExpoCameraView) stopArgs[0]).stopRecording();
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 receive the camera view directly, not wrapped in an array.
                arg.getClass();
                ((ExpoCameraView) arg).cleanupCamera();
                return Unit.INSTANCE;
            case 7:
                arg.getClass();
                ((ExpoCameraView) arg).recreateCamera();
                return Unit.INSTANCE;
            case 8:
                arg.getClass();
                ((ClerkAuthNativeView) arg).setupView();
                return Unit.INSTANCE;
            case 9:
                arg.getClass();
                // Returns 1 when the view has a logo view and 0 otherwise.
                return Integer.valueOf(((ClerkAuthNativeView) arg).getLogoView() == null ? 0 : 1);
            case 10:
                Object[] tokenArgs = (Object[]) arg;
                tokenArgs.getClass();
                Promise promise = (Promise) tokenArgs[0];
                // Any exception while loading the stored token resolves the promise with null
                // instead of rejecting it, so a missing token and a failed read look the same to
                // the caller.
                try {
                    ClerkState instance = ClerkState.INSTANCE;
                    promise.resolve((Object) SecureStorage.INSTANCE.load(StorageKey.DEVICE_TOKEN));
                } catch (Exception e) {
                    e.getMessage();
                    promise.resolve((Object) null);
                }
                return Unit.INSTANCE;
            case 11:
                Object[] clientArgs = (Object[]) arg;
                clientArgs.getClass();
                Promise resultPromise = (Promise) clientArgs[0];
                resultPromise.resolve(CurrentSession.id());
                return Unit.INSTANCE;
            case 12:
                Object[] buttonPageArgs = (Object[]) arg;
                buttonPageArgs.getClass();
                // Element 0 is the target view, and elements 1 and 2 go to navigateCustomPage in
                // that order. Kind 15 uses the same layout.
                String buttonPageFirst = (String) buttonPageArgs[1];
                String buttonPageSecond = (String) buttonPageArgs[2];
                ((ClerkUserButtonNativeView) buttonPageArgs[0]).navigateCustomPage(buttonPageFirst, buttonPageSecond);
                return Unit.INSTANCE;
            case 13:
                arg.getClass();
                ((ClerkUserButtonNativeView) arg).setupView();
                return Unit.INSTANCE;
            case 14:
                arg.getClass();
                return Integer.valueOf(((ClerkUserButtonNativeView) arg).customPageCount());
            case 15:
                Object[] profilePageArgs = (Object[]) arg;
                profilePageArgs.getClass();
                String profilePageFirst = (String) profilePageArgs[1];
                String profilePageSecond = (String) profilePageArgs[2];
                ((ClerkUserProfileNativeView) profilePageArgs[0]).navigateCustomPage(profilePageFirst, profilePageSecond);
                return Unit.INSTANCE;
            case 16:
                arg.getClass();
                ((ClerkUserProfileNativeView) arg).destroyHost();
                return Unit.INSTANCE;
            case 17:
                arg.getClass();
                ((ClerkUserProfileNativeView) arg).setupView();
                return Unit.INSTANCE;
            case 18:
                arg.getClass();
                return Integer.valueOf(((ClerkUserProfileNativeView) arg).customPageCount());
            case 19:
                ((Object[]) arg).getClass();
                // Returns the platform's HTTP agent system property, which is null when the
                // property is unset.
                return System.getProperty("http.agent");
            case 20:
                Object[] uuidArgs = (Object[]) arg;
                uuidArgs.getClass();
                String name = (String) uuidArgs[0];
                String namespaceText = (String) uuidArgs[1];
                UUID namespace;
                // UUID.fromString throws IllegalArgumentException for malformed text, and that
                // becomes a coded error naming the rejected string.
                try {
                    namespace = UUID.fromString(namespaceText);
                } catch (IllegalArgumentException unused) {
                    namespaceText.getClass();
                    throw new CodedException("ERR_INVALID_NAMESPACE", "Namespace: `" + namespaceText + "` is not a valid namespace. Namespace should be a valid UUID string", null);
                }
                name.getClass();
                // name-based (version 5) UUID: SHA-1 over the namespace bytes followed by the name bytes
                MessageDigest digest;
                try {
                    digest = MessageDigest.getInstance("SHA-1");
                } catch (NoSuchAlgorithmException e) {
                    throw sneakyThrow(e);
                }
                // The namespace is written as 16 big-endian bytes, most significant half first,
                // which is ByteBuffer's default order.
                ByteBuffer namespaceBuffer = ByteBuffer.wrap(new byte[16]);
                namespaceBuffer.putLong(namespace.getMostSignificantBits());
                namespaceBuffer.putLong(namespace.getLeastSignificantBits());
                byte[] namespaceBytes = namespaceBuffer.array();
                digest.update(namespaceBytes);
                byte[] nameBytes = name.getBytes(Charsets.UTF_8);
                digest.update(nameBytes);
                byte[] hash = digest.digest();
                // Byte 6 keeps its low nibble and takes 5 as its high nibble. Byte 8 keeps its low
                // six bits and takes 10 as its top two bits, the RFC 4122 variant. Example: 0xA7
                // at byte 6 becomes 0x57, and 0xFF at byte 8 becomes 0xBF.
                hash[6] = (byte) (hash[6] & 0xf | 0x50);
                hash[8] = (byte) (hash[8] & 0x3f | 0x80);
                // Only the first 16 of the 20 SHA-1 bytes are read, as two big-endian longs.
                ByteBuffer hashBuffer = ByteBuffer.wrap(hash);
                long mostSigBits = hashBuffer.getLong();
                long leastSigBits = hashBuffer.getLong();
                return new UUID(mostSigBits, leastSigBits).toString();
            case 21:
                ((Object[]) arg).getClass();
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                return uuid;
            case 22:
                ((Object[]) arg).getClass();
                // The text before the first '-' is split on '.' and each part is parsed as an int,
                // so '58.0.22' yields [58, 0, 22] for major, minor and patch.
                Iterable versionParts = StringsKt.split((CharSequence) CollectionsKt.first(StringsKt.split("58.0.22", new String[]{"-"}, false, 0)), new String[]{"."}, false, 0);
                ArrayList versionNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(versionParts, 10));
                for (String part : (Iterable<String>) versionParts) {
                    versionNumbers.add(Integer.valueOf(Integer.parseInt(part)));
                }
                Pair[] pairArr = new Pair[4];
                int major = ((Number) versionNumbers.get(0)).intValue();
                int minor = ((Number) versionNumbers.get(1)).intValue();
                int patch = ((Number) versionNumbers.get(2)).intValue();
                pairArr[0] = new Pair("version", "58.0.22");
                pairArr[1] = new Pair("major", Integer.valueOf(major));
                pairArr[2] = new Pair("minor", Integer.valueOf(minor));
                pairArr[3] = new Pair("patch", Integer.valueOf(patch));
                return MapsKt.mapOf(pairArr);
            case 23:
                ((Object[]) arg).getClass();
                boolean isQuest = false;
                // The manufacturer comparisons ignore case, but the model check is case-sensitive.
                // Any other manufacturer gives false without reading the model.
                if (StringsKt.equals(Build.MANUFACTURER, "Oculus", true) || StringsKt.equals(Build.MANUFACTURER, "Meta", true)) {
                    String model = Build.MODEL;
                    model.getClass();
                    isQuest = StringsKt.contains(model, "Quest", false);
                }
                return Boolean.valueOf(isQuest);
            case 24:
                ReadableValue source = (ReadableValue) arg;
                source.getClass();
                return ReadableValues.read(source);
            case 25:
                ((SharedValueReceiver) arg).getClass();
                return SharedValue.VALUE;
            case 26:
                ((Object[]) arg).getClass();
                // Milliseconds since boot, not counting deep sleep, returned as a Double.
                return Double.valueOf((double) SystemClock.uptimeMillis());
            case 27:
                ((Object[]) arg).getClass();
                long maxMemory = Runtime.getRuntime().maxMemory();
                // Runtime.maxMemory returns Long.MAX_VALUE when there is no inherent limit, and
                // that case is reported as -1.
                return Double.valueOf(maxMemory != Long.MAX_VALUE ? maxMemory : -1.0d);
            case 28:
                ((Object[]) arg).getClass();
                // when this is set, the build-tags and su-binary checks are skipped
                boolean skipChecks = EmulatorCheck.isEmulator();
                String tags = Build.TAGS;
                boolean rooted = false;
                // The checks run in order and stop at the first hit: test-keys in the build tags,
                // then the Superuser.apk file, then the su binary. Only the first and third are
                // gated by skipChecks; the file check runs either way.
                if (!skipChecks && tags != null && StringsKt.contains(tags, "test-keys", false)) {
                    rooted = true;
                } else if (new File("/system/app/Superuser.apk").exists()) {
                    rooted = true;
                } else if (!skipChecks && new File("/system/xbin/su").exists()) {
                    rooted = true;
                }
                return Boolean.valueOf(rooted);
            default:
                Object[] scriptArgs = (Object[]) arg;
                scriptArgs.getClass();
                // Element 0 is a numeric web view id, and element 1 is the script text.
                Object webViewId = scriptArgs[0];
                String script = (String) scriptArgs[1];
                int intValue = ((Number) webViewId).intValue();
                // The lookup happens under the registry lock, and the script is injected after the
                // lock is released.
                synchronized (DomWebViewRegistry.lock) {
                    DomWebViewEntry entry = DomWebViewRegistry.views.get(intValue);
                    webView = null;
                    if (entry != null) {
                        webView = entry.view.get();
                    }
                }
                // An id with no entry, or whose stored reference yields null, returns null instead
                // of Unit, and the script is not injected.
                if (webView != null) {
                    webView.injectJavaScript(script);
                    return Unit.INSTANCE;
                }
                return null;
        }
    }

    /**
     * The second argument is ignored, so both constructors behave the same.
     */
    public NativeCallDispatcher(int kind, Object unused) {
        this.kind = kind;
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
