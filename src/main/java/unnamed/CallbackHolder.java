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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

/**
 * One holder plays many callback roles. Each method casts target to the type it needs, so a method
 * called on a holder built for another role throws ClassCastException.
 */
public final class CallbackHolder implements FailureCallback, RemoteCallback, MenuItemCallback, DigestKeyUpdater,
        SuccessCallback, CancelCallback, FlingAnimator, MenuModeListener, ActivityResultHandler {
    public final java.lang.Object target;

    /**
     * 8 gives an 8-byte buffer for one long, used by update. 11 gives a latch of count 1, released
     * by onSuccess, onFailure or onCancel. Any other value gives a pattern cache for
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

    /**
     * On API 30 and above the view-backed controller is used; below that the legacy controller is
     * used.
     */
    public CallbackHolder(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(6, view);
            controller.hostView = view;
            this.target = controller;
        } else {
            this.target = new InsetsControllerLegacy(6, view);
        }
    }

    public CallbackHolder(WindowInsetsController insetsController) {
        InsetsControllerApi30 controller = new InsetsControllerApi30(6, null);
        controller.insetsController = insetsController;
        this.target = controller;
    }

    /**
     * Style values override the defaults. The typeface is rebuilt only when the style sets a
     * family, weight or font style; each unset part comes from the default typeface.
     */
    public static void applyTextStyle(ViewGroup viewGroup, TextDefaults defaults, TextStyleSpec styleSpec,
            Function1 colorSetter, Function1 typefaceSetter, Function1 sizeSetter) {
        MutableTextStyle style = (MutableTextStyle) styleSpec;
        Integer color = (Integer) style.textColor.value;
        colorSetter.invoke(color != null ? color.intValue() : defaults.color);
        Typeface typeface = (Typeface) defaults.typeface;
        int weight = FontUtils.parseWeight((String) style.fontWeight.value);
        int fontStyle = FontUtils.parseStyle((String) style.fontStyle.value);
        if ((String) style.fontFamily.value != null || weight != -1 || fontStyle != -1) {
            if (fontStyle == -1) {
                // 2 is italic and 0 is normal, following the default typeface.
                fontStyle = typeface.isItalic() ? 2 : 0;
            }
            if (weight == -1) {
                // Typeface.getWeight needs API 28; older versions map bold to 700 and anything
                // else to 400.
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
     * Returns null when no colour is given. ColorStateList picks the first matching state set, so
     * pressed wins over focused. The empty set matches every state, so the default must stay last.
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
            arrayList.add(new int[0]);
            arrayList2.add(Integer.valueOf(iIntValue3));
        }
        return new ColorStateList((int[][]) arrayList.toArray(new int[0][]), ListConversions.toIntArray(arrayList2));
    }

    /**
     * A null preInfo or an unchanged position is treated as an addition: the view starts fully
     * transparent and is queued. The holder stays unrecyclable while animating.
     */
    public void animateAppearance(ListItemHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.b1;
        boolean scheduled;
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            scheduled = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.T();
        }
    }

    @Override
    public Object animateFling(ScrollTarget scrollTarget, Float f, Float f2, Function1 function1, SuspendContinuation continuation) {
        float distance = f.floatValue();
        float velocity = f2.floatValue();
        AnimationStateHolder state = AnimationStates.create(0.0F, velocity, 28);
        float abs = Math.abs(distance);
        // The decay travels the distance's magnitude in the velocity's direction. For example,
        // distance -50 with velocity 200 aims at +50.
        Object result = DecayAnimations.animateDecay(scrollTarget, Math.signum(velocity) * abs, distance, state,
                (DecaySpec) this.target, function1, continuation);
        // The suspension marker must pass through unchanged so the coroutine can resume later.
        if (result == CoroutineSignals.COROUTINE_SUSPENDED) {
            return result;
        }
        return (FlingResult) result;
    }

    /**
     * preInfo must not be null. A null postInfo falls back to the view's current position. Removed
     * holders, or holders that did not move, are queued for removal.
     */
    public void animateDisappearance(ListItemHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.s0.m(holder);
        recyclerView.f(holder);
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.b1;
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View itemView = holder.itemView;
        int newLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int newTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean scheduled;
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // The view is laid out at its final bounds first, so the move animates from the old
            // offset into that layout.
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            scheduled = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.T();
        }
    }

    // Succeeds only when the whole input matches the pattern.
    public boolean matchesPattern(CharSequence charSequence, PatternDesc patternDesc) {
        // An empty pattern never matches.
        String string = patternDesc.pattern;
        if (string.length() != 0) {
            Matcher matcher = ((PatternCache) this.target).getPattern(string).matcher(charSequence);
            if (matcher.lookingAt()) {
                return matcher.matches();
            }
        }
        return false;
    }

    @Override
    public void populateMenu(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.x.J0;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.W0.X) {
                entry.provider.onPrepareMenu(menu);
            }
        }
        MenuStateListener listener = toolbar.e1;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bArr);
        // The buffer is shared, so writes are serialized. Position is reset so putLong fills the
        // whole backing array.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        Intent intent;
        GmsBarcodeScanningDelegateActivity activity = (GmsBarcodeScanningDelegateActivity) this.target;
        ActivityResultData result = (ActivityResultData) obj;
        if (result.resultCode == -1 && (intent = result.data) != null && intent.hasExtra("extra_barcode_result")) {
            byte[] byteArrayExtra = intent.getByteArrayExtra("extra_barcode_result");
            // hasExtra does not guarantee a non-null array.
            NullChecks.checkNotNull(byteArrayExtra);
            ScanResultRelay.complete(new ScanResult(new ScannedBarcode((BarcodeParcel) ParcelSerializer.fromBytes(BarcodeParcel.CREATOR, byteArrayExtra))), 0);
        } else {
            Intent intent2 = result.data;
            ScanResultRelay.complete(null, intent2 != null ? intent2.getIntExtra("extra_error_code", 13) : 13);
        }
        activity.finish();
    }

    @Override
    public boolean onMenuItemClick(MenuModel item, MenuItem menuItem) {
        // Always false, so the click is never consumed here.
        return false;
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onCancel() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.a serviceClient = (ServiceClient) obj;
            ResultSource resultSource = (ResultSource) obj2;
            BinderProxy proxy = (ServiceProxy) serviceClient.q();
            RequestData request = (RequestData) this.target;
            Parcel parcelObtain = Parcel.obtain();
            parcelObtain.writeInterfaceToken(proxy.descriptor);
            ParcelUtils.writeParcelable(parcelObtain, request);
            try {
                proxy.remote.transact(1, parcelObtain, null, 1);
            } finally {
                // Recycled even when transact throws.
                parcelObtain.recycle();
            }
            resultSource.setResult(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
