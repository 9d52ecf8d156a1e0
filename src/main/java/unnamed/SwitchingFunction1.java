/*
 * Packs thirty unrelated one-argument callbacks into one Function1 class: branches 0 to 28 plus a
 * default. Each instance stores a branch index and two captured values. invoke switches on the
 * index and casts target, arg and the incoming value to the types that branch expects. Most
 * branches perform a side effect and return Unit.INSTANCE, while some return a filter boolean, a
 * copied item, a cleanup handle, an animation pair or a scroller. Branch 21 creates a branch 22
 * instance, so one callback computes an outline and hands it to a second callback that draws it.
 * The class keeps no mutable state of its own, so all effects go through the captured objects.
 */
package unnamed;

import android.content.ClipboardManager;
import android.os.Bundle;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.rnscreens.legacy.ScreenFragment;

import expo.modules.sqlite.SQLiteModule;
import expo.modules.ui.ShapeProps;
import expo.modules.ui.SyncSwitchProps;
import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;

import io.github.expo.modules.v2.types.TypeDescriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;

// One-argument lambda shared by many call sites; the index picks the body and
// target/arg are the two values it captured.
final public class SwitchingFunction1 implements Function1 {

    /**
     * Chooses the branch in invoke and is fixed at construction, so the casts inside that branch
     * succeed only if the constructor received matching target and arg types.
     */
    public final int index;
    /**
     * The type of this value and of arg depends on index and is checked only inside the branch, so
     * a mismatched pair fails with ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object target;
    public final Object arg;

    /**
     * Hard-wires index 25, the inset-merging branch, which reads target as a ViewRef and arg as an
     * ImageState.
     */
    public SwitchingFunction1(SelectionState selectionState, ViewRef target, ImageState arg) {
        this.index = 25;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object w) {
        // Indexes 0 to 28 each have their own case, and any other value falls through to the
        // default coroutine-launching branch.
        switch (this.index){
            case 0:{
                TouchHandler target = (TouchHandler) this.target;
                ActionCallback arg = (ActionCallback)this.arg;
                // The captured handler sees the value first, then the optional callback; a null
                // arg skips only the callback.
                target.accept(w);
                if (arg != null) {
                    arg.onAction(w);
                }
                return Unit.INSTANCE;
            } case 1:{
                LifecycleHost target = (LifecycleHost) this.target;
                ResumeState arg = (ResumeState) this.arg;
                // The listener wraps arg, so lifecycle changes reported through the tracker reach
                // this resume state.
                final EventsListener eventsListener = new EventsListener(1, arg);
                if (target != null) {
                    LifecycleTracker tracker=target.getTracker();
                    if (tracker != null) {
                        tracker.addObserver(eventsListener);
                    }
                }
                // With no host there is nothing to observe, so arg is moved directly to the
                // ON_RESUME target state and refreshed instead of waiting for an event.
                if (target == null) {
                    LifecycleEvent event = LifecycleEvent.ON_RESUME;
                    arg.targetState = event.targetState();
                    arg.refresh();
                }

                // The host, observer and state are returned together as this branch's result, so
                // the caller holds everything the registration involved.
                return new Cleanup(target,eventsListener,arg,4);
            }
            case 2:{
                ObservableMap target = (ObservableMapState) this.target;
                ValueKey arg = (ValueKey) this.arg;
                Double other = (Double) w;
                // On a null reference, getClass throws NullPointerException, so a null value or
                // key stops here before the map is written or listeners are notified.
                other.getClass();
                arg.getClass();
                target.values.put(arg, other);
                // Notification comes after the put, so anything notified reads the new value for
                // this key.
                target.notifyChanged();
                return Unit.INSTANCE;
            } case 3:{
                ItemConfig target = (ItemConfig) this.target ;
                String arg = (String) this.arg ;
                Item item = (Item) w ;
                item.getClass();
                // Only the item whose key equals the config key is copied with arg among its
                // fields; every other item is returned as is. Mapping keys a, b, c with target key
                // b yields a, a copy of b, c.
                return Intrinsics.areEqual(item.key,target.key)
                        ? Item.copy(item,null,null,null,arg,7)
                        :item;
    }
            case 4:{
                String target = (String) this.target;
                expo.modules.sqlite.NativeDatabase arg = (expo.modules.sqlite.NativeDatabase) this.arg;
                Query query = (Query) w;
                TypeDescriptor.Parametrized descriptor = SQLiteModule.e;
                query.getClass();
                // This is true only for a query with the same name on the same database, and only
                // while that database is not closed.
                return query.name.equals(target) &&query.database.equals(arg) && !arg.isClosed;
            }
            case 5:{
            ObjectHolder target = (ObjectHolder) this.target;
            ScreenContainer arg = (ScreenContainer) this.arg;
            ScreenRef target2 = (ScreenRef) w;
            target2.getClass();
            // Because && binds tighter than ||, a screen passes when it is neither the held value
            // nor in the container's list, or whenever its activity state is INACTIVE, even if it
            // is the held one.
            return target2 !=target.value && !Remember.contains(arg.screens,target2)
                    || ((ScreenFragment)target2).getScreen().getActivityState() == ScreenActivityState.INACTIVE;
          }
            case 6:{
                String target = (String) this.target;
                Function0 arg = (Function0) this.arg;
                Node node = (Node) w;
                // The index is set unconditionally, a label is added only for a non-null target,
                // and the action always wraps arg.
                Semantics.setIndex(node, 1.0F);
                if (target != null) {
                    Semantics.setLabel(node, target);
                }

                Semantics.setAction(node,new Listener(arg,17));
                return Unit.INSTANCE;
            } case 7:{
        Tracker target2 = (Tracker) this.target ;
        DragConfig arg = (DragConfig) this.arg;
        Drag drag = (Drag) w;
        // A reversed drag flips the sign of the dispatched delta, so g is -1 instead of 1.
        float g = drag.reversed?-1.0f:1.0f;
        // Offsets.copy receives 1 for Horizontal and 2 for any other orientation, each with 0f,
        // and the copied delta is multiplied by g. A reversed horizontal drag therefore dispatches
        // the copied delta negated.
        target2.dispatch(1,
                Offsets.times(
                        (arg.orientation==DragOrientation.Horizontal)?Offsets.copy(
                                drag.delta,1,0f
                             ):Offsets.copy(
                                     drag.delta,2,0f
                        )
                        ,g)
        );
        return Unit.INSTANCE;
    }
            case 8:{
        AnimSpec target = (AnimSpec) this.target;
        AnimSpec arg = (AnimSpec) this.arg;
        List initialValues = (List) w;
        // Only positions 0 and 1 of the list are read, so a list shorter than two throws
        // IndexOutOfBoundsException. Each value seeds its own Slot with the shared default
        // converter, and target and arg are passed as the two specs.
        return new AnimatedPair( new Slot(
                initialValues.get(0),Defaults.converter,null, 12),
                new Slot(initialValues.get(1),Defaults.converter,null, 12),
                target,arg,
                SpecFactory.create(),SpecFactory.create()
        );

    }
            case 9:{
        Holder target = (Holder) this.target ;
        SavedStateLoader arg = (SavedStateLoader) this.arg ;
        Bundle bundle = (Bundle) w ;
        // The bundle and loader are null-checked before the Restorer is built, so a missing one
        // fails here, not during restore.
        bundle.getClass();
        arg.getClass();
        Restorer restorer = new Restorer(bundle,arg);
        // The restored value for target is the result of this branch.
        return restorer.restore(target);
    }
            case 10:{
        VerificationMethod target = (VerificationMethod) this.target ;
        Function1 arg = (Function1) this.arg ;
        List factors = (List) w ;
        Kind kind;
        // Phone and code methods map to PhoneCode and the Fallback singleton to AuthenticatorApp.
        // Any other method reports an unmatched branch and returns null without calling arg.
        if (target instanceof PhoneMethod || target instanceof CodeMethod) {
            kind = Kind.PhoneCode;
        } else if (Intrinsics.areEqual(target, Fallback.INSTANCE)) {
            kind = Kind.AuthenticatorApp;
        } else {
            Branches.unmatched();
            return null;
        }
        // A null or empty factor list is reported as Empty, so arg never gets a Found carrying no
        // factors.
        arg.invoke((factors == null || factors.isEmpty())
                ? Empty.INSTANCE
                : new Found(factors, kind));
    return Unit.INSTANCE;
    }
            case 11:{
        ShapePath target = (ShapePath) this.target;
        ShapeProps arg = (ShapeProps) this.arg;
        DrawTarget other = (DrawTarget) w;
        other.getClass();
        // A color string that does not parse falls back to ColorValue.DEFAULT, so the path is
        // still drawn.
        ColorValue color = ColorParser.parse(arg.getColor());
        DrawTarget.drawPath(other, target, (color != null) ? color.value : ColorValue.DEFAULT, 0.0F, null, 60);
        return Unit.INSTANCE ;
    }
            case 12:{
        Store target = (Store) this.target;
        AuthConfig authConfig = (AuthConfig) this.arg;
        Session session = (Session) w;
        session.getClass();
        boolean enabled = Flags.isEnabled(authConfig.mode);
        Providers.DEFAULT.getClass();
        final Map config = Main.config();
        final StateSlot state = target.state;
        final StoreLoading loading = StoreLoading.INSTANCE;
        state.getClass();
        // The store enters its loading state before the job is launched, so observers see loading
        // before any session work starts.
        state.update(null,loading);
        StoreSessionJob job2 = new StoreSessionJob(config,target,session,enabled,null);
        Launcher.launch(Scopes.scopeOf(target),null,null,
                job2,3);
        return Unit.INSTANCE;
    }
            case 13:{
        SessionHolder target = (SessionHolder) this.target;
        AuthConfig authConfig = (AuthConfig) this.arg;
        Session session = (Session) w;
        session.getClass();
        boolean enabled = Flags.isEnabled(authConfig.mode);
        Providers.DEFAULT.getClass();
        final Map config = Main.config();
        final StateSlot state = target.state;
        final HolderLoading loading = HolderLoading.INSTANCE;
        state.getClass();
        state.update(null,loading);
        SessionHolderJob job3 = new SessionHolderJob(config,session,enabled,target, null,0);
        // Same loading-then-launch sequence as branch 12, but the job runs on the holder's own
        // dispatcher and uses the holder's job type.
        Launcher.launch(Scopes.scopeOf(target),target.dispatcher,null,
                job3,2);
        return Unit.INSTANCE;
    }
            case 14:{
        Renderer target = (Renderer) this.target;
        Measure arg = (Measure) this.arg;
        Renderers other = (Renderers) w;
        // Places the captured renderer at offset 0,0 on the layer taken from arg.
        Renderers.place(other, target,0,0, arg.layer,4);
        return Unit.INSTANCE;
    }
            case 15:{
        Slider target = (Slider) this.target;
        Function1 arg = (Function1) this.arg;
        Float aFloat = (Float) w;
        // Passes the new value together with arg, the callback that the slider's value-change
        // handling receives.
        target.onValueChange(aFloat,arg);
        return Unit.INSTANCE;
    }
            case 16:{
        List list = (List) this.target;
        Group group = (Group) this.arg;
        Throwable th = (Throwable) w;
        // A non-null throwable fails every waiter in the batch; a null one completes each with
        // Unit.
        if (th != null){
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Waiter waiter = (Waiter)iterator.next();
                waiter.fail(th);
            }
        } else {
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Waiter waiter = (Waiter)iterator.next();
                waiter.complete(Unit.INSTANCE);
            }
        }
        // Only the removal from pending is done under the group lock, and it happens after every
        // waiter in the batch has been resumed.
        synchronized(group.lock) {
            group.pending.removeAll(list);
            return Unit.INSTANCE;
        }
    }
            case 17:{
        HashMap target = (HashMap) this.target;
        Owner arg = (Owner) this.arg;
        EntryKey key = (EntryKey) w;
        key.getClass();
        // A key that is missing from the map, or mapped to null, reaches Require.fail. Otherwise
        // the result is created from the owner and the two stored arguments, and a null result is
        // rejected by the check that follows.
        Object o = target.get(key);
        Object result;
        if (o != null) {
            EntryArgs entryArgs = (EntryArgs)o;
            result = key.create(arg, entryArgs.first, entryArgs.second);
            result.getClass();
        } else {
            Require.fail("Required value was null.");
            result = null;
        }
        return result;
    }
            case 18:{
        ObservableState target = (ObservableState) this.target;
        SyncSwitchProps arg = (SyncSwitchProps) this.arg;
        Boolean bool = (Boolean) w;
        bool.getClass();
        // The state is updated before the optional synchronous worklet callback runs, so a
        // callback that reads the state already sees the new checked value.
        target.U(bool);
        WorkletCallback workletCallback = arg.getOnCheckedChangeSync();
        if (workletCallback != null) {
            workletCallback.U(bool);
        }
        return Unit.INSTANCE;
    }
            case 19:{
        MessageMenu menu = (MessageMenu)this.target;
        ClipboardManager clipboardManager = (ClipboardManager) this.arg;
        Sheet other = (Sheet) w;
        other.getClass();
                // COPY is added before DOCUMENT, so the sheet lists them in that order. Both use a
                // Copier on the same menu and clipboard and differ only in their last argument, 0
                // or 1.
                other.addItem(MenuAction.COPY,
                    menu.labels.copy,
                    new Copier(
                            menu,clipboardManager,0)
            );
                other.addItem(MenuAction.DOCUMENT,
                    menu.labels.document,
                    new Copier(
                            menu,clipboardManager,1)
            );
        return Unit.INSTANCE;
    }
            case 20:{
            Emitter emitter = (Emitter) this.target;
            String name = (String) this.arg;
            ScreenView screen = (ScreenView) w;
            screen.getClass();
            emitter.getClass();
            // The event is built from the screen's own emitter: its context gives the surface id
            // and its viewTag the target view, so the event is addressed to this screen.
            ScreenEventEmitter eventEmitter = screen.getEventEmitter$react_native_screens_release();
            eventEmitter.getClass();

            ReactContext reactContext = (ReactContext) eventEmitter.context;
            int surfaceId = Ids.surfaceIdOf(reactContext);
            ScreenEvent event = new ScreenEvent(
                    surfaceId,
                    eventEmitter.viewTag,
                    emitter,
                    name
            );
            ((EventDispatcher) eventEmitter.dispatcher).dispatchEvent(event);
            return Unit.INSTANCE;
    }
            case 21:{
            OutlineShape shape = (OutlineShape) this.target;
            ColorSource colorSource = (ColorSource) this.arg;
            DrawCache cache = (DrawCache) w;
            // The outline is created for the current size and layout direction, then passed to a
            // branch 22 instance that draws it behind the content.
            ShapeOutline outline = shape.createOutline(cache.base.getSize(),
                            cache.base.getLayoutDirection(),
                            cache);
            SwitchingFunction1 drawOutline = new SwitchingFunction1(outline,22,colorSource);
            return cache.drawBehind(new DrawBlock(0,
                    drawOutline)
            );
    }
            case 22:{
            ShapeOutline outline = (ShapeOutline) this.target;
            ColorSource colorSource = (ColorSource) this.arg;
            // The color is read from colorSource on each draw call, not once when the outline is
            // created.
            Drawer.drawOutline((DrawTarget) w,outline, colorSource.color());
            return Unit.INSTANCE;
    }
            case 23:{
            Function0 invokable = (Function0) this.target;
            MutableState holder = (MutableState) this.arg;
            PackedSize size2 = (PackedSize) w;
            // The scale comes from invokable on every call, so a changed factor applies to the
            // next size that arrives.
            float winScale = ((Number) invokable.invoke()).floatValue();
            // The packed long holds x's float bits in its high 32 bits and y's in its low 32 bits.
            // For example, a size of 100 by 50 with a scale of 2 gives x 200 and y 100.
            float x = Float.intBitsToFloat((int) (size2.packed >> 32)) * winScale;
            float y = Float.intBitsToFloat((int) (size2.packed & 4294967295L)) * winScale;
            // only store the scaled size when it differs from the current one
            if (Float.intBitsToFloat((int) (((PackedSize)holder.getValue()).packed >> 32)) != x || Float.intBitsToFloat((int) (((PackedSize)holder.getValue()).packed & 4294967295L)) != y) {
                // Repacks in the same high-x, low-y layout. The mask stops a negative y,
                // sign-extended to long, from overwriting x's half.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                holder.setValue(new PackedSize(packed));
            }
            return Unit.INSTANCE;
    }
            case 24:{
            MutableState holder = (MutableState) this.target;
            ScrollState state = (ScrollState) this.arg;
            // Each call returns a new Scroller bound to the captured holder and scroll state.
            return new Scroller(holder,9,state);
    }
            case 25:{
            ViewRef target = (ViewRef) this.target;
            TypeMask types = ((ImageState) this.arg).types;
            Updater updater = (Updater) w;
            // Every read below calls ref.snapshot() again and null-checks it, so a missing
            // snapshot adds no region.
            Ref ref = (Ref) target.value;
            InsetSnapshot s = ref.snapshot();
            InsetRegion base;
            if (s != null) {
                base = s.base;
            } else {
                base = null;
            }
            // merge the regions of every type whose bit is set
            InsetRegion first;
            InsetSnapshot s1;
            if ((types.bits() & 1) != 0 && (s1 = ref.snapshot()) != null) {
                first = s1.first;
            } else {
                first = null;
            }
            // base is taken from the snapshot whatever the bits are, so it joins the merge
            // whenever it is present.
            if (base != null) {
                first = base.union(first);
            }
            InsetRegion second;
            InsetSnapshot s2;
            if ((types.bits() & 2) != 0 && (s2 = ref.snapshot()) != null) {
                second = s2.second;
            } else {
                second = null;
            }
            if (first != null) {
                second = first.union(second);
            }
            InsetRegion third = null;
            if ((types.bits() & 4) != 0) {
                InsetSnapshot s3 = ref.snapshot();
                if (s3 != null) {
                    third = s3.third;
                }
            }
            // With only bit 4 set and no base, both first and second stay null and the combined
            // value is third alone.
            Object combined = second != null ? second.union(third) : third;
            EffectToken token = new EffectToken();
            // The new effect is chained onto updater.current with then, and the chain becomes
            // updater.result.
            updater.result = updater.current.then(new InsetEffect(token, target, combined, 8));
            return Unit.INSTANCE;
    }
            case 26:{
            SelectionState target = (SelectionState) this.target;
            ViewRef selection = (ViewRef) this.arg;
            ClipConfig clip = (ClipConfig) w;
            SelectableId selectableId = target.selectableId;
            SelectionValueHolder holder3 = target.layout;
            SelectionValue value = (SelectionValue) holder3.getValue();
            ShapePath path;
            // A path is built only when the held layout's selection belongs to this selectable.
            // Otherwise path stays null and the clip settings are left untouched.
            if (Intrinsics.areEqual(selectableId, value != null ? value.selection.selectableId : null)) {
                SelectionValue current = (SelectionValue) holder3.getValue();
                if (current != null) {
                    Scale lines = current.lines;
                    ViewRef range = SelectionState.rangeOf(selection, current);
                    if (range != null) {
                        int end = range.end;
                        int start = range.start;
                        path = current.pathFor(start, end);
                        BoxBounds startBox = current.boundsAt(start);
                        // Position end - 1 is used as the last covered position, so its box gives
                        // the range's final bounds.
                        int last = end - 1;
                        BoxBounds lastBox = current.boundsAt(last);
                        // When the range stays on one line, the left edge is the smaller of the
                        // first and last box lefts. When it spans lines the left edge is 0, so the
                        // path keeps its horizontal position.
                        float left = lines.lineOf(start) == lines.lineOf(last) ? Math.min(lastBox.left, startBox.left) : 0.0F;
                        float top = startBox.top;
                        // flipping both sign bits negates the packed offset
                        path.translate(((long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
            } else {
                path = null;
            }
        // The shape is set before clipping is turned on, and neither is touched when no path was
        // built.
        if (path != null) {
            clip.setShape(new PathOutline(1, path));
            clip.setClip(true);
        }
            return Unit.INSTANCE;
    }
            case 27:{
            List list = (List)this.target;
            List list2 = (List)this.arg;
            Renderers renderers = (Renderers) w;
            // Either list may be null and is then skipped. The first gives fixed packed offsets;
            // the second computes each offset through an optional function when placing, or uses 0
            // when that function is null.
            if (list != null) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    Pair element2 = (Pair)iterator.next();
                    Renderers.placeAt(renderers, (Renderer)element2.getFirst(), ((OffsetValue)element2.getSecond()).packed);
                }

            }

            if (list2 != null) {
                Iterator iterator = list2.iterator();

                while(iterator.hasNext()) {
                    Pair element3 = (Pair) iterator.next();
                    Renderer renderer = (Renderer)element3.getFirst();
                    long offset = 0L;
                    Function0 invokable = ((Function0)element3.getSecond());
                    if (invokable != null){
                        offset = ((OffsetValue)invokable.invoke()).packed;
                    }
                    Renderers.placeAt(renderers,renderer, offset);
                }

            }

            return Unit.INSTANCE;
    }
            case 28:{
            DialState target = (DialState) this.target;
            DialColors colors = (DialColors) this.arg;
            DrawReceiver receiver = (DrawReceiver) w;

            // The dial position is converted to pixels and packed high x, low y into center.
            float centerX= receiver.toPx(Points.xOf(Positions.positionOf(target)));
            float centerY= receiver.toPx(Points.yOf(Positions.positionOf(target)));
            long center = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
            float half = receiver.toPx(48.0F) / 2.0F;
            float level = target.level();
            DrawInfo info = receiver.context;
            // The radius is half of 48 converted to pixels, scaled by the context's scale at the
            // current level divided by its scale at 256.
            float p = half * info.scale(level) / info.scale(256.0F);
            long component1 = colors.accent;
            // Drawing order sets the layering: background circle, content, accent circle, hand
            // line, center knob, and the ring circle last, on top.
            DrawTarget.drawCircle(receiver, ColorValue.BACKGROUND, p, center, null, 0, 56);
            receiver.drawContent();
            DrawTarget.drawCircle(receiver, component1, p, center, null, 11, 56);
            float strokeWidth = receiver.toPx(2.0F);
            // dx and dy put the hand's end at radius p along the current angle, which Math.cos and
            // Math.sin take in radians.
            float dx = p * (float)Math.cos(((Number)target.angle.current()).floatValue());
            float dy = (float) Math.sin(((Number)target.angle.current()).floatValue()) * p;
            // The end point is center plus (dx, dy), packed in the same high-x, low-y layout as
            // center.
            long end = Offsets.plus(center, 4294967295L & Float.floatToRawIntBits(dy) | (long) Float.floatToRawIntBits(dx) << 32);
            DrawTarget.drawLine(receiver, component1, Sizes.centerOf(info.getSize()), end, strokeWidth, 0, 240);
            DrawTarget.drawCircle(receiver, component1, receiver.toPx(8.0F) / 2.0F, Sizes.centerOf(info.getSize()), null, 0, 120);
            DrawTarget.drawCircle(receiver, colors.ring, p,
                    center, null, 4, 56);
            return Unit.INSTANCE;
    }
            default: {
                // The default branch starts EffectStartJob with CoroutineStart.UNDISPATCHED, so
                // the job runs on the caller's thread until its first suspension. It then returns
                // a new DisposeResult.
                CoroutineScope taskScope = (CoroutineScope) this.target;
        EffectJobHolder holder4 = (EffectJobHolder) this.arg;
        CoroutineStart dispatch =
        CoroutineStart.UNDISPATCHED;
            EffectStartJob job4 = new EffectStartJob(holder4,null);
            Launcher.launch(taskScope,
                    null, dispatch, job4,1);
        return new DisposeResult(2);
    }
        }
    }

    /**
     * Any index outside 0 to 28 reaches the default branch, which needs a CoroutineScope target and a
     * EffectJobHolder arg.
     */
    public SwitchingFunction1(Object target, int defaultIndex, Object arg) {
        this.index = defaultIndex;
        this.target = target;
        this.arg = arg;
    }
}
