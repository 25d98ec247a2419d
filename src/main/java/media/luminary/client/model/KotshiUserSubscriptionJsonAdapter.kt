/*
 * Converts UserSubscription objects to and from JSON objects with Moshi, mapping each Kotlin
 * property to a snake_case key. toJson writes every key in one fixed order, handing dates and
 * decimals to adapters obtained from the Moshi instance and writing strings and booleans directly.
 * fromJson walks the object's keys through the shared options table, holding each value in a local
 * and, for most optional properties, a flag recording that the key appeared. It then checks the
 * five required properties and builds the result from them, copying in each flagged optional
 * property so that keys which never appeared keep the constructor default.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import java.math.BigDecimal

/**
 * Holds no state apart from the two delegate adapters created once at construction, so one
 * instance can serve repeated reads and writes; the string passed to the base class is the name
 * that base class holds for this adapter.
 */
internal class KotshiUserSubscriptionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserSubscription>("KotshiJsonAdapter(UserSubscription)") {
	/**
	 * Handles all nine LocalDateTime properties in both directions: created_at, updated_at,
	 * cancelled_at, expire_at, last_payment_date, last_processed_at, renewal_date, subscribed_at
	 * and trial_end_date. Whatever this adapter does with JSON null or with a badly formed date is
	 * what those properties get.
	 */
	private val localDateTimeAdapter = moshi.adapter<LocalDateTime?>(LocalDateTime::class.java)
	/**
	 * Handles final_price, holiday_discount, next_payment_due, timezone_offset and total_price, so
	 * timezone_offset is read and written as a decimal and not through a date or integer path.
	 */
	private val bigDecimalAdapter = moshi.adapter<BigDecimal?>(BigDecimal::class.java)

	companion object {
		// The position of each key here is the number selectName returns for it, and the when
		// branches in fromJson are keyed by those positions: created_at is 0, uuid is 4,
		// zuora_subscription_number is 49. Inserting, removing or reordering a key shifts every
		// later index, so the branches must be renumbered in step or values land in the wrong
		// locals. Living in the companion, the table is built once and shared by all instances.
		private val options = JsonReader.Options.of(
			"created_at",
			"is_cancelled",
			"updated_at",
			"user_uuid",
			"uuid",
			"adyen_psp_reference_id",
			"adyen_recurring_reference_id",
			"alexa_product_id",
			"branch_promo",
			"cancelled_at",
			"cancelled_by",
			"country",
			"currency",
			"currency_symbol",
			"expire_at",
			"final_price",
			"has_accepted_ios_offer",
			"has_confirmed_price_change",
			"has_presale_discount",
			"is_on_hold",
			"holiday_discount",
			"in_grace_period",
			"in_trial_period",
			"is_invoiced",
			"is_provisional_subscription",
			"is_referral_discount_applied",
			"last_payment_date",
			"last_processed_at",
			"next_payment_due",
			"next_plan_type",
			"plan_type",
			"promo_code",
			"renewal_date",
			"subscribed_at",
			"subscription_effective_date",
			"subscription_status",
			"subscription_type",
			"timezone_offset",
			"total_price",
			"transaction_id",
			"trial_end_date",
			"zuora_account_id",
			"zuora_account_number",
			"zuora_order_id",
			"zuora_order_number",
			"zuora_payment_id",
			"zuora_payment_number",
			"zuora_plan_id",
			"zuora_subscription_id",
			"zuora_subscription_number"
		)
	}

