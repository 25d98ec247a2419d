package media.luminary.phone.luminary.views.snaphelper;

/**
 * Informs the client of the position that has been snapped to
 */
public interface OnSnapListener {

    //called during snapping
    public void snapped(int position);

}
