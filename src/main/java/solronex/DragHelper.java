/*
 * Follows one pointer's gesture over a parent's children. A down event captures the topmost child
 * under it if the callback agrees. Moves past the touch slop then shift that child to positions
 * the callback adjusts, and an up or cancel hands the release velocity to the callback. Settling
 * is separate: slideTo or settleAt start an OverScroller, and the owner must call continueSettling
 * each frame, for example from computeScroll, until it returns false. capturedView stays set after
 * release, so onRelease can call settleAt.
 */
package solronex;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Drags a child of one parent with a single pointer and settles views with a scroller.
 */
public class DragHelper {
    public final ViewGroup parent;
    public final Callback callback;
    /**
     * Dividing by sensitivity shrinks the slop as sensitivity grows: a scaled slop of 8 with
     * sensitivity 2 gives 4, and the int cast drops any fraction.
     */
    public final int touchSlop;
    public final float maxVelocity;
    public final OverScroller scroller;
    public VelocityTracker velocityTracker;
    public View capturedView;
    public View settlingView;
    public int activePointerId;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public boolean dragging;

    public DragHelper(ViewGroup parent, float sensitivity, Callback callback) {
        ViewConfiguration configuration = ViewConfiguration.get(parent.getContext());
        this.parent = parent;
        this.callback = callback;
        this.touchSlop = (int) (configuration.getScaledTouchSlop() / sensitivity);
        this.maxVelocity = configuration.getScaledMaximumFlingVelocity();
        this.scroller = new OverScroller(parent.getContext());
    }

    public static DragHelper create(ViewGroup parent, float sensitivity, Callback callback) {
        return new DragHelper(parent, sensitivity, callback);
    }

    public void processTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Clearing before addMovement keeps points from the last gesture out of this gesture's
        // velocity. The tracker is obtained on the first event and reused after that.
        if (action == MotionEvent.ACTION_DOWN && velocityTracker != null) {
            velocityTracker.clear();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                capturedView = null;
                dragging = false;
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                // Only the gesture's first pointer is followed. Pointer down and pointer up events
                // fall to the default case.
                activePointerId = event.getPointerId(0);
                View child = findTopChildUnder((int) downX, (int) downY);
                // A new capture stops any running settle, so the scroller and the finger never
                // move the child at the same time.
                if (child != null && callback.tryCapture(child, activePointerId)) {
                    scroller.abortAnimation();
                    settlingView = null;
                    capturedView = child;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                // If no child is captured, or the followed pointer is missing from this event,
                // nothing moves.
                if (capturedView == null || index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // Moves are ignored until the finger is farther than the slop from the down point
                // in a straight line. Once dragging has started, this check is skipped.
                if (!dragging && Math.hypot(x - downX, y - downY) <= touchSlop) {
                    break;
                }
                dragging = true;
                int dx = (int) (x - lastX);
                int dy = (int) (y - lastY);
                // lastX and lastY advance by whole pixels only, so no fraction is lost: lastX 100
                // and x 102.7 give dx 2 and lastX 102, so the next x of 103.4 gives dx 1.
                lastX += dx;
                lastY += dy;
                // The callback gets the proposed left and top and returns where the child may go.
                // Returning the current position blocks movement on that axis.
                int left = callback.dragRange(capturedView, capturedView.getLeft() + dx, dx);
                int top = callback.clampPosition(capturedView, capturedView.getTop() + dy, dy);
                moveTo(capturedView, left, top);
                break;
            case MotionEvent.ACTION_UP:
                // Units of 1000 give velocities in pixels per second, each capped at the system
                // maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                release(velocityTracker.getXVelocity(activePointerId), velocityTracker.getYVelocity(activePointerId));
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel releases the child with zero velocity.
                release(0, 0);
                break;
            default:
                break;
        }
    }

    public boolean settleAt(int left, int top) {
        // Works only on the captured child, which stays set after release until the next down.
        return capturedView != null && slideTo(capturedView, left, top);
    }

    public boolean slideTo(View view, int left, int top) {
        int dx = left - view.getLeft();
        int dy = top - view.getTop();
        // Aborting first lets a new target replace any settle in progress. With zero distance
        // nothing starts, and false tells the caller there is nothing to animate.
        scroller.abortAnimation();
        if (dx == 0 && dy == 0) {
            settlingView = null;
            return false;
        }
        settlingView = view;
        // startScroll runs over the OverScroller's default duration.
        scroller.startScroll(view.getLeft(), view.getTop(), dx, dy);
        return true;
    }

    public boolean continueSettling(boolean deferCallbacks) {
        if (settlingView == null) {
            return false;
        }
        // computeScrollOffset advances the scroll to the current time. The final frame is still
        // applied before settlingView is cleared.
        boolean more = scroller.computeScrollOffset();
        moveTo(settlingView, scroller.getCurrX(), scroller.getCurrY());
        if (!more) {
            settlingView = null;
        }
        return more;
    }

    public void release(float xvel, float yvel) {
        // A tap that never passed the slop does not reach onRelease. Because dragging needs a
        // captured child, the view passed is never null.
        if (dragging) {
            dragging = false;
            callback.onRelease(capturedView, xvel, yvel);
        }
    }

    public View findTopChildUnder(int x, int y) {
        // Walks from the last child back, so where views overlap the one drawn on top wins. The
        // right and bottom edges are excluded.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Moves each axis by the difference between the target and the current edge, so the view lands
     * exactly at left and top without a layout pass.
     */
    public static void moveTo(View view, int left, int top) {
        view.offsetLeftAndRight(left - view.getLeft());
        view.offsetTopAndBottom(top - view.getTop());
    }

    /**
     * Decides which child may be captured and where it may go, and is told when it is released.
     */
    public abstract static class Callback {
        public abstract boolean tryCapture(View view, int pointerId);

        /**
         * Takes the proposed top and the vertical step dy, and returns the top to use.
         */
        public abstract int clampPosition(View view, int top, int dy);

        /**
         * Takes the proposed left and the horizontal step dx, and returns the left to use.
         */
        public abstract int dragRange(View view, int left, int dx);

        /**
         * Gets the velocities in pixels per second, or zero for both on cancel.
         */
        public abstract void onRelease(View view, float xvel, float yvel);
    }
}
