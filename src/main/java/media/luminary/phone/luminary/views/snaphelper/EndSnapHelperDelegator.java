/*
 * Aligns the decorated end edge of a child with the end edge of the RecyclerView, supplying the
 * edge and distance measures that SnapHelperDelegator uses to pick a snap target and scroll to it.
 */
package media.luminary.phone.luminary.views.snaphelper;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll to Align the end of view holder to the end of the RecyclerView
 */
class EndSnapHelperDelegator extends SnapHelperDelegator {

    EndSnapHelperDelegator(int numOfElements) {
        super(numOfElements);
    }


    @Override
    int getDistance(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper orientationHelper) {
        // Positive when the child's end lies past the container end, so scrolling by this amount
        // brings the edges together; a child end of 340 against a container end of 316 gives 24.
        return getChildPosition(view, orientationHelper) - getContainerPosition(layoutManager, orientationHelper);
    }

    /**
     * With clip-to-padding this is start padding plus usable space (16 + 300 = 316); otherwise it
     * is the full container end.
     */
    @Override
    int getContainerPosition(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        return layoutManager.getClipToPadding() ?
                orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() :
                orientationHelper.getEnd();
    }

    @Override
    int getChildPosition(View view, OrientationHelper orientationHelper) {
        // The child's end is its decorated start plus its decorated size, so decorations and
        // margins count toward it.
        return orientationHelper.getDecoratedStart(view) + orientationHelper.getDecoratedMeasurement(view);
    }

    @Override
    boolean shouldSkipTarget(View view, RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper, boolean forward) {
        return forward  ?
                getDistance(layoutManager, view, orientationHelper) < 0 :
                getDistance(layoutManager, view, orientationHelper) > 0;
    }
}
