/*
 * Wraps a labelled list of floats as a single chart data set.
 */
package io.github.velvivex.charts.model

data class ChartData(val label: String, val item: List<Float>)

data class ChartDataSet(val data: ChartData)

fun List<Float>.toFloatChartDataSet(title: String) = ChartDataSet(ChartData(title, this))
