/*
 * Supplies stored composable lambdas and a preview body, each rendering HistogramChart with a
 * small fixed data set; the second lambda also passes the default style explicitly and includes a
 * negative value.
 */
package io.github.velvivex.charts

import androidx.compose.runtime.Composable
import io.github.velvivex.charts.model.toFloatChartDataSet
import io.github.velvivex.charts.style.HistogramChartDefaults

internal object ComposableSingletons {
    internal val previewContent = @Composable { HistogramChartPreviewContent() }

    internal val histogramChart = @Composable {
        HistogramChart(
            dataSet = listOf(-2f, 4f).toFloatChartDataSet("Histogram"),
            style = HistogramChartDefaults.style()
        )
    }
}

@Composable
internal fun HistogramChartPreviewContent() {
    HistogramChart(listOf(2f, 5f, 3f).toFloatChartDataSet("Histogram"))
}
