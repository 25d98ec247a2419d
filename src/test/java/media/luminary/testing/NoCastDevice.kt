package media.luminary.testing

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.SessionManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Host stand-in for the Cast device service: Robolectric has no Google Play services, whose cast module
 * CastContext loads. The shared CastContext here has no session manager, as with no cast device around.
 */
@Implements(CastContext::class)
class NoCastDevice {
    companion object {
        private var shared: CastContext? = null

        @JvmStatic
        @Implementation
        fun getSharedInstance(context: Context): CastContext = shared ?: ReflectionHelpers.callConstructor(
            CastContext::class.java, ClassParameter.from(Context::class.java, context.applicationContext),
            ClassParameter.from(CastOptions::class.java, null), ClassParameter.from(List::class.java, emptyList<Any>())
        ).also { shared = it }
    }

    @Implementation
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun __constructor__(context: Context, options: CastOptions?, providers: List<*>) {
    }

    @Implementation
    fun getSessionManager(): SessionManager? = null
}
