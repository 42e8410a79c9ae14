/*
 * Renders a histogram once its values pass validation against the number of bar colors, and shows
 * an error list when any error is reported. BarChart draws one rectangle per value on a Canvas.
 * Heights are scaled against the largest value and an animated progress. A tapped bar's index is
 * kept as local state and picks which value is appended to the title text.
 */
package io.github.velvivex.charts

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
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
            BarChart(
                dataSet = dataSet,
                style = style,
                interactionEnabled = interactionEnabled,
                animateOnStart = animateOnStart,
                selectedBarIndex = selectedBarIndex
            )
        }
    } else {
        ChartErrors(
            style = style.chartViewStyle,
            errors = errors.toImmutableList()
        )
    }
}

@Composable
fun BarChart(
    dataSet: ChartDataSet,
    style: BarChartStyle,
    interactionEnabled: Boolean,
    animateOnStart: Boolean,
    selectedBarIndex: Int,
) {
    val values = dataSet.data.item
    // The parameter only seeds the state on first composition, so later changes to
    // selectedBarIndex are not picked up here.
    var selected by remember { mutableIntStateOf(selectedBarIndex) }
    val progress = remember { Animatable(if (animateOnStart) 0f else 1f) }
    // When animateOnStart is false the animation already starts at 1f, so bars appear at full
    // height at once.
    LaunchedEffect(Unit) { progress.animateTo(1f) }
    Column(modifier = style.chartViewStyle.modifier) {
        // An out-of-range index such as the default -1 yields null, leaving just the label.
        BasicText(text = dataSet.data.label + (values.getOrNull(selected)?.let { ": $it" } ?: ""))
        Canvas(
            modifier = Modifier.fillMaxSize().pointerInput(interactionEnabled, values) {
                // The tap's x is mapped to a bar index, e.g. width 300 with 3 values and a tap at
                // x=150 gives 1.5, truncated to 1.
                if (interactionEnabled) detectTapGestures { selected = (it.x / size.width * values.size).toInt() }
            }
        ) {
            val width = size.width / values.size
            values.forEachIndexed { index, value ->
                val top = size.height * (1 - value / values.max() * progress.value)
                // Colors cycle, so with two colors the bar at index 2 reuses the first color.
                val color = style.barColors[index % style.barColors.size]
                drawRect(color, Offset(index * width, top), Size(width, size.height - top))
            }
        }
    }
}
