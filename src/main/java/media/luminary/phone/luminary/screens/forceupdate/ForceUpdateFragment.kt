/*
 * Displays the fragment_force_update layout and wires its updateButton to start
 * MainActivity.playStoreIntent; the screen keeps no state and adds no options menu.
 */
package media.luminary.phone.luminary.screens.forceupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.main.MainActivity

class ForceUpdateFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_force_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        // The safe call leaves the listener unset if the layout has no updateButton.
        this.view!!.findViewById<Button>(R.id.updateButton)?.setOnClickListener {
            startActivity(MainActivity.playStoreIntent)
        }
    }

}
