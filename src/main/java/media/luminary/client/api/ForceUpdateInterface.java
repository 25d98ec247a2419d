/*
 * Fetches the Android app version information with a Retrofit GET and returns it as an RxJava
 * Single.
 */
package media.luminary.client.api;

import io.reactivex.Single;

import media.luminary.client.model.VersionResponse;

import retrofit2.http.GET;

public interface ForceUpdateInterface {

    @GET("v1/mobile_app/version/android")
    Single<VersionResponse> getVersion();
}
