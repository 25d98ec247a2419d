/*
 * Converts UserInfo to and from a JSON object in which only isOnboardingTopicsCompleted is
 * required. For every other property fromJson records both its value and whether its key appeared,
 * then builds a UserInfo from the required flag alone and copies in only the properties that were
 * present, so UserInfo's own defaults survive for absent keys. toJson always writes all eight
 * keys, with priceChange handled by a PriceChange adapter created here rather than obtained from
 * Moshi.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
  /**
   * The indices 0 to 7 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "email", "firstName",
      "lastName", "isSubscribed", "isInGracePeriod", "isOnboardingTopicsCompleted", "priceChange")

  /**
   * One nullable String adapter decodes uuid, email, firstName and lastName; a JSON null gives
   * null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSubscribed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOnboardingTopicsCompleted")

  // PriceChange carries no generated adapter, so its Kotshi adapter is used directly.
  private val nullablePriceChangeAdapter: JsonAdapter<PriceChange> =
      KotshiPriceChangeJsonAdapter()

  override fun fromJson(reader: JsonReader): UserInfo {
    var uuid: String? = null
    // Each ...Set flag separates a key sent as null from a key that never appeared, which a
    // nullable value alone cannot do.
    var uuidSet = false
    var email: String? = null
    var emailSet = false
    var firstName: String? = null
    var firstNameSet = false
    var lastName: String? = null
    var lastNameSet = false
    var isSubscribed: Boolean? = null
    var isSubscribedSet = false
    var isInGracePeriod: Boolean? = null
    var isInGracePeriodSet = false
    // This property needs no flag: it is required, so if it is still null after the loop its key
    // was absent.
    var isOnboardingTopicsCompleted: Boolean? = null
    var priceChange: PriceChange? = null
    var priceChangeSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          uuidSet = true
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          emailSet = true
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          firstNameSet = true
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          lastNameSet = true
        }
        4 -> {
          isSubscribed = nullableBooleanAdapter.fromJson(reader)
          isSubscribedSet = true
        }
        5 -> {
          isInGracePeriod = nullableBooleanAdapter.fromJson(reader)
          isInGracePeriodSet = true
        }
        // Unlike every other property here, a JSON null for this flag is an error rather than a
        // value.
        6 -> isOnboardingTopicsCompleted = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isOnboardingTopicsCompleted' was null at ${reader.path}")
        7 -> {
          priceChange = nullablePriceChangeAdapter.fromJson(reader)
          priceChangeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys keep the UserInfo defaults; a key present with null gives null.
    val result = UserInfo(
        isOnboardingTopicsCompleted = isOnboardingTopicsCompleted
            ?: throw JsonDataException("Required property 'isOnboardingTopicsCompleted' missing at ${reader.path}")
    )
    // For {"isOnboardingTopicsCompleted":true,"email":null} only emailSet is true, so copy sets
    // email to null and every other property keeps the default from result.
    return result.copy(
        uuid = if (uuidSet) uuid else result.uuid,
        email = if (emailSet) email else result.email,
        firstName = if (firstNameSet) firstName else result.firstName,
        lastName = if (lastNameSet) lastName else result.lastName,
        isSubscribed = if (isSubscribedSet) isSubscribed else result.isSubscribed,
        isInGracePeriod = if (isInGracePeriodSet) isInGracePeriod else result.isInGracePeriod,
        priceChange = if (priceChangeSet) priceChange else result.priceChange
    )
  }

  override fun toJson(writer: JsonWriter, value: UserInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing does not tell defaults from values that were read: all eight keys are emitted, with
    // nulls subject to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("isSubscribed")
    nullableBooleanAdapter.toJson(writer, value.isSubscribed)
    writer.name("isInGracePeriod")
    nullableBooleanAdapter.toJson(writer, value.isInGracePeriod)
    writer.name("isOnboardingTopicsCompleted")
    booleanAdapter.toJson(writer, value.isOnboardingTopicsCompleted)
    writer.name("priceChange")
    nullablePriceChangeAdapter.toJson(writer, value.priceChange)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserInfo)"
}
