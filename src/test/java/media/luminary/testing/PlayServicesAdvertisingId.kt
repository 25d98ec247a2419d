package media.luminary.testing

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host stand-in for the advertising-id service of Google Play services, which Robolectric lacks: answers as a device
 * with Play services does (ApplicationModule.providesBranchAaid; App.onCreate's start-up group, where a failed look-up
 * cancels the rest of the group, mParticle's start among it).
 */
@Implements(AdvertisingIdClient::class)
class PlayServicesAdvertisingId {
    companion object {
        @JvmStatic
        @Implementation
        fun getAdvertisingIdInfo(context: Context) = AdvertisingIdClient.Info("38400000-8cf0-11bd-b23e-10b96e40000d", false)
    }
}
