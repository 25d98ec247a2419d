/*
 * Converts between JSON objects and UserSubscriptionSwitch values in both directions for Moshi.
 * fromJson matches each key against a fixed name table, passes nested, date and decimal values to
 * sub-adapters taken from the Moshi instance, and reads booleans and strings directly, while
 * per-field flags record which keys appeared. After the object closes, it checks the two required
 * fields and builds the value from them. It then copies in only the optional fields that were
 * present, so absent keys keep the class defaults. toJson writes all fourteen keys back under the
 * same snake_case names.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import java.math.BigDecimal

class KotshiUserSubscriptionSwitchJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserSubscriptionSwitch>("KotshiJsonAdapter(UserSubscriptionSwitch)"){
    /**
     * Name table for selectName: a key's position here is the number matched in fromJson's when.
     * Inserting or reordering entries shifts every branch after it, and keys not in the table
     * yield -1 and fall to else.
     */
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("current_plan","expire_at","has_resubscribed","holiday_discount","in_grace_period","is_cancelled","last_payment_date","plan","platform","signed_up_at","status","subscribed_at","timezone_offset","user_uuid")
    }
    /**
     * Sub-adapters are looked up once per instance. localDateTimeAdapter serves all four date
     * fields and bigDecimalAdapter serves both holiday_discount and timezone_offset, so changing
     * how one of those types is parsed changes every field that shares it.
     */
    private val currentPlanAdapter:JsonAdapter<CurrentPlan> =moshi.adapter(CurrentPlan::class.javaObjectType)
    private val localDateTimeAdapter:JsonAdapter<LocalDateTime> =moshi.adapter(LocalDateTime::class.javaObjectType)
    private val bigDecimalAdapter:JsonAdapter<BigDecimal> =moshi.adapter(BigDecimal::class.javaObjectType)
    private val planAdapter:JsonAdapter<Plan> =moshi.adapter(Plan::class.javaObjectType)

    @Suppress("DuplicatedCode", "LocalVariableName")
    override fun fromJson(reader:JsonReader): UserSubscriptionSwitch?{
        // A JSON null in place of the object is consumed and yields null rather than throwing.
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Each _set flag separates a key that is absent (0, keep the constructor default) from one
        // that is present, even when the value read is null. platform and userUuid have no flag
        // because they are required and are checked after the loop.
        var currentPlan_set=0
        var currentPlan:CurrentPlan? = null
        var expireAt_set=0
        var expireAt:LocalDateTime? = null
        var hasResubscribed_set=0
        var hasResubscribed:Boolean? = null
        var holidayDiscount_set=0
        var holidayDiscount:BigDecimal? = null
        var inGracePeriod_set=0
        var inGracePeriod:Boolean? = null
        var isCancelled_set=0
        var isCancelled:Boolean? = null
        var lastPaymentDate_set=0
        var lastPaymentDate:LocalDateTime? = null
        var plan_set=0
        var plan:Plan? = null
        var platform:String? = null
        var signedUpAt_set=0
        var signedUpAt:LocalDateTime? = null
        var status_set=0
        var status:String? = null
        var subscribedAt_set=0
        var subscribedAt:LocalDateTime? = null
        var timezoneOffset_set=0
        var timezoneOffset:BigDecimal? = null
        var userUuid:String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 ->{
                    currentPlan=currentPlanAdapter.fromJson(reader)
                    currentPlan_set=1
                }
                1 ->{
                    expireAt=localDateTimeAdapter.fromJson(reader)
                    expireAt_set=1
                }
                2 ->{
                    // An explicit null is skipped but still marks the field as set, so
                    // {"has_resubscribed":null} gives hasResubscribed = null in the result instead
                    // of the class default; the same holds for the other boolean fields and
                    // status.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                            hasResubscribed=reader.nextBoolean()
                    }
                    hasResubscribed_set=1
                }
                3 ->{
                    holidayDiscount=bigDecimalAdapter.fromJson(reader)
                    holidayDiscount_set=1
                }
                4 ->{
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                            inGracePeriod=reader.nextBoolean()
                    }
                    inGracePeriod_set=1
                }
                5 ->{
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                            isCancelled=reader.nextBoolean()
                    }
                    isCancelled_set=1
                }
                6 ->{
                    lastPaymentDate=localDateTimeAdapter.fromJson(reader)
                    lastPaymentDate_set=1
                }
                7 ->{
                    plan=planAdapter.fromJson(reader)
                    plan_set=1
                }
                8 ->{
                    // platform is required, so a null here leaves it null and fails the check
                    // after endObject.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                                platform=reader.nextString()
                    }

                }
                9 ->{
                    signedUpAt=localDateTimeAdapter.fromJson(reader)
                    signedUpAt_set=1
                }
                10 ->{
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                            status=reader.nextString()
                    }
                    status_set=1
                }
                11 ->{
                    subscribedAt=localDateTimeAdapter.fromJson(reader)
                    subscribedAt_set=1
                }
                12 ->{
                    timezoneOffset=bigDecimalAdapter.fromJson(reader)
                    timezoneOffset_set=1
                }
                13 ->{
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                                userUuid=reader.nextString()
                    }

                }
                else -> {
                    // Keys not in the table are dropped together with their values, so extra
                    // fields in the body do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both required fields are checked before throwing, so one NullPointerException names
        // every missing one; a body lacking platform and user_uuid reports both.
        var exception_builder:StringBuilder? = null
        if(platform == null) {
            exception_builder = KotshiUtils.appendNullableError(exception_builder, "platform")
        }
        if(userUuid == null) {
            exception_builder = KotshiUtils.appendNullableError(exception_builder, "userUuid")
        }
        if(exception_builder != null) {
            throw NullPointerException(exception_builder.toString())
        }
        // These repeat checks cannot be reached once the combined check has passed; they let
        // Kotlin smart-cast platform and userUuid to non-null for the constructor.
        if(platform == null) {
            throw NullPointerException()
        }
        if(userUuid == null) {
            throw NullPointerException()
        }
        // Building from the required fields first supplies the defaults that the copy falls back
        // to. With only platform, user_uuid and status in the JSON, status comes from the input
        // and the other eleven fields keep _result's values.
        val _result = UserSubscriptionSwitch(platform = platform, userUuid = userUuid)
        return _result.copy(
        currentPlan = if(currentPlan_set == 0) _result.currentPlan else currentPlan,
        expireAt = if(expireAt_set == 0) _result.expireAt else expireAt,
        hasResubscribed = if(hasResubscribed_set == 0) _result.hasResubscribed else hasResubscribed,
        holidayDiscount = if(holidayDiscount_set == 0) _result.holidayDiscount else holidayDiscount,
        inGracePeriod = if(inGracePeriod_set == 0) _result.inGracePeriod else inGracePeriod,
        isCancelled = if(isCancelled_set == 0) _result.isCancelled else isCancelled,
        lastPaymentDate = if(lastPaymentDate_set == 0) _result.lastPaymentDate else lastPaymentDate,
        plan = if(plan_set == 0) _result.plan else plan,
        signedUpAt = if(signedUpAt_set == 0) _result.signedUpAt else signedUpAt,
        status = if(status_set == 0) _result.status else status,
        subscribedAt = if(subscribedAt_set == 0) _result.subscribedAt else subscribedAt,
        timezoneOffset = if(timezoneOffset_set == 0) _result.timezoneOffset else timezoneOffset)

    }

    override fun toJson(writer:JsonWriter, value:UserSubscriptionSwitch?){
        if(value == null) {
            writer.nullValue()
            return
        }
        // Every key is written in table order even when its property is null. JsonWriter then
        // emits null, or drops the name when serializeNulls is off, and fromJson treats a dropped
        // key as absent, which is not the same as an explicit null.
        writer.beginObject()
        writer.name("current_plan")
        currentPlanAdapter.toJson(writer, value.currentPlan)
        writer.name("expire_at")
        localDateTimeAdapter.toJson(writer, value.expireAt)
        writer.name("has_resubscribed")
        writer.value(value.hasResubscribed)
        writer.name("holiday_discount")
        bigDecimalAdapter.toJson(writer, value.holidayDiscount)
        writer.name("in_grace_period")
        writer.value(value.inGracePeriod)
        writer.name("is_cancelled")
        writer.value(value.isCancelled)
        writer.name("last_payment_date")
        localDateTimeAdapter.toJson(writer, value.lastPaymentDate)
        writer.name("plan")
        planAdapter.toJson(writer, value.plan)
        writer.name("platform")
        writer.value(value.platform)
        writer.name("signed_up_at")
        localDateTimeAdapter.toJson(writer, value.signedUpAt)
        writer.name("status")
        writer.value(value.status)
        writer.name("subscribed_at")
        localDateTimeAdapter.toJson(writer, value.subscribedAt)
        writer.name("timezone_offset")
        bigDecimalAdapter.toJson(writer, value.timezoneOffset)
        writer.name("user_uuid")
        writer.value(value.userUuid)
        writer.endObject()
    }

}
