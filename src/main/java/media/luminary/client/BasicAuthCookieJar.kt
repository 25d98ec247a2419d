/*
 * Lets callers read the auth cookie for a URL or clear all cookies.
 */
package media.luminary.client

import okhttp3.Cookie
import okhttp3.HttpUrl

public interface BasicAuthCookieJar {
    public fun getAuthCookie(url: HttpUrl): Cookie?
    public fun removeAllCookies()
}
