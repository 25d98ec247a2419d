/*
 * Stores and supplies an auth cookie through the Android WebView CookieManager, so any WebView
 * shares the same store. Responses save only fbs-prefixed cookies under each cookie's own domain.
 * Requests re-parse the manager's cookie string for the URL and send at most one cookie: the first
 * fbs cookie, unless it has expired.
 */
package media.luminary.client

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import timber.log.Timber

/**
 * Case-sensitive name prefix; cookies without it are neither stored nor sent.
 */
private const val fbsCookieInitial = "fbs"

public class AndroidCookieJar(private val delegate: CookieManager = CookieManager.getInstance()) :
    CookieJar,
    BasicAuthCookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach {
            if (it.name.startsWith(fbsCookieInitial)) {
                Timber.i(" <-- DEBUG - FBS Cookie received : ${url.host} ${it.name} ${it.domain}: $url")
                delegate.setCookie(it.domain, it.toString())
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = mutableListOf<Cookie>()
        getAuthCookie(url)?.apply {
            val isExpired = expiresAt < System.currentTimeMillis()

            if (isExpired) {
                Timber.i(" --> DEBUG - FBS Cookie  Expired  : $isExpired ")
            } else {
                Timber.i(" --> DEBUG - Adding FBS Cookie to request : $name : $url")
                cookies.add(this)
            }
        }
        return cookies
    }

    override fun getAuthCookie(url: HttpUrl): Cookie? {
        // getCookie returns a header string such as 'sid=x; fbsA=y', which yields fbsA; the result
        // is null when nothing matches.
        return delegate.getCookie(url.toString())
            ?.split(";")
            ?.mapNotNull { Cookie.parse(url, it.trim { char -> char <= ' ' }) }
            ?.firstOrNull { it.name.startsWith(fbsCookieInitial) }
    }

    override fun removeAllCookies() {
        try {
            // With a null callback, removal runs without completion notice and clears every
            // WebView cookie, not just fbs ones.
            delegate.removeAllCookies(null)
        } catch (error: IllegalArgumentException) {
            Timber.e("Remove cookies error: $error")
        }
    }
}
