/*
 * Bundles many unrelated callbacks into one class whose single target field holds the object each
 * callback works on, chosen by the constructor: a byte buffer, latch or pattern cache from the int
 * constructor, an insets controller from the View or WindowInsetsController constructors, or any
 * object passed in directly. Each method casts target to the type it needs, so a holder only
 * serves the methods that match what it was built with. The static helpers applyTextStyle and
 * colorStateListOf ignore target and turn optional style values into a typeface, a text size and a
 * color state list.
 */
package unnamed;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Option;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHolder implements OnFailureListener, RemoteCallback, MenuItemCallback, Option.CacheKeyUpdater,
        OnSuccessListener, OnCanceledListener, FlingAnimator, MenuModeListener, ActivityResultCallback {
    /**
     * Set once by the constructor; a method called on a holder built around a different type fails
     * at its cast with ClassCastException.
     */
    public final java.lang.Object target;

    /**
     * 8 gives an 8-byte buffer for one long, used by update. 11 gives a latch of count 1, released
     * by onSuccess, onFailure or onCanceled. Any other value gives a pattern cache for
     * matchesPattern.
     */
    public CallbackHolder(int i) {
        switch (i) {
            case 8:
                this.target = ByteBuffer.allocate(8);
                break;
            case 11:
                this.target = new CountDownLatch(1);
                break;
            default:
                this.target = new PatternCache(100);
                break;
        }
    }

    public CallbackHolder(Object obj) {
        this.target = obj;
    }

    public CallbackHolder(View view) {
        // From API 30 the controller also keeps the view as hostView; older versions get the
        // legacy controller built from the view alone.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(6, view);
            controller.hostView = view;
            this.target = controller;
        } else {
            this.target = new InsetsControllerLegacy(6, view);
        }
    }

    public CallbackHolder(WindowInsetsController insetsController) {
        // No view is passed here, so the controller works only through the supplied
        // WindowInsetsController.
        InsetsControllerApi30 controller = new InsetsControllerApi30(6, null);
        controller.insetsController = insetsController;
        this.target = controller;
    }

    public static void applyTextStyle(ViewGroup viewGroup, TextDefaults defaults, TextStyleSpec styleSpec,
            Function1 colorSetter, Function1 typefaceSetter, Function1 sizeSetter) {
        MutableTextStyle style = (MutableTextStyle) styleSpec;
        // A missing color, size, weight or style falls back to the defaults, so each of the three
        // setters is called exactly once.
        Integer color = (Integer) style.textColor.value;
        colorSetter.invoke(color != null ? color.intValue() : defaults.color);
        Typeface typeface = (Typeface) defaults.typeface;
        int weight = FontUtils.parseWeight((String) style.fontWeight.value);
        int fontStyle = FontUtils.parseStyle((String) style.fontStyle.value);
        // The typeface is rebuilt only if the style names a family, weight or style; otherwise the
        // default typeface is passed on unchanged.
        if ((String) style.fontFamily.value != null || weight != -1 || fontStyle != -1) {
            if (fontStyle == -1) {
                // An unset style keeps the default's italic flag, using the Typeface constants
                // ITALIC (2) and NORMAL (0).
                fontStyle = typeface.isItalic() ? 2 : 0;
            }
            if (weight == -1) {
                // An unset weight keeps the default's: its real weight from API 28, and before
                // that 700 if bold, else 400.
                weight = Build.VERSION.SDK_INT >= 28 ? typeface.getWeight() : typeface.isBold() ? 700 : 400;
            }
            typeface = FontUtils.createTypeface(typeface, fontStyle, weight, (String) style.fontFamily.value, style.fontContext);
        }
        typefaceSetter.invoke(typeface);
        Float size = (Float) style.textSize.value;
        float textSize;
        if (size != null) {
            // Sizes given by the style are in sp.
            textSize = TypedValue.applyDimension(2, size.floatValue(), viewGroup.getResources().getDisplayMetrics());
        } else {
            textSize = defaults.size;
        }
        sizeSetter.invoke(textSize);
    }

    /**
     * Returns null only when all three colors are null. ColorStateList picks the first entry whose
     * states match, so pressed and focused must come before the empty state set, which matches any
     * state.
     */
    public static ColorStateList colorStateListOf(Integer num, Integer num2, Integer num3) {
        if (num == null && num2 == null && num3 == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        if (num2 != null) {
            int iIntValue = num2.intValue();
            arrayList.add(new int[]{android.R.attr.state_pressed});
            arrayList2.add(Integer.valueOf(iIntValue));
        }
        if (num3 != null) {
            int iIntValue2 = num3.intValue();
            arrayList.add(new int[]{android.R.attr.state_focused});
            arrayList2.add(Integer.valueOf(iIntValue2));
        }
        if (num != null) {
            int iIntValue3 = num.intValue();
            // Example: num red and num2 blue give states [[pressed], []] with colors [blue, red],
            // so a pressed view is blue and any other view is red.
            arrayList.add(new int[0]);
            arrayList2.add(Integer.valueOf(iIntValue3));
        }
        return new ColorStateList((int[][]) arrayList.toArray(new int[0][]), CollectionsKt.toIntArray(arrayList2));
    }

    public void animateAppearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The holder must not be recycled while its animation is pending.
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.getItemAnimator();
        boolean scheduled;
        // A known old position that differs from the new one means the item moved, and animateMove
        // decides whether anything is scheduled; otherwise the item starts at alpha 0 and waits in
        // the pending additions to fade in.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            scheduled = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(holder);
            scheduled = true;
        }
        // The animation runner is posted only when something was queued.
        if (scheduled) {
            RecyclerViewAnimations.postAnimationRunner(recyclerView);
        }
    }

    @Override
    public Object animateFling(ScrollScope scrollTarget, Float f, Float f2, Function1 function1, Continuation continuation) {
        float distance = f.floatValue();
        float velocity = f2.floatValue();
        // The state starts at value 0 with the fling velocity and no frame times yet.
        AnimationState state = AnimationStateKt.AnimationState(0.0F, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
        float abs = Math.abs(distance);
        // The distance's magnitude is given the velocity's sign, e.g. distance 120 at velocity
        // -900 gives -120, and the raw distance is passed along too.
        Object result = DecayAnimations.animateDecay(scrollTarget, Math.signum(velocity) * abs, distance, state,
                (DecayAnimationSpec) this.target, function1, continuation);
        // A suspended coroutine hands the marker back to the caller; otherwise the finished value
        // is a FlingResult.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return (FlingResult) result;
    }

    public void animateDisappearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The view leaves the scrap and is kept as an animating child so it stays on screen until
        // its animation ends.
        RecyclerViewAnimations.unscrapView(recyclerView, holder);
        RecyclerViewAnimations.addAnimatingView(recyclerView, holder);
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.getItemAnimator();
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View itemView = holder.itemView;
        // Without postInfo the new position is the view's current left and top.
        int newLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int newTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean scheduled;
        // A view still present at a new position is laid out there first and then animated from
        // the old one; a removed or unmoved view is queued for removal instead.
        if (!RecyclerViewAnimations.isRemoved(holder) && (oldLeft != newLeft || oldTop != newTop)) {
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            scheduled = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            RecyclerViewAnimations.postAnimationRunner(recyclerView);
        }
    }

    // Succeeds only when the whole input matches the pattern.
    public boolean matchesPattern(CharSequence charSequence, PatternDesc patternDesc) {
        String string = patternDesc.pattern;
        // An empty pattern gives false. Patterns are compiled through the shared cache, so
        // repeated calls with the same pattern reuse it.
        if (string.length() != 0) {
            Matcher matcher = ((PatternCache) this.target).getPattern(string).matcher(charSequence);
            if (matcher.lookingAt()) {
                return matcher.matches();
            }
        }
        return false;
    }

    @Override
    public void populateMenu(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.target;
        // Menu items are prepared through the host helper only while the overflow menu is closed;
        // the callback, if any, is notified either way.
        if (!toolbar.isOverflowMenuShowing()) {
            ToolbarMenus.menuHostHelper(toolbar).onPrepareMenu(menu);
        }
        MenuBuilder.Callback listener = ToolbarMenus.menuBuilderCallback(toolbar);
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        // The key bytes go in first, then the long as 8 big-endian bytes, e.g. 1 gives seven zero
        // bytes followed by 1.
        Long l = (Long) obj;
        messageDigest.update(bArr);
        // All calls on this holder share one buffer, so it is locked, and its position is reset to
        // 0 so putLong writes at the start instead of overflowing the 8 bytes on the second call.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        Intent intent;
        GmsBarcodeScanningDelegateActivity activity = (GmsBarcodeScanningDelegateActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        // Result code -1 is RESULT_OK; only then, and with a barcode extra present, does the scan
        // succeed with code 0.
        if (result.getResultCode() == -1 && (intent = result.getData()) != null && intent.hasExtra("extra_barcode_result")) {
            byte[] byteArrayExtra = intent.getByteArrayExtra("extra_barcode_result");
            Intrinsics.checkNotNull(byteArrayExtra);
            ScanResultRelay.complete(new ScanResult(new ScannedBarcode(SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra, BarcodeParcel.CREATOR))), 0);
        } else {
            Intent intent2 = result.getData();
            // Any other outcome completes with no barcode and the error code from the intent, or
            // 13 when there is no intent.
            ScanResultRelay.complete(null, intent2 != null ? intent2.getIntExtra("extra_error_code", 13) : 13);
        }
        // The delegate activity finishes on both paths.
        activity.finish();
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder item, MenuItem menuItem) {
        // Reports every click as unhandled.
        return false;
    }

    /**
     * Success, failure and cancellation all count the latch down; with its count of 1 the first of
     * them releases any waiter and later ones have no effect.
     */
    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ClientTelemetryClient serviceClient = (ClientTelemetryClient) obj;
            TaskCompletionSource resultSource = (TaskCompletionSource) obj2;
            TelemetryServiceProxy proxy = (TelemetryServiceProxy) serviceClient.getService();
            TelemetryData request = (TelemetryData) this.target;
            // The parcel carries the proxy's interface token followed by the telemetry data.
            Parcel parcelObtain = Parcel.obtain();
            parcelObtain.writeInterfaceToken(proxy.descriptor);
            ParcelUtils.writeParcelable(parcelObtain, request);
            try {
                // Transaction code 1 is sent with flag 1 (one-way) and no reply parcel; the
                // finally recycles the parcel even if transact throws.
                proxy.remote.transact(1, parcelObtain, null, 1);
            } finally {
                parcelObtain.recycle();
            }
            // The task completes with null as soon as the call is sent.
            resultSource.setResult(null);
        } catch (Throwable th) {
            // Any failure, including the checked RemoteException from transact, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
