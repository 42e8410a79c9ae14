package io.github.velvivex.charts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import io.github.velvivex.charts.internal.validateHistogramData
import io.github.velvivex.charts.internal.common.composable.ChartErrors
import io.github.velvivex.charts.model.ChartDataSet
import io.github.velvivex.charts.style.BarChartStyle
import io.github.velvivex.charts.style.HistogramChartDefaults
import kotlinx.collections.immutable.toImmutableList

@Composable
fun HistogramChart(
    dataSet: ChartDataSet,
    style: BarChartStyle = HistogramChartDefaults.style(),
    interactionEnabled: Boolean = true,
    animateOnStart: Boolean = true,
    selectedBarIndex: Int = -1,
) {
    // Validation is recomputed only when the data or the available colors change
    val errors = remember(dataSet, style.barColors) {
        // Checks the item values against the number of bar colors in the style. Any message
        // returned replaces the chart.
        validateHistogramData(
            dataSet.data.item,
            style.barColors.size
        )
    }

    if (errors.isEmpty()) {
        Box(
            modifier = Modifier.testTag("HistogramChart"),
            contentAlignment = Alignment.TopStart
        ) {
            // BarChart receives every argument unchanged. The wrapping Box only adds the test tag
            // and top-start alignment.
            BarChart(
                dataSet = dataSet,
                style = style,
                interactionEnabled = interactionEnabled,
                animateOnStart = animateOnStart,
                selectedBarIndex = selectedBarIndex
            )
        }
    } else {
        // The errors are copied into an immutable list and shown with the chart view style.
        ChartErrors(
            style = style.chartViewStyle,
            errors = errors.toImmutableList()
        )
    }
}