	/**
	 * A null subscription becomes a single JSON null. Otherwise the method opens one object and
	 * emits all fifty keys in the same order as the options table, whether or not the property
	 * holds a value. Nullable strings and booleans go straight to writer.value, so a null property
	 * is passed to the writer's own null handling rather than being skipped here.
	 */
	override fun toJson(writer: JsonWriter, value: UserSubscription?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("created_at")
		localDateTimeAdapter.toJson(writer, value.createdAt)
		writer.name("is_cancelled")
		// isCancelled and isOnHold are written as plain booleans; on the way back in, a JSON null
		// for either is skipped rather than read.
		writer.value(value.isCancelled)
		writer.name("updated_at")
		localDateTimeAdapter.toJson(writer, value.updatedAt)
		writer.name("user_uuid")
		writer.value(value.userUuid)
		writer.name("uuid")
		writer.value(value.uuid)
		writer.name("adyen_psp_reference_id")
		writer.value(value.adyenPspReferenceId)
		writer.name("adyen_recurring_reference_id")
		writer.value(value.adyenRecurringReferenceId)
		writer.name("alexa_product_id")
		writer.value(value.alexaProductId)
		writer.name("branch_promo")
		writer.value(value.branchPromo)
		writer.name("cancelled_at")
		localDateTimeAdapter.toJson(writer, value.cancelledAt)
		writer.name("cancelled_by")
		writer.value(value.cancelledBy)
		writer.name("country")
		writer.value(value.country)
		writer.name("currency")
		writer.value(value.currency)
		writer.name("currency_symbol")
		writer.value(value.currencySymbol)
		writer.name("expire_at")
		localDateTimeAdapter.toJson(writer, value.expireAt)
		writer.name("final_price")
		bigDecimalAdapter.toJson(writer, value.finalPrice)
		writer.name("has_accepted_ios_offer")
		writer.value(value.hasAcceptedIosOffer)
		writer.name("has_confirmed_price_change")
		writer.value(value.hasConfirmedPriceChange)
		writer.name("has_presale_discount")
		writer.value(value.hasPresaleDiscount)
		writer.name("is_on_hold")
		writer.value(value.isOnHold)
		writer.name("holiday_discount")
		bigDecimalAdapter.toJson(writer, value.holidayDiscount)
		writer.name("in_grace_period")
		writer.value(value.inGracePeriod)
		writer.name("in_trial_period")
		writer.value(value.inTrialPeriod)
		writer.name("is_invoiced")
		writer.value(value.isInvoiced)
		writer.name("is_provisional_subscription")
		writer.value(value.isProvisionalSubscription)
		writer.name("is_referral_discount_applied")
		writer.value(value.isReferralDiscountApplied)
		writer.name("last_payment_date")
		localDateTimeAdapter.toJson(writer, value.lastPaymentDate)
		writer.name("last_processed_at")
		localDateTimeAdapter.toJson(writer, value.lastProcessedAt)
		writer.name("next_payment_due")
		bigDecimalAdapter.toJson(writer, value.nextPaymentDue)
		writer.name("next_plan_type")
		writer.value(value.nextPlanType)
		writer.name("plan_type")
		writer.value(value.planType)
		writer.name("promo_code")
		writer.value(value.promoCode)
		writer.name("renewal_date")
		localDateTimeAdapter.toJson(writer, value.renewalDate)
		writer.name("subscribed_at")
		localDateTimeAdapter.toJson(writer, value.subscribedAt)
		writer.name("subscription_effective_date")
		// subscription_effective_date is carried as a raw string, unlike the other date-like keys,
		// so it bypasses the date adapter in both directions.
		writer.value(value.subscriptionEffectiveDate)
		writer.name("subscription_status")
		writer.value(value.subscriptionStatus)
		writer.name("subscription_type")
		writer.value(value.subscriptionType)
		writer.name("timezone_offset")
		bigDecimalAdapter.toJson(writer, value.timezoneOffset)
		writer.name("total_price")
		bigDecimalAdapter.toJson(writer, value.totalPrice)
		writer.name("transaction_id")
		writer.value(value.transactionId)
		writer.name("trial_end_date")
		localDateTimeAdapter.toJson(writer, value.trialEndDate)
		writer.name("zuora_account_id")
		writer.value(value.zuoraAccountId)
		writer.name("zuora_account_number")
		writer.value(value.zuoraAccountNumber)
		writer.name("zuora_order_id")
		writer.value(value.zuoraOrderId)
		writer.name("zuora_order_number")
		writer.value(value.zuoraOrderNumber)
		writer.name("zuora_payment_id")
		writer.value(value.zuoraPaymentId)
		writer.name("zuora_payment_number")
		writer.value(value.zuoraPaymentNumber)
		writer.name("zuora_plan_id")
		writer.value(value.zuoraPlanId)
		writer.name("zuora_subscription_id")
		writer.value(value.zuoraSubscriptionId)
		writer.name("zuora_subscription_number")
		writer.value(value.zuoraSubscriptionNumber)
		// Closes the object opened above; each name call before it is followed by exactly one
		// value, which keeps the writer's name and value pairing in step.
		writer.endObject()
	}

