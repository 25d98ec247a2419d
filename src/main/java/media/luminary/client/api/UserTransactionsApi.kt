/*
 * Declares the Retrofit calls that list a user's transactions a page at a time and fetch one
 * transaction's details by its id in the path, each as an RxJava Single.
 */
package media.luminary.client.api

import io.reactivex.Single

import media.luminary.client.model.UserTransaction
import media.luminary.client.model.UserTransactionDetail

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserTransactionsApi {
    /**
     * Paging and filter values are all passed as strings, and any left null is omitted from the
     * query string.
     */
    @GET("/v1/user/transactions")
    fun getUserTransactions(
        @Query("p") page: String? = null,
        @Query("limit") limit: String? = null,
        @Query("txn_type") txnType: String? = null,
        @Query("platform") platform: String? = null
    ): Single<List<UserTransaction>>

    @GET("/v1/user/transactions-details/{transaction_id}")
    fun getInvoiceDetails(@Path("transaction_id") transaction_id: String): Single<UserTransactionDetail>
}
