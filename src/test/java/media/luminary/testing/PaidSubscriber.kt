package media.luminary.testing

import com.android.billingclient.api.BillingClient
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The API's answers for a user whose store purchase the server has verified, which the API stand-in never gives (it
 * cannot verify a purchase): a shadow of the debugging network interceptor that the app's API client runs (Stetho's).
 * While the billing stand-in's store account owns a paid plan (set by test code: buyPaidPlan), the user reads as
 * subscribed and /v1/zuora/subscription as an active Android subscription to that plan. A test registers it with
 * @Config(shadows = [PaidSubscriber::class], instrumentedPackages = ["com.facebook.stetho.okhttp3"]).
 */
@Implements(StethoInterceptor::class)
class PaidSubscriber {
    @Implementation
    fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.body?.contentType()?.subtype != "json") return response
        val sku = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener { _, _ -> }.build()
            .queryPurchases(BillingClient.SkuType.SUBS).purchasesList?.firstOrNull()?.sku ?: return response
        val body = response.body!!
        val text = body.string()
        val paid = if (chain.request().url.encodedPath == "/v1/zuora/subscription") {
            JSONObject(text).put("subscription_status", "ACTIVE").put("subscription_type", "android")
                .put("plan_type", if (sku.endsWith("annual")) "yearly" else "monthly").toString()
        } else {
            text.replace("\"is_subscribed\":false", "\"is_subscribed\":true")
        }
        return response.newBuilder().body(paid.toResponseBody(body.contentType())).build()
    }
}
