/*
 * Exercises small project classes that sit next to AndroidX and Material widgets. They are a
 * locale list parsed from language tags, a menu popup's width measuring and click handling,
 * CoordinatorLayout params that load and swap a behaviour, and an updater that feeds app-bar
 * animation frames into a behaviour. Each test builds real widgets under Robolectric, calls one
 * entry point and checks the visible result. RecordingBehavior counts attach, detach and layout
 * calls, so the params tests can see which behaviour the coordinator used. TestPopup stubs every
 * abstract member, so only MenuPopup's own click handling runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidxPiecesTest {
    /**
     * The Robolectric application, used by every test as the plain context for views and menus.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void localeListComesFromTagsAndComparesByLocales() {
        // The trailing comma still yields a size of 3.
        AppLocaleList list = AppLocaleList.fromLanguageTags("en-US,fr,");
        assertEquals(3, list.getSize());
        assertEquals("fr", list.get(1).getLanguage());
        AppLocaleList same = AppLocaleList.fromLanguageTags("en-US,fr,");
        assertEquals(list, same);
        assertEquals(list.hashCode(), same.hashCode());
        // The same tags in another order are not equal, so equality depends on order.
        assertFalse(list.equals(AppLocaleList.fromLanguageTags("fr,en-US,")));
        // An empty string and null both yield the shared EMPTY instance rather than a new list.
        assertSame(AppLocaleList.EMPTY, AppLocaleList.fromLanguageTags(""));
        assertSame(AppLocaleList.EMPTY, AppLocaleList.fromLanguageTags(null));
        // A repeated tag is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AppLocaleList.fromLanguageTags("en,en"));
    }

    @Test
    public void menuPopupMeasuresItsWidestItemUpToTheCap() {
        // Each row is a bare View whose minimum width comes from the array, so the rows measure
        // 30, 80 and 50.
        BaseAdapter adapter = new BaseAdapter() {
            final int[] widths = {30, 80, 50};

            @Override public int getCount() { return widths.length; }
            @Override public Object getItem(int position) { return null; }
            @Override public long getItemId(int position) { return position; }
            @Override public View getView(int position, View convertView, ViewGroup parent) {
                View view = new View(parent.getContext());
                view.setMinimumWidth(widths[position]);
                return view;
            }
        };
        // With a cap of 200 the widest row, 80, is returned; with a cap of 60 the result is
        // clamped to 60.
        assertEquals(80, MenuPopup.measureContentWidth(adapter, context, 200));
        assertEquals(60, MenuPopup.measureContentWidth(adapter, context, 60));
    }

    @Test
    public void menuPopupClickSkipsTheHeaderRow() {
        MenuBuilder menu = new MenuBuilder(context);
        List<MenuItem> clicked = new ArrayList<>();
        for (String title : new String[] {"Copy", "Paste"}) {
            menu.add(title).setOnMenuItemClickListener(item -> clicked.add(item));
        }
        ListView list = new ListView(context);
        // The header takes list position 0, so adapter row 0 (Copy) sits at list position 1.
        list.addHeaderView(new View(context));
        list.setAdapter(new MenuAdapter(menu, null, false, 0));
        // Clicking list position 1 must reach Copy, not Paste, which shows that the header offset
        // is subtracted before the adapter is asked for the item.
        new TestPopup().onItemClick(list, null, 1, 1);
        assertEquals(1, clicked.size());
        assertEquals("Copy", clicked.get(0).getTitle().toString());
    }

    @Test
    public void layoutParamsLoadTheirBehaviourAndSwapIt() {
        // Attributes as an inflated layout would supply them: sizes in px, a keyline and the
        // behaviour's full class name.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "20px")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_keyline, "2")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_behavior, RecordingBehavior.class.getName())
                .build();
        BehaviorLayoutParams params = new BehaviorLayoutParams(context, attrs);
        assertEquals(10, params.width);
        assertEquals(2, params.keyline);
        // The params build the behaviour from its class name and attach themselves to it.
        RecordingBehavior first = (RecordingBehavior) params.behavior;
        assertSame(params, first.params);
        RecordingBehavior second = new RecordingBehavior(context, null);
        // Swapping runs the old behaviour's detach hook, clearing its params, and attaches the new
        // one to the same params.
        params.setBehavior(second);
        assertTrue(first.detached);
        assertNull(first.params);
        assertSame(params, second.params);

        AttributeSet bare = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "20px")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_behavior, "MissingBehavior")
                .build();
        // An unqualified name is resolved against the coordinatorlayout widget package before
        // loading fails, as the expected message shows.
        RuntimeException error = assertThrows(RuntimeException.class, () -> new BehaviorLayoutParams(context, bare));
        assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.MissingBehavior", error.getMessage());
    }

    @Test
    public void paramsHandTheirBehaviourToTheCoordinatorLayout() {
        BehaviorLayoutParams params = new BehaviorLayoutParams(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "20px")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_behavior, RecordingBehavior.class.getName())
                .build());
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        // Adding the view with these params is what hands their behaviour to the coordinator.
        coordinator.addView(new View(context), params);
        RecordingBehavior swapped = new RecordingBehavior(context, null);
        // Runs once with the behaviour the params loaded and once with a swapped one; each must
        // see exactly one layout pass, so the coordinator uses whichever behaviour was set last.
        for (RecordingBehavior behavior : new RecordingBehavior[] {(RecordingBehavior) params.behavior, swapped}) {
            params.setBehavior(behavior);
            // A fresh layout request makes the measure and layout below run again after the swap.
            coordinator.requestLayout();
            coordinator.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            coordinator.layout(0, 0, 300, 500);
            assertSame(behavior, params.getBehavior());
            assertEquals(1, behavior.layouts);
        }
    }

    @Test
    public void appBarAnimationFramesMoveTheHeader() {
        // The Material widgets are built in a context carrying a MaterialComponents theme.
        Context themed = new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        CoordinatorLayout coordinator = new CoordinatorLayout(themed);
        AppBarLayout appBar = new AppBarLayout(themed);
        AppBarLayout.LayoutParams rowParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        // The scroll flag lets the row scroll off, which gives the bar a range to move within.
        rowParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        appBar.addView(new View(themed), rowParams);
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        CoordinatorLayout.LayoutParams barParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.setBehavior(behavior);
        coordinator.addView(appBar, barParams);
        coordinator.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        // Layout must run first, so that the bar has a height and an offset range before the frame
        // is applied.
        coordinator.layout(0, 0, 300, 500);
        // At fraction 1, an animation from 0 to -40 carries the value -40.
        ValueAnimator frame = ValueAnimator.ofInt(0, -40);
        frame.setCurrentFraction(1f);
        // The frame's value becomes the behaviour's offset, which also moves the bar's top up by
        // 40 px.
        new AppBarOffsetUpdater(appBar, coordinator, behavior).onAnimationUpdate(frame);
        assertEquals(-40, behavior.getTopAndBottomOffset());
        assertEquals(-40, appBar.getTop());
    }

    /**
     * Records the params it is attached to, whether it was detached, and how often it was asked to
     * lay out its child; returning false from onLayoutChild leaves the default layout to the
     * coordinator.
     */
    public static final class RecordingBehavior extends CoordinatorLayout.Behavior<View> {
        CoordinatorLayout.LayoutParams params;
        boolean detached;
        int layouts;

        public RecordingBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) { this.params = params; }
        @Override public void onDetachedFromLayoutParams() { params = null; detached = true; }
        @Override public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) { layouts++; return false; }
    }

    /**
     * Every abstract member is a no-op, so only the inherited onItemClick is under test.
     */
    static final class TestPopup extends MenuPopup {
        @Override public void initMenu(MenuBuilder menu) { }
        @Override public void setAnchorView(View view) { }
        @Override public void setForceShowIcon(boolean forceShowIcon) { }
        @Override public void setGravity(int gravity) { }
        @Override public void setHorizontalOffset(int offset) { }
        @Override public void setOnDismissListener(PopupWindow.OnDismissListener listener) { }
        @Override public void setOverlapAnchor(boolean value) { }
        @Override public void setVerticalOffset(int offset) { }
        @Override public void show() { }
        @Override public void dismiss() { }
        @Override public boolean isShowing() { return false; }
        @Override public ListView getListView() { return null; }
        @Override public MenuView getMenuView(ViewGroup root) { return null; }
        @Override public void updateMenuView(boolean cleared) { }
        @Override public void setCallback(MenuPresenter.Callback callback) { }
        @Override public boolean onSubMenuSelected(SubMenuBuilder subMenu) { return false; }
        @Override public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) { }
        @Override public boolean flagActionItems() { return false; }
        @Override public Parcelable onSaveInstanceState() { return null; }
        @Override public void onRestoreInstanceState(Parcelable state) { }
    }
}
