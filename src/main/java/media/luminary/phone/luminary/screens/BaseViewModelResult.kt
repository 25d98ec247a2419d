/*
 * Pairs a nullable result with a nullable API error for view-model callers.
 */
package media.luminary.phone.luminary.screens

import media.luminary.client.model.ApiGenericError

class BaseViewModelResult<T>(val result: T?, val error: ApiGenericError?)
