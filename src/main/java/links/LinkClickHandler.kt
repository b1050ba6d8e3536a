package links

import android.view.View

/** Receives a tap on a link in rendered text (the markdown plug-in's link callback). */
interface LinkClickHandler {
    fun onLinkClick(view: View, link: String)
}
