/*
 * Compose UI tests that render the set content and check the histogram's visible text after a tap
 * or a validation failure.
 */
package io.github.velvivex.charts

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Rule
import org.junit.Test

class HistogramChartTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tapShowsBarValue() {
        rule.setContent(ComposableSingletons.previewContent)
        // Taps the bottom-right corner of the node tagged HistogramChart; the next line expects
        // the tapped value 3.0 to be shown.
        rule.onNodeWithTag("HistogramChart").performTouchInput { click(bottomRight) }
        rule.onNodeWithText("Histogram: 3.0").assertExists()
    }

    @Test
    fun negativeValueShowsMessage() {
        rule.setContent(ComposableSingletons.histogramChart)
        // Passes only if the validation message appears as a text node.
        rule.onNodeWithText("Negative value").assertExists()
    }
}
