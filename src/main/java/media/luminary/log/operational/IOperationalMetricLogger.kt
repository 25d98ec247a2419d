/*
 * Defines a single operation for reporting an operational metric to some backend.
 */
package media.luminary.log.operational

interface IOperationalMetricLogger {
    fun log(operationalMetric: OperationalMetric)
}