	/**
	 * A top-level JSON null yields null. Otherwise the object is read in one pass, a
	 * NullPointerException is thrown if any required property is missing, and the subscription is
	 * built last. Keys may arrive in any order, and a repeated key overwrites the earlier value
	 * because each branch reassigns its local.
	 */
	override fun fromJson(reader: JsonReader): UserSubscription? {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<UserSubscription>()
		}

		// One local per property collects the value as it is read. The placeholder false in
		// isCancelled_1 never reaches the result on its own, because the isCancelledSet check
		// below throws unless a real boolean was read.
		var createdAt_1: LocalDateTime? = null
		var isCancelled_1: Boolean = false
		var updatedAt_1: LocalDateTime? = null
		var userUuid_1: String? = null
		var uuid_1: String? = null
		var adyenPspReferenceId_1: String? = null
		var adyenRecurringReferenceId_1: String? = null
		var alexaProductId_1: String? = null
		var branchPromo_1: String? = null
		var cancelledAt_1: LocalDateTime? = null
		var cancelledBy_1: String? = null
		var country_1: String? = null
		var currency_1: String? = null
		var currencySymbol_1: String? = null
		var expireAt_1: LocalDateTime? = null
		var finalPrice_1: BigDecimal? = null
		var hasAcceptedIosOffer_1: Boolean? = null
		var hasConfirmedPriceChange_1: Boolean? = null
		var hasPresaleDiscount_1: Boolean? = null
		var isOnHold_1: Boolean = false
		var holidayDiscount_1: BigDecimal? = null
		var inGracePeriod_1: Boolean? = null
		var inTrialPeriod_1: Boolean? = null
		var isInvoiced_1: Boolean? = null
		var isProvisionalSubscription_1: Boolean? = null
		var isReferralDiscountApplied_1: Boolean? = null
		var lastPaymentDate_1: LocalDateTime? = null
		var lastProcessedAt_1: LocalDateTime? = null
		var nextPaymentDue_1: BigDecimal? = null
		var nextPlanType_1: String? = null
		var planType_1: String? = null
		var promoCode_1: String? = null
		var renewalDate_1: LocalDateTime? = null
		var subscribedAt_1: LocalDateTime? = null
		var subscriptionEffectiveDate_1: String? = null
		var subscriptionStatus_1: String? = null
		var subscriptionType_1: String? = null
		var timezoneOffset_1: BigDecimal? = null
		var totalPrice_1: BigDecimal? = null
		var transactionId_1: String? = null
		var trialEndDate_1: LocalDateTime? = null
		var zuoraAccountId_1: String? = null
		var zuoraAccountNumber_1: String? = null
		var zuoraOrderId_1: String? = null
		var zuoraOrderNumber_1: String? = null
		var zuoraPaymentId_1: String? = null
		var zuoraPaymentNumber_1: String? = null
		var zuoraPlanId_1: String? = null
		var zuoraSubscriptionId_1: String? = null
		var zuoraSubscriptionNumber_1: String? = null
		// Flags record that a key appeared, separately from its value, because for most optional
		// properties an explicit JSON null must still replace the constructor default with null.
		// There is no flag for created_at, updated_at, user_uuid, uuid, next_plan_type or
		// plan_type; those are judged by whether their local is non-null.
		var isCancelledSet: Boolean = false
		var isOnHoldSet: Boolean = false
		var adyenPspReferenceIdSet: Boolean = false
		var adyenRecurringReferenceIdSet: Boolean = false
		var alexaProductIdSet: Boolean = false
		var branchPromoSet: Boolean = false
		var cancelledAtSet: Boolean = false
		var cancelledBySet: Boolean = false
		var countrySet: Boolean = false
		var currencySet: Boolean = false
		var currencySymbolSet: Boolean = false
		var expireAtSet: Boolean = false
		var finalPriceSet: Boolean = false
		var hasAcceptedIosOfferSet: Boolean = false
		var hasConfirmedPriceChangeSet: Boolean = false
		var hasPresaleDiscountSet: Boolean = false
		var holidayDiscountSet: Boolean = false
		var inGracePeriodSet: Boolean = false
		var inTrialPeriodSet: Boolean = false
		var isInvoicedSet: Boolean = false
		var isProvisionalSubscriptionSet: Boolean = false
		var isReferralDiscountAppliedSet: Boolean = false
		var lastPaymentDateSet: Boolean = false
		var lastProcessedAtSet: Boolean = false
		var nextPaymentDueSet: Boolean = false
		var promoCodeSet: Boolean = false
		var renewalDateSet: Boolean = false
		var subscribedAtSet: Boolean = false
		var subscriptionEffectiveDateSet: Boolean = false
		var subscriptionStatusSet: Boolean = false
		var subscriptionTypeSet: Boolean = false
		var timezoneOffsetSet: Boolean = false
		var totalPriceSet: Boolean = false
		var transactionIdSet: Boolean = false
		var trialEndDateSet: Boolean = false
		var zuoraAccountIdSet: Boolean = false
		var zuoraAccountNumberSet: Boolean = false
		var zuoraOrderIdSet: Boolean = false
		var zuoraOrderNumberSet: Boolean = false
		var zuoraPaymentIdSet: Boolean = false
		var zuoraPaymentNumberSet: Boolean = false
		var zuoraPlanIdSet: Boolean = false
		var zuoraSubscriptionIdSet: Boolean = false
		var zuoraSubscriptionNumberSet: Boolean = false
		// Consumes the opening brace; the loop below runs until the reader reports no more names
		// in this object.
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName matches the next key against the options table and yields its index, or
			// -1 when the key is not in the table.
			when (reader.selectName(options)) {
				// Required date: the local is checked for null after the loop, so if the adapter
				// yields null the read fails there.
				0 -> createdAt_1 = localDateTimeAdapter.fromJson(reader)
				// For isCancelled, a JSON null is skipped with continue before the flag is set, so
				// {"is_cancelled": null} is treated the same as a missing key and ends in the
				// required-property error.
				1 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
						continue
					}
					isCancelled_1 = reader.nextBoolean()
					isCancelledSet = true
				}
				2 -> updatedAt_1 = localDateTimeAdapter.fromJson(reader)
				// A null user_uuid is skipped and leaves the local null, which the check after the
				// loop reports as missing; uuid below is handled the same way.
				3 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
						continue
					}
					userUuid_1 = reader.nextString()
				}
				4 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
						continue
					}
					uuid_1 = reader.nextString()
				}
				// The common optional pattern: a null is skipped but the flag is still set, so the
				// later copy writes null over the default, and a string is read and flagged the
				// same way. For example {"adyen_psp_reference_id": null} yields
				// adyenPspReferenceId = null, while omitting the key keeps the constructor
				// default.
				5 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						adyenPspReferenceId_1 = reader.nextString()
					}
					adyenPspReferenceIdSet = true
				}
				6 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						adyenRecurringReferenceId_1 = reader.nextString()
					}
					adyenRecurringReferenceIdSet = true
				}
				7 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						alexaProductId_1 = reader.nextString()
					}
					alexaProductIdSet = true
				}
				8 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						branchPromo_1 = reader.nextString()
					}
					branchPromoSet = true
				}
				// Delegated optional properties set their flag whatever the date adapter returns,
				// so a null from it also replaces the default.
				9 -> {
					cancelledAt_1 = localDateTimeAdapter.fromJson(reader)
					cancelledAtSet = true
				}
				10 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						cancelledBy_1 = reader.nextString()
					}
					cancelledBySet = true
				}
				11 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						country_1 = reader.nextString()
					}
					countrySet = true
				}
				12 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						currency_1 = reader.nextString()
					}
					currencySet = true
				}
				13 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						currencySymbol_1 = reader.nextString()
					}
					currencySymbolSet = true
				}
				14 -> {
					expireAt_1 = localDateTimeAdapter.fromJson(reader)
					expireAtSet = true
				}
				// Same unconditional flagging for the decimal adapter: whatever it returns for
				// final_price, null included, is copied into the result.
				15 -> {
					finalPrice_1 = bigDecimalAdapter.fromJson(reader)
					finalPriceSet = true
				}
				// Nullable boolean with the same skip-but-flag handling as the optional strings,
				// so a JSON null sets the property to null.
				16 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						hasAcceptedIosOffer_1 = reader.nextBoolean()
					}
					hasAcceptedIosOfferSet = true
				}
				17 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						hasConfirmedPriceChange_1 = reader.nextBoolean()
					}
					hasConfirmedPriceChangeSet = true
				}
				18 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						hasPresaleDiscount_1 = reader.nextBoolean()
					}
					hasPresaleDiscountSet = true
				}
				// isOnHold differs from the other booleans: a JSON null is skipped with continue
				// and leaves the flag unset, so the constructor default survives, and only a real
				// true or false overrides it.
				19 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
						continue
					}
					isOnHold_1 = reader.nextBoolean()
					isOnHoldSet = true
				}
				20 -> {
					holidayDiscount_1 = bigDecimalAdapter.fromJson(reader)
					holidayDiscountSet = true
				}
				21 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						inGracePeriod_1 = reader.nextBoolean()
					}
					inGracePeriodSet = true
				}
				22 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						inTrialPeriod_1 = reader.nextBoolean()
					}
					inTrialPeriodSet = true
				}
				23 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						isInvoiced_1 = reader.nextBoolean()
					}
					isInvoicedSet = true
				}
				24 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						isProvisionalSubscription_1 = reader.nextBoolean()
					}
					isProvisionalSubscriptionSet = true
				}
				25 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						isReferralDiscountApplied_1 = reader.nextBoolean()
					}
					isReferralDiscountAppliedSet = true
				}
				26 -> {
					lastPaymentDate_1 = localDateTimeAdapter.fromJson(reader)
					lastPaymentDateSet = true
				}
				27 -> {
					lastProcessedAt_1 = localDateTimeAdapter.fromJson(reader)
					lastProcessedAtSet = true
				}
				28 -> {
					nextPaymentDue_1 = bigDecimalAdapter.fromJson(reader)
					nextPaymentDueSet = true
				}
				// For next_plan_type and plan_type a null is skipped without any flag, and the
				// later copy runs only when the local is non-null, so absent and null keys both
				// keep the default. For example {"plan_type": null} leaves planType at its
				// default, unlike {"promo_code": null}, which sets promoCode to null.
				29 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
						continue
					}
					nextPlanType_1 = reader.nextString()
				}
				30 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
						continue
					}
					planType_1 = reader.nextString()
				}
				31 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						promoCode_1 = reader.nextString()
					}
					promoCodeSet = true
				}
				32 -> {
					renewalDate_1 = localDateTimeAdapter.fromJson(reader)
					renewalDateSet = true
				}
				33 -> {
					subscribedAt_1 = localDateTimeAdapter.fromJson(reader)
					subscribedAtSet = true
				}
				34 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						subscriptionEffectiveDate_1 = reader.nextString()
					}
					subscriptionEffectiveDateSet = true
				}
				35 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						subscriptionStatus_1 = reader.nextString()
					}
					subscriptionStatusSet = true
				}
				36 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						subscriptionType_1 = reader.nextString()
					}
					subscriptionTypeSet = true
				}
				37 -> {
					timezoneOffset_1 = bigDecimalAdapter.fromJson(reader)
					timezoneOffsetSet = true
				}
				38 -> {
					totalPrice_1 = bigDecimalAdapter.fromJson(reader)
					totalPriceSet = true
				}
				39 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						transactionId_1 = reader.nextString()
					}
					transactionIdSet = true
				}
				40 -> {
					trialEndDate_1 = localDateTimeAdapter.fromJson(reader)
					trialEndDateSet = true
				}
				41 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraAccountId_1 = reader.nextString()
					}
					zuoraAccountIdSet = true
				}
				42 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraAccountNumber_1 = reader.nextString()
					}
					zuoraAccountNumberSet = true
				}
				43 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraOrderId_1 = reader.nextString()
					}
					zuoraOrderIdSet = true
				}
				44 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraOrderNumber_1 = reader.nextString()
					}
					zuoraOrderNumberSet = true
				}
				45 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraPaymentId_1 = reader.nextString()
					}
					zuoraPaymentIdSet = true
				}
				46 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraPaymentNumber_1 = reader.nextString()
					}
					zuoraPaymentNumberSet = true
				}
				47 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraPlanId_1 = reader.nextString()
					}
					zuoraPlanIdSet = true
				}
				48 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraSubscriptionId_1 = reader.nextString()
					}
					zuoraSubscriptionIdSet = true
				}
				49 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						zuoraSubscriptionNumber_1 = reader.nextString()
					}
					zuoraSubscriptionNumberSet = true
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Both the name and its value must be consumed; skipping only the name would
					// leave the value to be read as if it were the next key.
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace; the required checks run only after the whole object is read,
		// so a required key is found wherever it appears in the object.
		reader.endObject()
		// Copies into vals so the null checks and the !! uses below refer to values that can no
		// longer change.
		val createdAt = createdAt_1
		val isCancelled = isCancelled_1
		val updatedAt = updatedAt_1
		val userUuid = userUuid_1
		val uuid = uuid_1
		// Starts null and is created by the first appendNullableError call; each missing required
		// property adds its name, so one exception can list several. For example, an object
		// lacking both created_at and uuid reports createdAt and uuid together.
		var _errorBuilder: StringBuilder? = null
		if (createdAt == null) {
			_errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "createdAt")
		}
		// isCancelled is a non-null Boolean whose local is never null, so it is tested through its
		// flag instead.
		if (!isCancelledSet) {
			_errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "isCancelled")
		}
		if (updatedAt == null) {
			_errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "updatedAt")
		}
		if (userUuid == null) {
			_errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "userUuid")
		}
		if (uuid == null) {
			_errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "uuid")
		}
		// Throws only if at least one name was appended; when nothing was appended, the !!
		// assertions below cannot fail because each required value passed its check.
		_errorBuilder?.let { throw NullPointerException(it.toString()) }
		// Optional properties keep their constructor defaults unless present in the JSON.
		var instance = UserSubscription(
			createdAt = createdAt!!,
			isCancelled = isCancelled,
			updatedAt = updatedAt!!,
			userUuid = userUuid!!,
			uuid = uuid!!
		)
		// Each copy replaces one property and keeps the rest, so the order of these blocks does
		// not change the result; one new instance is made per flagged property.
		if (adyenPspReferenceIdSet) {
			instance = instance.copy(adyenPspReferenceId = adyenPspReferenceId_1)
		}
		if (adyenRecurringReferenceIdSet) {
			instance = instance.copy(adyenRecurringReferenceId = adyenRecurringReferenceId_1)
		}
		if (alexaProductIdSet) {
			instance = instance.copy(alexaProductId = alexaProductId_1)
		}
		if (branchPromoSet) {
			instance = instance.copy(branchPromo = branchPromo_1)
		}
		if (cancelledAtSet) {
			instance = instance.copy(cancelledAt = cancelledAt_1)
		}
		if (cancelledBySet) {
			instance = instance.copy(cancelledBy = cancelledBy_1)
		}
		if (countrySet) {
			instance = instance.copy(country = country_1)
		}
		if (currencySet) {
			instance = instance.copy(currency = currency_1)
		}
		if (currencySymbolSet) {
			instance = instance.copy(currencySymbol = currencySymbol_1)
		}
		if (expireAtSet) {
			instance = instance.copy(expireAt = expireAt_1)
		}
		if (finalPriceSet) {
			instance = instance.copy(finalPrice = finalPrice_1)
		}
		if (hasAcceptedIosOfferSet) {
			instance = instance.copy(hasAcceptedIosOffer = hasAcceptedIosOffer_1)
		}
		if (hasConfirmedPriceChangeSet) {
			instance = instance.copy(hasConfirmedPriceChange = hasConfirmedPriceChange_1)
		}
		if (hasPresaleDiscountSet) {
			instance = instance.copy(hasPresaleDiscount = hasPresaleDiscount_1)
		}
		if (isOnHoldSet) {
			instance = instance.copy(isOnHold = isOnHold_1)
		}
		if (holidayDiscountSet) {
			instance = instance.copy(holidayDiscount = holidayDiscount_1)
		}
		if (inGracePeriodSet) {
			instance = instance.copy(inGracePeriod = inGracePeriod_1)
		}
		if (inTrialPeriodSet) {
			instance = instance.copy(inTrialPeriod = inTrialPeriod_1)
		}
		if (isInvoicedSet) {
			instance = instance.copy(isInvoiced = isInvoiced_1)
		}
		if (isProvisionalSubscriptionSet) {
			instance = instance.copy(isProvisionalSubscription = isProvisionalSubscription_1)
		}
		if (isReferralDiscountAppliedSet) {
			instance = instance.copy(isReferralDiscountApplied = isReferralDiscountApplied_1)
		}
		if (lastPaymentDateSet) {
			instance = instance.copy(lastPaymentDate = lastPaymentDate_1)
		}
		if (lastProcessedAtSet) {
			instance = instance.copy(lastProcessedAt = lastProcessedAt_1)
		}
		if (nextPaymentDueSet) {
			instance = instance.copy(nextPaymentDue = nextPaymentDue_1)
		}
		// Tested on the value rather than a flag, matching how next_plan_type and plan_type were
		// read.
		if (nextPlanType_1 != null) {
			instance = instance.copy(nextPlanType = nextPlanType_1)
		}
		if (planType_1 != null) {
			instance = instance.copy(planType = planType_1)
		}
		if (promoCodeSet) {
			instance = instance.copy(promoCode = promoCode_1)
		}
		if (renewalDateSet) {
			instance = instance.copy(renewalDate = renewalDate_1)
		}
		if (subscribedAtSet) {
			instance = instance.copy(subscribedAt = subscribedAt_1)
		}
		if (subscriptionEffectiveDateSet) {
			instance = instance.copy(subscriptionEffectiveDate = subscriptionEffectiveDate_1)
		}
		if (subscriptionStatusSet) {
			instance = instance.copy(subscriptionStatus = subscriptionStatus_1)
		}
		if (subscriptionTypeSet) {
			instance = instance.copy(subscriptionType = subscriptionType_1)
		}
		if (timezoneOffsetSet) {
			instance = instance.copy(timezoneOffset = timezoneOffset_1)
		}
		if (totalPriceSet) {
			instance = instance.copy(totalPrice = totalPrice_1)
		}
		if (transactionIdSet) {
			instance = instance.copy(transactionId = transactionId_1)
		}
		if (trialEndDateSet) {
			instance = instance.copy(trialEndDate = trialEndDate_1)
		}
		if (zuoraAccountIdSet) {
			instance = instance.copy(zuoraAccountId = zuoraAccountId_1)
		}
		if (zuoraAccountNumberSet) {
			instance = instance.copy(zuoraAccountNumber = zuoraAccountNumber_1)
		}
		if (zuoraOrderIdSet) {
			instance = instance.copy(zuoraOrderId = zuoraOrderId_1)
		}
		if (zuoraOrderNumberSet) {
			instance = instance.copy(zuoraOrderNumber = zuoraOrderNumber_1)
		}
		if (zuoraPaymentIdSet) {
			instance = instance.copy(zuoraPaymentId = zuoraPaymentId_1)
		}
		if (zuoraPaymentNumberSet) {
			instance = instance.copy(zuoraPaymentNumber = zuoraPaymentNumber_1)
		}
		if (zuoraPlanIdSet) {
			instance = instance.copy(zuoraPlanId = zuoraPlanId_1)
		}
		if (zuoraSubscriptionIdSet) {
			instance = instance.copy(zuoraSubscriptionId = zuoraSubscriptionId_1)
		}
		if (zuoraSubscriptionNumberSet) {
			instance = instance.copy(zuoraSubscriptionNumber = zuoraSubscriptionNumber_1)
		}
		// The result carries the JSON value for every key that was applied and constructor
		// defaults for the remaining optional properties.
		return instance
	}
}
