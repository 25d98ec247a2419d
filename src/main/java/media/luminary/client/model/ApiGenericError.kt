/*
 * Pairs an integer status code with a list of error strings.
 */
package media.luminary.client.model

data class ApiGenericError  (
        val statusCode: Int,
        val errors: List<String>
)
