package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

// codebeat:disable[LOC,ABC]
@javax.annotation.Generated(value = ["se.ansman.kotshi.KotshiJsonAdapterFactory"])
internal class KotshiUserOnboardingTopicJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserOnboardingTopic>("KotshiJsonAdapter(UserOnboardingTopic)") {
  private val onboardingTopicAdapter: JsonAdapter<OnboardingTopic> = moshi.adapter(OnboardingTopic::class.java)

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

  override fun toJson(writer: JsonWriter, value: UserOnboardingTopic?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("onboarding_topic")
    onboardingTopicAdapter.toJson(writer, value.onboardingTopic)
    writer.name("user_uuid")
    writer.value(value.userUuid)
    writer.name("created_at")
    localDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("deleted_at")
    localDateTimeAdapter.toJson(writer, value.deletedAt)
    writer.name("updated_at")
    localDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserOnboardingTopic? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var _onboardingTopic: OnboardingTopic? = null
    var _userUuid: String? = null
    var _createdAt: LocalDateTime? = null
    var _deletedAt: LocalDateTime? = null
    var _updatedAt: LocalDateTime? = null
    var _set0 = false
    var _set1 = false
    var _set2 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _onboardingTopic = onboardingTopicAdapter.fromJson(reader)
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _userUuid = reader.nextString()
          }
        }
        2 -> {
          _createdAt = localDateTimeAdapter.fromJson(reader)
          _set0 = true
        }
        3 -> {
          _deletedAt = localDateTimeAdapter.fromJson(reader)
          _set1 = true
        }
        4 -> {
          _updatedAt = localDateTimeAdapter.fromJson(reader)
          _set2 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var stringBuilder: StringBuilder? = null
    if (_onboardingTopic == null) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "onboardingTopic")
    }
    if (_userUuid == null) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "userUuid")
    }
    if (stringBuilder != null) {
      throw NullPointerException(stringBuilder.toString())
    }
    val _result = UserOnboardingTopic(onboardingTopic = _onboardingTopic!!,
        userUuid = _userUuid!!
        )
    return _result.copy(
      createdAt = if (_set0) _createdAt else _result.createdAt,
      deletedAt = if (_set1) _deletedAt else _result.deletedAt,
      updatedAt = if (_set2) _updatedAt else _result.updatedAt
    )
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options =
      JsonReader.Options.of("onboarding_topic", "user_uuid", "created_at", "deleted_at", "updated_at")
  }
}
// codebeat:enable[LOC,ABC]
