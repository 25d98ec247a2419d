/*
 * Aligns a child's decorated start with the RecyclerView's start after padding, giving
 * SnapHelperDelegator the edges it compares to find snap targets.
 */
package media.luminary.phone.luminary.views.snaphelper;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll to Align the start of the view with the start of the RecyclerView
 */
class StartSnapHelperDelegator extends SnapHelperDelegator {

    StartSnapHelperDelegator(int numOfElements) {
        super(numOfElements);
    }

    @Override
    int getDistance(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper orientationHelper) {
        // Positive when the child starts after the padded start: a child start of 40 with padding
        // of 16 gives 24.
        return getChildPosition(view, orientationHelper) - getContainerPosition(layoutManager, orientationHelper);
    }

    @Override
    int getContainerPosition(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        return orientationHelper.getStartAfterPadding();
    }

    @Override
    int getChildPosition(View view, OrientationHelper orientationHelper) {
        return orientationHelper.getDecoratedStart(view);
    }

    @Override
    boolean shouldSkipTarget(View view, RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper, boolean forward) {
        // On a forward fling, views starting before the padded start give a negative distance and
        // are passed over; backward flings skip views starting after it.
        return forward  ?
                getDistance(layoutManager, view, orientationHelper) < 0 :
                getDistance(layoutManager, view, orientationHelper) > 0;
    }
}
