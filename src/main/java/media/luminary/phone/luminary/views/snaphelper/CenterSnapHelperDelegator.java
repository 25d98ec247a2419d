package media.luminary.phone.luminary.views.snaphelper;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll to Align the Center of the View Holder to the Center of the RecyclerView
 */

class CenterSnapHelperDelegator extends SnapHelperDelegator {

    CenterSnapHelperDelegator(int numOfElements) {
        super(numOfElements);
    }

    @Override
    int getDistance(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper orientationHelper) {
        // Positive when the child's center lies past the container center. For example, a child
        // center of 300 and a container center of 200 give 100 pixels to scroll.
        return getChildPosition(view, orientationHelper) - getContainerPosition(layoutManager, orientationHelper);
    }

    /**
     * With clip-to-padding, this is the middle of the padded area: start 20 plus space 400/2 gives
     * 220. Otherwise it is half of getEnd().
     */
    @Override
    int getContainerPosition(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        //Get the center location of the RecyclerView
        return layoutManager.getClipToPadding() ?
                orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2 :
                orientationHelper.getEnd() / 2;
    }

    @Override
    int getChildPosition(View view, OrientationHelper orientationHelper) {
        //Get the center location of the View Holder
        return orientationHelper.getDecoratedStart(view) + orientationHelper.getDecoratedMeasurement(view) / 2;
    }

    @Override
    boolean shouldSkipTarget(View view, RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper, boolean forward) {
        // A forward fling skips children whose center is already before the container center; a
        // backward fling skips those past it.
        return forward  ?
                getDistance(layoutManager, view, orientationHelper) < 0 :
                getDistance(layoutManager, view, orientationHelper) > 0;
    }
}
