/*
 * Holds bar chart styling, which is the bar colours plus a modifier held in a view style.
 */
package io.github.velvivex.charts.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class ChartViewStyle(val modifier: Modifier = Modifier)

data class BarChartStyle(val barColors: List<Color>, val chartViewStyle: ChartViewStyle = ChartViewStyle())

object HistogramChartDefaults {
    /**
     * A single colour passes the validation for any number of values.
     */
    fun style() = BarChartStyle(listOf(Color.Blue))
}
