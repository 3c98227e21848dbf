/*
 * Drives a swipe-to-dismiss layout under Robolectric with synthetic single-finger and two-finger
 * events. It checks where the child settles, when dismissal fires and which targets bindParams
 * computes. The layout is 400 by 1000 with one 400 by 400 child at its top left, and before each
 * test direction 1 with top 300 and edgePos 1000 is bound.
 */
package solronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.RelativeLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissLayoutTest {
    private SwipeDismissLayout layout;
    private View child;
    private SwipeDismissLayout.SwipeParams params;
    private int dismissals;
    private int touches;
    private long time;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new SwipeDismissLayout(context);
        child = new View(context);
        // A clickable child takes the down event, so later events of the gesture keep being
        // dispatched to the layout.
        child.setClickable(true);
        layout.addView(child, new RelativeLayout.LayoutParams(400, 400));
        layout.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 1000);
        layout.setListener(new SwipeDismissLayout.DismissListener() {
            @Override
            public void onDismiss() {
                dismissals++;
            }

            @Override
            public void onNearEdge() {
            }

            @Override
            public void onTouch() {
                touches++;
            }
        });
        params = new SwipeDismissLayout.SwipeParams();
        params.direction = 1;
        params.top = 300;
        params.edgePos = 1000;
        layout.bindParams(params);
    }

    private boolean send(int action, float y) {
        // Each event comes 100 ms after the last, so a 20 px step is a speed of 200 px per second.
        time += 100;
        // Every event is at x 100 with meta state 0, and the whole run shares down time 0.
        MotionEvent event = MotionEvent.obtain(0, time, action, 100, y, 0);
        boolean handled = layout.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    /** Drags from y 100 to y 100 + distance in steps of step pixels, 100 ms apart, and lets go. */
    private void drag(int distance, int step) {
        send(MotionEvent.ACTION_DOWN, 100);
        // drag(60, 20) sends moves at y 120, 140 and 160 and lets go at 160.
        for (int y = step; y <= distance; y += step) {
            send(MotionEvent.ACTION_MOVE, 100 + y);
        }
        send(MotionEvent.ACTION_UP, 100 + distance);
    }

    private void settle() {
        // Two seconds of main-looper time let any running settle finish. computeScroll then
        // applies the last frame, and continueSettling returning false shows nothing is still
        // animating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout.computeScroll();
        assertFalse(layout.dragHelper.continueSettling(true));
    }

    @Test
    public void dragPastThresholdDismissesAndShortDragSnapsBack() {
        // A 60 px drag stays short of dismissal, and after settling the child is back at maxPos.
        drag(60, 20);
        assertEquals(0, dismissals);
        settle();
        assertEquals(params.maxPos, child.getTop());

        // A 300 px drag dismisses at once, before settling, and the child then settles at
        // translation.
        drag(300, 20);
        assertEquals(1, dismissals);
        assertTrue(layout.dismissed);
        settle();
        assertEquals(params.translation, child.getTop());
    }

    @Test
    public void bindParamsSetsTargetsForBothDirections() {
        // With direction 1, translation is the screen height plus SHADOW_MARGIN and hideOffset is
        // 3000 dp in pixels.
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        assertEquals(height + SwipeDismissLayout.SHADOW_MARGIN, params.translation);
        assertEquals(Dimens.dp(3000), params.hideOffset);
        assertEquals(100, params.settleOffset);

        // With direction 0 and top 300, translation is -300 minus EDGE_SIZE, hideOffset is negated
        // and settleOffset is a third of translation.
        params.direction = 0;
        layout.bindParams(params);
        assertEquals(-300 - SwipeDismissLayout.EDGE_SIZE, params.translation);
        assertEquals(-Dimens.dp(3000), params.hideOffset);
        assertEquals(params.translation / 3, params.settleOffset);
    }

    @Test
    public void flingDismissesAndLockedChildStays() {
        // A locked child stays put: after an 80 px drag it is still at maxPos and nothing is
        // dismissed.
        params.locked = true;
        drag(80, 20);
        assertEquals(params.maxPos, child.getTop());
        assertEquals(0, dismissals);

        params.locked = false;
        // With hideOffset lowered to 100, the same 60 px drag at 200 px per second that snapped
        // back in the first test now dismisses.
        params.hideOffset = 100;
        drag(60, 20);
        assertEquals(1, dismissals);
    }

    @Test
    public void everyFingerDownIsATouchAndTouchesAreTakenAfterDismissal() {
        send(MotionEvent.ACTION_DOWN, 100);
        time += 10;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100 + 50 * i;
            coords[i].y = 100;
        }
        // A pointer-down for pointer index 1 with both pointers present, the first at x 100 and
        // the second at x 150, both at y 100.
        MotionEvent second = MotionEvent.obtain(0, time,
                MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        layout.dispatchTouchEvent(second);
        // Two touches mean onTouch fired for the first finger and again for the second.
        assertEquals(2, touches);

        layout.dismissed = true;
        // Once dismissed, the layout intercepts the event but does not count it as a touch.
        assertTrue(layout.onInterceptTouchEvent(second));
        assertEquals(2, touches);
    }

    @Test
    public void dismissSlidesTheLayoutOff() {
        // dismiss moves the layout itself, not just the child, and the layout ends at translation
        // once settled.
        layout.dismiss();
        assertTrue(layout.dismissed);
        settle();
        assertEquals(params.translation, layout.getTop());
    }
}
