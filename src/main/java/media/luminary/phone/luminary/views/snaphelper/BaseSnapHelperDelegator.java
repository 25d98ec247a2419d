package media.luminary.phone.luminary.views.snaphelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for snap helper delegates.
 * Extend this for having a common interface to implement your snapping logic.
 */
abstract class BaseSnapHelperDelegator {

    //Register the listener to inform the client of the final snap
    abstract void setListener(OnSnapListener listener);

    //Calculate the offset to apply in X and Y to align the target view
    abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    //Find the view to which you want to snap
    abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    //Find the position to which you want to snap
    abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);
}
