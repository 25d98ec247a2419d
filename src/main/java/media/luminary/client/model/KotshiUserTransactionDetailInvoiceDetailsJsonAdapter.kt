/*
 * Maps the invoice-details JSON object to and from UserTransactionDetailInvoiceDetails for Moshi;
 * the object holds four decimal amounts under the camelCase keys chargeAmount, discount,
 * referralDiscount and taxAmount. All four values go through one BigDecimal adapter from the Moshi
 * instance. None of them is required: fromJson records which keys appeared, builds a default
 * instance and copies in only those, and toJson writes all four back.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import java.math.BigDecimal

class KotshiUserTransactionDetailInvoiceDetailsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserTransactionDetailInvoiceDetails>("KotshiJsonAdapter(UserTransactionDetailInvoiceDetails)"){
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("chargeAmount","discount","referralDiscount","taxAmount")
    }
    private val bigDecimalAdapter:JsonAdapter<BigDecimal> =moshi.adapter(BigDecimal::class.javaObjectType)

    @Suppress("DuplicatedCode", "LocalVariableName")
    override fun fromJson(reader:JsonReader): UserTransactionDetailInvoiceDetails?{
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // The flags keep absent keys at the constructor default. A present key, even one whose
        // value is null, replaces the default with whatever the BigDecimal adapter returned.
        var chargeAmount_set=0
        var chargeAmount:BigDecimal? = null
        var discount_set=0
        var discount:BigDecimal? = null
        var referralDiscount_set=0
        var referralDiscount:BigDecimal? = null
        var taxAmount_set=0
        var taxAmount:BigDecimal? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 ->{
                    chargeAmount=bigDecimalAdapter.fromJson(reader)
                    chargeAmount_set=1
                }
                1 ->{
                    discount=bigDecimalAdapter.fromJson(reader)
                    discount_set=1
                }
                2 ->{
                    referralDiscount=bigDecimalAdapter.fromJson(reader)
                    referralDiscount_set=1
                }
                3 ->{
                    taxAmount=bigDecimalAdapter.fromJson(reader)
                    taxAmount_set=1
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The no-argument constructor supplies the defaults, so an empty object {} returns an
        // instance equal to it.
        val _result = UserTransactionDetailInvoiceDetails()
        return _result.copy(
        chargeAmount = if(chargeAmount_set == 0) _result.chargeAmount else chargeAmount,
        discount = if(discount_set == 0) _result.discount else discount,
        referralDiscount = if(referralDiscount_set == 0) _result.referralDiscount else referralDiscount,
        taxAmount = if(taxAmount_set == 0) _result.taxAmount else taxAmount)

    }

    override fun toJson(writer:JsonWriter, value:UserTransactionDetailInvoiceDetails?){
        if(value == null) {
            writer.nullValue()
            return
        }
        // Each amount, null included, is passed to the shared BigDecimal adapter under its key.
        writer.beginObject()
        writer.name("chargeAmount")
        bigDecimalAdapter.toJson(writer, value.chargeAmount)
        writer.name("discount")
        bigDecimalAdapter.toJson(writer, value.discount)
        writer.name("referralDiscount")
        bigDecimalAdapter.toJson(writer, value.referralDiscount)
        writer.name("taxAmount")
        bigDecimalAdapter.toJson(writer, value.taxAmount)
        writer.endObject()
    }

}
