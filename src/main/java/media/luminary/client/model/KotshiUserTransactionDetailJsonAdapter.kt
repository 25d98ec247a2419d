/*
 * Maps a transaction-detail JSON object, which holds an invoice_details object and a transaction
 * object, to and from UserTransactionDetail for Moshi. Each nested object is handed to a
 * Moshi-supplied adapter for its own type, and both fields are required. fromJson fails with a
 * NullPointerException naming every field that was missing or null, and toJson writes both keys in
 * the same order.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserTransactionDetailJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserTransactionDetail>("KotshiJsonAdapter(UserTransactionDetail)"){
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("invoice_details","transaction")
    }
    /**
     * Nested adapters are fetched once at construction, and whatever adapter the Moshi instance
     * provides for each type does the inner parsing.
     */
    private val userTransactionDetailInvoiceDetailsAdapter:JsonAdapter<UserTransactionDetailInvoiceDetails> =moshi.adapter(UserTransactionDetailInvoiceDetails::class.javaObjectType)
    private val userTransactionAdapter:JsonAdapter<UserTransaction> =moshi.adapter(UserTransaction::class.javaObjectType)

    @Suppress("DuplicatedCode", "LocalVariableName")
    override fun fromJson(reader:JsonReader): UserTransactionDetail?{
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // There are no _set flags: with both fields required there is no default to fall back to,
        // so an absent key and an explicit null are treated alike.
        var invoiceDetails:UserTransactionDetailInvoiceDetails? = null
        var transaction:UserTransaction? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 ->{
                    invoiceDetails=userTransactionDetailInvoiceDetailsAdapter.fromJson(reader)
                }
                1 ->{
                    transaction=userTransactionAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The checks run after the whole object is read, so a body holding only transaction
        // reports invoiceDetails, while {} reports both in one message.
        var exception_builder:StringBuilder? = null
        if(invoiceDetails == null) {
            exception_builder = KotshiUtils.appendNullableError(exception_builder, "invoiceDetails")
        }
        if(transaction == null) {
            exception_builder = KotshiUtils.appendNullableError(exception_builder, "transaction")
        }
        if(exception_builder != null) {
            throw NullPointerException(exception_builder.toString())
        }
        // These cannot be reached once the combined check has passed; they narrow both values to
        // non-null types for the constructor.
        if(invoiceDetails == null) {
            throw NullPointerException()
        }
        if(transaction == null) {
            throw NullPointerException()
        }
        // Nothing optional remains, so the constructed value is returned as it is, with no copy
        // step.
        val _result = UserTransactionDetail(invoiceDetails = invoiceDetails, transaction = transaction)
        return _result

    }

    override fun toJson(writer:JsonWriter, value:UserTransactionDetail?){
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("invoice_details")
        userTransactionDetailInvoiceDetailsAdapter.toJson(writer, value.invoiceDetails)
        writer.name("transaction")
        userTransactionAdapter.toJson(writer, value.transaction)
        writer.endObject()
    }

}
