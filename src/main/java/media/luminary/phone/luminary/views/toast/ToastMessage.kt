/*
 * Models a toast as a closed set of kinds that carry identical fields, so the kind is told by the
 * subclass alone.
 */
package media.luminary.phone.luminary.views.toast

/**
 * Being sealed, a when over ToastMessage can be exhaustive without an else branch, and each added
 * subclass must then be handled there.
 */
sealed class ToastMessage {
  abstract val message: String
  /**
   * Nothing ties actionTitle to action, so either may be null while the other is set.
   */
  abstract val actionTitle: String?
  abstract val action: (() -> Unit)?

  data class ErrorMessage(
    override val message: String,
    override val actionTitle: String? = null,
    override val action: (() -> Unit)? = null,
  ) : ToastMessage()

  data class DownloadConfirmationMessage(
    override val message: String,
    override val actionTitle: String? = null,
    override val action: (() -> Unit)? = null,
  ) : ToastMessage()

  data class BookmarkConfirmationMessage(
    override val message: String,
    override val actionTitle: String? = null,
    override val action: (() -> Unit)? = null,
  ) : ToastMessage()

  data class NotificationPermissionMessage(
    override val message: String,
    override val actionTitle: String? = null,
    override val action: (() -> Unit)? = null,
  ) : ToastMessage()

  data class SubscriptionErrorMessage(
    override val message: String,
    override val actionTitle: String? = null,
    override val action: (() -> Unit)? = null,
  ) : ToastMessage()

  data class SubscriptionConfirmationMessage(
    override val message: String,
    override val actionTitle: String? = null,
    override val action: (() -> Unit)? = null,
  ) : ToastMessage()

  data class ContinueListeningRemoveMessage(
    override val message: String,
    override val actionTitle: String? = null,
    override val action: (() -> Unit)? = null,
  ) : ToastMessage()
}
