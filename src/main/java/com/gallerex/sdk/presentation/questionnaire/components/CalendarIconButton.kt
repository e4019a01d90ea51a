package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.customColors

/**
 * A composable that displays a clickable calendar icon.
 *
 * @param onClick This lambda is called with 'true' when the icon is clicked.
 */
class CalendarIconButton(private val onClick: (Boolean) -> Unit) {
    /**
     * clickable comes before padding, so the touch area includes the end padding. The remember is
     * keyed on onClick, so SetTrueAction is rebuilt only when the callback changes.
     */
    @Composable
    operator fun invoke() {
        // Create an Icon that uses a custom drawable resource
        Icon(
            // Load the calendar icon drawable
            painter = painterResource(id = R.drawable.calender),

            // Accessibility label for screen readers
            contentDescription = "Open calendar",
            modifier = Modifier
                // Make it clickable and handle the action using SetTrueAction
                .clickable(onClick = remember(onClick) { SetTrueAction(onClick) })
                // Add a small padding to the end
                .padding(end = 4.dp)
                // Add a test tag for UI testing
                .testTag("CalendarIcon"),

            // Tint the icon color to match the theme's content color
            tint = MaterialTheme.customColors().content
        )
    }
}
