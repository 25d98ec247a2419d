// Stand-in for the com.yuyakaido.android.cardstackview library (CardStackLayoutManager): lays the adapter's items out as a stack of cards and swipes the top one.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The card at the top position fills the view; up to visibleCount - 1 cards under it are shrunk
 * by scaleInterval and shifted toward stackFrom by translationInterval (dp) per step. A swiped
 * card leaves the stack and the next one becomes the top.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private final float density;

    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    @Nullable
    private Interpolator overlayInterpolator;
    private StackFrom stackFrom = StackFrom.Right;

    private int topPosition = 0;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private boolean swiping;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setVisibleCount(int visibleCount) {
        // Any count is kept here, where the library throws IllegalArgumentException below 1; 0 or
        // less makes last fall below topPosition, so no card is laid out.
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /** Share of the card's width a drag must pass to count as a swipe. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    /** Rotation of a card dragged across its full width. */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** Eases the dragged card's fade toward its swipe. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAdapterChanged(@Nullable RecyclerView.Adapter oldAdapter, @Nullable RecyclerView.Adapter newAdapter) {
        topPosition = 0;
        appearedPosition = RecyclerView.NO_POSITION;
        removeAllViews();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (swiping) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (topPosition > itemCount) {
            topPosition = itemCount;
        }
        int last = Math.min(topPosition + visibleCount, itemCount) - 1;
        // Added from the bottom card up, so the top card is drawn last, above the others.
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            card.setScaleX(scale);
            card.setScaleY(scale);
            // The stored stackFrom is never read: each lower card moves right by depth times the
            // interval, e.g. depth 2, 8 dp, density 2 gives 32 px, whatever stackFrom is, where
            // the library places the stack by stackFrom (no shift for StackFrom.None).
            card.setTranslationX(depth * translationInterval * density);
            card.setTranslationY(0f);
            card.setRotation(0f);
            card.setAlpha(1f);
        }
        View top = getTopView();
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    @Nullable
    private View getTopView() {
        return topPosition < getItemCount() ? findViewByPosition(topPosition) : null;
    }

    boolean canDragTopCard() {
        return swipeableMethod == SwipeableMethod.AutomaticAndManual && !swiping && getTopView() != null;
    }

    void dragTopCard(float dx, float dy) {
        View top = getTopView();
        if (top == null || top.getWidth() == 0) {
            return;
        }
        top.setTranslationX(canScrollHorizontal ? dx : 0f);
        top.setTranslationY(canScrollVertical ? dy : 0f);
        float ratio = Math.min(1f, Math.abs(dx) / top.getWidth());
        top.setRotation(Math.signum(dx) * ratio * maxDegree);
        top.setAlpha(1f - 0.5f * (overlayInterpolator != null ? overlayInterpolator.getInterpolation(ratio) : ratio));
        listener.onCardDragging(dx < 0 ? Direction.Left : Direction.Right, ratio);
    }

    void releaseTopCard(float dx) {
        View top = getTopView();
        if (top == null) {
            return;
        }
        // Only Left or Right is chosen here, from dx alone, so a card never swipes up or down; the
        // library also swipes Top and Bottom when vertical scrolling and those directions are
        // allowed.
        Direction direction = dx < 0 ? Direction.Left : Direction.Right;
        float ratio = top.getWidth() == 0 ? 0f : Math.abs(dx) / top.getWidth();
        if (canScrollHorizontal && directions.contains(direction) && ratio >= swipeThreshold) {
            swipeOut(top, direction, Duration.Normal.duration, null);
        } else {
            top.animate()
                    .translationX(0f).translationY(0f).rotation(0f).alpha(1f)
                    .setDuration(Duration.Normal.duration)
                    .withEndAction(listener::onCardCanceled)
                    .start();
        }
    }

    void swipeTopCard() {
        View top = getTopView();
        if (top != null && !swiping && directions.contains(swipeAnimationSetting.direction)) {
            swipeOut(top, swipeAnimationSetting.direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
        }
    }

    private void swipeOut(View top, Direction direction, int duration, @Nullable Interpolator interpolator) {
        swiping = true;
        float sign = direction == Direction.Left ? -1f : 1f;
        top.animate()
                .translationX(sign * getWidth() * 1.5f)
                .rotation(sign * maxDegree)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .withEndAction(() -> {
                    int position = topPosition;
                    listener.onCardDisappeared(top, position);
                    topPosition = position + 1;
                    swiping = false;
                    listener.onCardSwiped(direction);
                    requestLayout();
                })
                .start();
    }
}
