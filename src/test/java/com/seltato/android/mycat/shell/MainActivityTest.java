/*
 * Robolectric tests that fully create MainActivity before each test, then check its three-page
 * pager, the tab buttons that switch pages, and the rows of the home, category and profile lists.
 * Rows are reached through their RecyclerView holders by adapter position, and the main looper is
 * run after each click so rebinding finishes before the next lookup. Clicks that should open
 * DetailActivity are checked through the next started intent, which is then used to build and
 * inspect a real DetailActivity.
 */
package com.seltato.android.mycat.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.seltato.android.mycat.shell.activity.DetailActivity;
import com.seltato.android.mycat.shell.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs the lifecycle through resume, so the pager and its fragments' lists are
        // laid out before a test looks up rows; a fresh activity per test means no open row
        // carries over.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Clicks, then runs the layout pass that rebinds the rows.
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int listId, int position) {
        return row(activity.findViewById(listId), position);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no laid-out holder, and
     * the chained itemView access then throws, failing the test.
     */
    private static View row(View list, int position) {
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * getIntExtra falls back to 0, so an intent missing the type extra fails for types 1 and 2
     * used here; the intent is returned so the test can start DetailActivity with it.
     */
    private static Intent startedDetail(MainActivity activity, int type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", 0));
        return intent;
    }

    @Test
    public void launch() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof HomeFragment);
        assertEquals(0, pager.getCurrentItem());
        // A long swipe to the left turns a plain ViewPager to page 1.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        // Moves from x 280 down to 20 in steps of 20, which is 14 moves spread over the 300 ms
        // before ACTION_UP.
        for (int x = 280; x >= 20; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 20, 10, 0));
        // The pager must still show page 0 after the swipe, so paging by swipe is expected to be
        // turned off and pages change through the tabs.
        assertEquals(0, pager.getCurrentItem());
        // The status bar is expected to be transparent, with the layout drawn behind it as the
        // full-screen layout flag shows.
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
    }

    @Test
    public void tabsShowTheirPages() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // rb_1 to rb_3 map to pages 0 to 2; rb_1 is clicked last to check a return to the first
        // page.
        activity.findViewById(R.id.rb_2).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.rb_3).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.rb_1).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void hotRowOpensClosesAndMoves() {
        assertEquals(5, ((RatingBar) row(R.id.hot_recycler, 0).findViewById(R.id.item_star)).getNumStars());
        Drawable closed = row(R.id.hot_recycler, 0).getBackground().getCurrent();
        // Rows are looked up again after each tap because the rebind can put a different holder at
        // that position.
        tap(row(R.id.hot_recycler, 0));
        View open = row(R.id.hot_recycler, 0);
        assertEquals(View.VISIBLE, open.findViewById(R.id.item_content).getVisibility());
        assertEquals(90f, open.findViewById(R.id.item_arrow_img).getRotation(), 0f);
        // The row background's current drawable must change when the row opens.
        assertNotSame(closed, open.getBackground().getCurrent());

        tap(open);
        assertEquals(View.GONE, row(R.id.hot_recycler, 0).findViewById(R.id.item_content).getVisibility());
        assertEquals(0f, row(R.id.hot_recycler, 0).findViewById(R.id.item_arrow_img).getRotation(), 0f);

        tap(row(R.id.hot_recycler, 0));
        // Opening row 1 while row 0 is open must close row 0, so one hot row is open at a time.
        tap(row(R.id.hot_recycler, 1));
        assertEquals(View.GONE, row(R.id.hot_recycler, 0).findViewById(R.id.item_content).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.hot_recycler, 1).findViewById(R.id.item_content).getVisibility());
    }

    @Test
    public void historyRowOpensDetailWithoutImage() {
        String name = text(row(R.id.history_recycler, 0).findViewById(R.id.item_name));
        tap(row(R.id.history_recycler, 0));
        // History rows start DetailActivity with type 1, which shows the title but hides the
        // image.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, startedDetail(activity, 1)).setup().get();
        assertEquals(name, text(detail.findViewById(R.id.detail_title)));
        assertEquals(View.GONE, detail.findViewById(R.id.detail_img).getVisibility());
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void categoryShowsItsOwnEntriesAndOpensDetailWithImage() {
        tap(row(R.id.sort_recycler, 2).findViewById(R.id.item_layout));
        View inner = row(R.id.sort_recycler, 2).findViewById(R.id.item_recycler);
        assertEquals(View.VISIBLE, inner.getVisibility());
        // Row 2 is Health; its first entry in assets/cat.json.
        assertEquals("Vaccines", text(row(inner, 0).findViewById(R.id.item_name)));

        tap(row(inner, 0));
        // Category entries use type 2, where the image is shown and has a background drawable set.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, startedDetail(activity, 2)).setup().get();
        assertEquals("Vaccines", text(detail.findViewById(R.id.detail_title)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_img).getVisibility());
        assertNotNull(detail.findViewById(R.id.detail_img).getBackground());
    }

    @Test
    public void openCategoryKeepsItsEntriesInARecycledHolder() {
        RecyclerView list = activity.findViewById(R.id.sort_recycler);
        tap(row(list, 1).findViewById(R.id.item_layout));
        // Scrolling hands row 0's holder, with its inner list, to the open row 1.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Rebinding row 0's holder to position 1 does what a recycle during scrolling would; its
        // inner list must then show row 1's entries rather than row 0's.
        list.getAdapter().bindViewHolder(holder, 1);
        View inner = holder.itemView.findViewById(R.id.item_recycler);
        // Laying out the inner RecyclerView by hand gives it a size, so it creates holders that
        // row(inner, 0) can find.
        inner.layout(0, 0, list.getWidth(), 400);
        assertEquals(View.VISIBLE, inner.getVisibility());
        assertEquals("Wet food", text(row(inner, 0).findViewById(R.id.item_name)));
    }

    @Test
    public void profileTitleOpensAndClosesContent() {
        // A tap on the title layout toggles the content layout: the first tap shows it, the second
        // hides it again.
        tap(row(R.id.profile_recycler, 0).findViewById(R.id.item_title_layout));
        assertEquals(View.VISIBLE, row(R.id.profile_recycler, 0).findViewById(R.id.item_content_layout).getVisibility());
        tap(row(R.id.profile_recycler, 0).findViewById(R.id.item_title_layout));
        assertEquals(View.GONE, row(R.id.profile_recycler, 0).findViewById(R.id.item_content_layout).getVisibility());
    }
}
