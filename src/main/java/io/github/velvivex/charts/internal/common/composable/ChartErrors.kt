/*
 * Shows each validation message as its own plain text line, stacked in a column that takes the
 * modifier from the chart's view style.
 */
package io.github.velvivex.charts.internal.common.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import io.github.velvivex.charts.style.ChartViewStyle
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ChartErrors(style: ChartViewStyle, errors: ImmutableList<String>) {
    Column(modifier = style.modifier) {
        errors.forEach { BasicText(text = it) }
    }
}
