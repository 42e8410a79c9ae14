/*
 * Checks histogram input and returns one message per failed check, so an empty list means the
 * input is valid.
 */
package io.github.velvivex.charts.internal

internal fun validateHistogramData(values: List<Float>, colorsCount: Int) = listOfNotNull(
    "No values".takeIf { values.isEmpty() },
    "Negative value".takeIf { values.any { it < 0 } },
    "Need 1 colour or 1 a value".takeIf { colorsCount != 1 && colorsCount != values.size },
)
