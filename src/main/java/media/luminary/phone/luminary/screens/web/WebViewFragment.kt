/*
 * Shows a web page inside a fragment. onCreateView inflates the layout, then onViewCreated
 * configures the WebView and loads the URL from the navigation arguments.
 */
package media.luminary.phone.luminary.screens.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import media.luminary.phone.luminary.R

class WebViewFragment : Fragment() {

    /**
     * The arguments are read from the fragment's bundle the first time they are accessed, in
     * setupWebview.
     */
    private val args: WebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebview()
    }

    private fun setupWebview() {
        // A WebViewClient keeps link navigation inside this WebView rather than handing it to
        // another app. The settings are applied before loadUrl so the first load uses them.
        requireView().findViewById<WebView>(R.id.webview).webViewClient = WebViewClient()
        requireView().findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webview).settings.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.webview).loadUrl(args.url)
    }
}
