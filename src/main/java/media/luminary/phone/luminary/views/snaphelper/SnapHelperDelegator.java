package media.luminary.phone.luminary.views.snaphelper;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract class to be implemented by all Snap Functionality Delegators
 */
abstract class SnapHelperDelegator extends BaseSnapHelperDelegator {

    /**
     * Adapter position of the last snap, kept between calls; fling targets are counted from it.
     */
    private int previousClosestPosition = 0;
    /**
     * Snap step size. Positions that are multiples of it are the ordinary snap targets; it must be
     * nonzero because it is used as a divisor and modulus.
     */
    private int numOfElements = 0;
    private  OnSnapListener listener;

    SnapHelperDelegator(int numOfElements) {
        this.numOfElements = numOfElements;
    }

    @Override
    void setListener(OnSnapListener listener) {
        this.listener = listener;
    }

    @Override
    int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Only an axis the layout manager scrolls gets a distance; the other stays 0 so the view
        // doesn't move on it.
        int out[] = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getDistance(layoutManager, targetView,
                    OrientationHelper.createHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = getDistance(layoutManager, targetView,
                    OrientationHelper.createVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    /**
     * Picks the attached child to snap to, records its position and tells the listener. It returns
     * null, and keeps the previous position, when no child qualifies.
     */
    @Override
    View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper;
        //snap in horizontal or vertical orientation, depending on layout manager
        if (layoutManager.canScrollHorizontally()) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        } else {
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        int childCount = layoutManager.getChildCount();
        // With no attached children there is nothing to snap to, and the listener is not called.
        if (childCount == 0) {
            return null;
        }
        // -1 means no child has qualified yet.
        int closestPosition = -1;

        View closestView = null;
        int startest = getContainerPosition(layoutManager, orientationHelper);

        // Starts at MAX_VALUE so the first child on a step boundary always wins the first
        // comparison.
        int absClosest = Integer.MAX_VALUE;

        //iterate over all the visible view holders and find the closest snap position
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);

            int childPos = getChildPosition(child, orientationHelper);
            int distance = Math.abs(childPos - startest);

            //case where the first item sits at the start edge
            // snap it to its default position
            if (orientationHelper.getDecoratedStart(child) == 0
                    && previousClosestPosition != 0
                    && layoutManager.getPosition(child) == 0) {
                // Only taken when the last snap was not already 0; after that, item 0 goes through
                // the later checks.
                closestView = child;
                closestPosition = layoutManager.getPosition(child);
                break;
            }
            //case where the last item sits at the end edge
            // snap it to its default position
            else if (orientationHelper.getDecoratedEnd(child) == orientationHelper.getEndAfterPadding()
                    && previousClosestPosition != layoutManager.getItemCount() - 1
                    && layoutManager.getPosition(child) == layoutManager.getItemCount() - 1) {
                // Mirrors the first-item case for the last item, unless the last snap was already
                // that item.
                closestView = child;
                closestPosition = layoutManager.getPosition(child);
                break;
            }
            //case where - the previously snapped view is already aligned
            else if (previousClosestPosition == layoutManager.getPosition(child)
                        && getDistance(layoutManager, child, orientationHelper) == 0) {
                closestView = child;
                closestPosition = layoutManager.getPosition(child);
                break;
            }
            //All the other cases - keep the closest view on a snap boundary
            else if ( layoutManager.getPosition(child)%numOfElements == 0 && distance < absClosest) {
                // Because the comparison is strict, ties keep the earlier child.
                absClosest = distance;
                closestPosition = layoutManager.getPosition(child);
                closestView = child;
            }
        }

        //save the position so that we have it as default for next iteration
        previousClosestPosition = closestPosition ==-1 ? previousClosestPosition: closestPosition;

        //inform the client of the final snap
        if (listener != null && closestPosition != -1) {
            listener.snapped(closestPosition);
        }
        return closestView;
    }

    /**
     * Uses previousClosestPosition from findSnapView. If no attached view qualifies, it falls back
     * to the last item going forward and to 0 going backward.
     */
    @Override
    int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        OrientationHelper orientationHelper = layoutManager.canScrollHorizontally() ?
                OrientationHelper.createHorizontalHelper(layoutManager) :
                OrientationHelper.createVerticalHelper(layoutManager);

        // First we check the direction of the fling
        boolean forward = layoutManager.canScrollHorizontally() ?
                velocityX > 0:
                velocityY > 0;

        // A forward scan starts at the first item, a backward scan at the last.
        int start = forward ? 0 : layoutManager.getItemCount() -1;

        // Loop over the view holder items based on the given direction to evaluate the position to snap
        for(int i = start;
            forward ?
                    i <= layoutManager.getItemCount()-1 :
                    i >= 0;
            i = forward ? i+1 : i-1) {
            // Positions that are not laid out return null and are skipped, so only attached views
            // can set the target.
            View view = layoutManager.findViewByPosition(i);
            int diff;
            if (view != null && !shouldSkipTarget(view, layoutManager, orientationHelper, forward)) {
                if (forward) {
                    // Rounds the step count up. With previous 0, step 3 and first usable view 4:
                    // 4/3 = 1 remainder 1, giving 2 steps and target 6.
                    diff = i - previousClosestPosition;
                    int mod = diff % numOfElements;
                    diff = diff / numOfElements;
                    if ( mod != 0 ) {
                        diff++;
                    }
                    return previousClosestPosition + numOfElements*diff;
                } else {
                    // With previous 9, view 4 and step 3: diff 5 gives 1 remainder 2, so 2 steps
                    // back and target 3.
                    diff = previousClosestPosition- i;
                    int mod = diff % numOfElements;
                    diff = diff / numOfElements;
                    if ( mod != 0 ) {
                        diff++;
                    }
                    // When the last snap was the final item and it is off a step boundary, count
                    // back from the boundary above it. With 10 items, step 4, previous 9 and view
                    // 7: 9 - 1 + 4 - 4 = 8.
                    if ( previousClosestPosition == layoutManager.getItemCount() -1 && previousClosestPosition%numOfElements != 0) {
                        return previousClosestPosition - previousClosestPosition%numOfElements + numOfElements - numOfElements*diff;
                    } else {
                        return previousClosestPosition - numOfElements * diff;
                    }
                }
            }
        }
        //return the position of the last item to which we want to snap
        return  forward ? layoutManager.getItemCount() - 1 : 0;

    }

    //Child classes will implement these four methods

    abstract int getDistance(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper orientationHelper);

    abstract int getContainerPosition(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper);

    abstract int getChildPosition(View view, OrientationHelper orientationHelper);

    abstract boolean shouldSkipTarget(View view, RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper, boolean forward);
}
