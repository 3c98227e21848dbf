/*
 * Drags its content vertically with a DragHelper and dismisses it when released far enough or fast
 * enough, either upward or downward. bindParams writes the derived thresholds into a SwipeParams
 * that every drag callback reads, so it must run before the first touch. onInterceptTouchEvent
 * feeds touches to the helper, clampPosition limits movement and reports nearing the edge, and
 * onRelease picks a target whose settle animation computeScroll drives. A DismissListener is told
 * about touches, edge approach and dismissal.
 */
package solronex;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class SwipeDismissLayout extends RelativeLayout {


    public static final int EDGE_SIZE = Dimens.dp(28);
    /**
     * Added beyond the screen height to the downward dismissal target in bindParams.
     */
    public static final int SHADOW_MARGIN = Dimens.dp(64);
    public DragHelper dragHelper;
    public SwipeParams params;
    public DismissListener listener;
    /**
     * Once true, every touch is consumed and onRelease skips its threshold checks, so its
     * onDismiss call runs only while this is false.
     */
    public boolean dismissed;

    public SwipeDismissLayout(Context context) {
        super(context);
        // Lets the dragged child draw outside this layout's bounds while it moves.
        setClipChildren(false);
        initDragHelper();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame advances the settle animation, and invalidating again while it reports more
        // work keeps computeScroll being called until the view rests.
        if (dragHelper.continueSettling(true)) {
            ViewUtils.postInvalidate(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dismissed) {
            // After dismissal every touch is intercepted, so children receive no further events.
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            if (listener != null) {
                listener.onTouch();
            }
        }
        dragHelper.processTouchEvent(event);
        // Returning false lets events keep reaching children while the helper still tracks the
        // drag.
        return false;
    }

    public final void initDragHelper() {
        dragHelper = DragHelper.create(this, 1.0F, new DragHelper.Callback() {

            public int lastPos;

            @Override
            public boolean tryCapture(View view, int pointerId) {
                return true;
            }

            @Override
            public int clampPosition(View view, int top, int dy) {
                if (params.locked) {
                    // A locked layout pins the view at its resting position.
                    return params.maxPos;
                }
                lastPos = top;
                // Direction 1 allows only positions at or below maxPos: with maxPos 100, top 150
                // stays 150 and top 80 becomes 100. The other branch mirrors this for smaller
                // values, and onNearEdge fires on every move past edgePos.
                if (params.direction == 1) {
                    if (top >= params.edgePos && listener != null) {
                        listener.onNearEdge();
                    }
                    if (top >= params.maxPos) {
                        return top;
                    }
                } else {
                    if (top <= params.edgePos && listener != null) {
                        listener.onNearEdge();
                    }
                    if (top <= params.maxPos) {
                        return top;
                    }
                }
                return params.maxPos;
            }

            @Override
            public int dragRange(View view, int pointerId, int dx) {
                return params.range;
            }

            @Override
            public void onRelease(View view, float xvel, float yvel) {
                // Without a dismissal the view springs back to maxPos.
                int target = params.maxPos;
                if (!dismissed) {
                    if (params.direction == 1) {
                        // A release dismisses when the last position passes settleOffset or the
                        // vertical speed passes hideOffset, compared downward here and upward in
                        // the other branch.
                        if (lastPos > params.settleOffset || yvel > params.hideOffset) {
                            target = params.translation;
                            dismissed = true;
                            if (listener != null) {
                                listener.onDismiss();
                            }
                        }
                    } else {
                        if (lastPos < params.settleOffset || yvel < params.hideOffset) {
                            target = params.translation;
                            dismissed = true;
                            if (listener != null) {
                                listener.onDismiss();
                            }
                        }
                    }
                }
                // Invalidation is only posted when the settle actually starts an animation.
                if (dragHelper.settleAt(params.range, target)) {
                    ViewUtils.postInvalidate(SwipeDismissLayout.this);
                }
            }
        });
    }

    public void dismiss() {
        dismissed = true;
        // Slides to the dismissal target while keeping the current left edge.
        dragHelper.slideTo(this, getLeft(), params.translation);
        ViewUtils.postInvalidate(this);
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public void bindParams(SwipeParams swipeParams) {
        this.params = swipeParams;
        // The terms cancel to screen height plus SHADOW_MARGIN: on a 2000 px tall screen the
        // target is 2000 + SHADOW_MARGIN.
        swipeParams.translation = swipeParams.top + swipeParams.size +
                (Resources.getSystem().getDisplayMetrics().heightPixels - swipeParams.top - swipeParams.size) +
                SHADOW_MARGIN;
        swipeParams.hideOffset = Dimens.dp(3000);
        if (swipeParams.direction == 0) {
            // Upward dismissal moves above the top: with top 300 and EDGE_SIZE of 84 px,
            // translation is -384 and settleOffset is -128.
            swipeParams.translation = -swipeParams.top - EDGE_SIZE;
            swipeParams.hideOffset = -swipeParams.hideOffset;
            swipeParams.settleOffset = swipeParams.translation / 3;
        } else {
            // With maxPos 100 and top 300, this gives 200 + 100 = 300.
            swipeParams.settleOffset = swipeParams.maxPos * 2 + swipeParams.top / 3;
        }
    }


    public static class SwipeParams {
        public int anchor;
        public int top;
        public int size;
        public int range;
        public int maxPos;
        /**方向: 0 向上滑出, 1 向下滑出**/
        public int direction;
        /**松手时触发消失的位置阈值**/
        public int settleOffset;
        /**松手时触发消失的速度阈值**/
        public int hideOffset;
        /**消失时的目标位置**/
        public int translation;
        /**靠近边缘***/
        public int edgePos;
        /**是否锁定***/
        public boolean locked;
    }

    public interface DismissListener {
        void onDismiss();
        /**
         * Fires repeatedly during a drag, once per clamped move past edgePos.
         */
        void onNearEdge();
        /**
         * Fires on each first or additional pointer down, before the helper sees the event.
         */
        void onTouch();
    }
}
