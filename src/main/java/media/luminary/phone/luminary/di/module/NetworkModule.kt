/*
 * Supplies the networking graph for Dagger: a named base URL feeds one Retrofit instance, which
 * then creates the events endpoint, while the saved network preference picks the app environment.
 * Singleton providers run once per component, so every consumer shares the same Retrofit, endpoint
 * and environment.
 */
package media.luminary.phone.luminary.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

import media.luminary.client.SwaggerApiClient
import media.luminary.client.api.IEventsEndpoint
import media.luminary.client.httpClient
import media.luminary.persistence.NetworkPreferences
import media.luminary.phone.luminary.services.LuminaryEnvironment

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * provides Network dependencies.
 */
@Module
class NetworkModule {

    /**
     * The name keeps this String binding apart from any other injected String; the Retrofit
     * provider asks for it by the same name.
     */
    @Singleton
    @Provides
    @Named("base_url")
    fun providesBaseURL(): String = SwaggerApiClient.SERVER_API_URL


    /**
     * init retrofit to be accessed globally through out the app.
     * http client is OkHttpClient with [httpClient].
     * [MoshiConverterFactory] is used to convert the bodies.
     * [RxJava2CallAdapterFactory] adapts the calls to Rx types on the io scheduler.
     */
    @Singleton
    @Provides
    fun providesRetrofit(
        context: Context,
        @Named("base_url") baseURL: String,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        // Retrofit rejects a base URL that does not end in a slash, so the API URL constant must
        // keep its trailing slash or this build throws.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(httpClient(context))
            .build()
    }

    /**
     * Retrofit builds the interface implementation at runtime from its annotated methods; a bad
     * annotation only surfaces when that method is first called.
     */
    @Singleton
    @Provides
    fun providesEventsEndpoint(retrofit: Retrofit): IEventsEndpoint =
        retrofit.create(IEventsEndpoint::class.java)

    @Provides
    @Singleton
    fun providesLuminaryEnvironment(networkPreferences: NetworkPreferences): LuminaryEnvironment {
        // Read once per component because the provider is a singleton, so a later preference
        // change does not reach consumers that already hold the value; STAGE, for example, maps to
        // STAGING_ENV, and since there is no else branch, a new environment value must be mapped
        // here.
        return when (networkPreferences.currentEnvironment) {
            NetworkPreferences.NetworkEnvironments.PROD -> LuminaryEnvironment.PROD_ENV
            NetworkPreferences.NetworkEnvironments.STAGE -> LuminaryEnvironment.STAGING_ENV
            NetworkPreferences.NetworkEnvironments.PRE_PROD -> LuminaryEnvironment.PRE_PROD_ENV
            NetworkPreferences.NetworkEnvironments.CANARY -> LuminaryEnvironment.CANARY_ENV
        }
    }
}
