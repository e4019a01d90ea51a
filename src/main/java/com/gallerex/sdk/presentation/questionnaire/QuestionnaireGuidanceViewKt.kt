/*
 * Renders the questionnaire guidance screen with Jetpack Compose. The screen composable reads the
 * current state from QuestionnaireViewModel and passes it into UserActionScreen's content slots.
 * Its start button and back action are objects built from that view model. The remaining
 * composables are building blocks: a left-aligned title area and a scrolling list of section
 * cards, each card showing a section's title and description.
 */
package com.gallerex.sdk.presentation.questionnaire

import android.app.Activity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.AlertDialogTitleText
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.CommonBodyText
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.common.composable.SubTitleText
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.theme.themeColors
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel

@Composable
fun QuestionnaireGuidanceView() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions and configuration changes reuse the same view model.
    val viewModel: QuestionnaireViewModel = viewModel()
    val state = viewModel.uiStateHolder.value as BaseSdkViewState
    // This cast throws ClassCastException when the screen is composed under any context that is
    // not an Activity.
    val context = LocalContext.current as Activity
    UserActionScreen(
        topContent = { QuestionnaireOptionsContent(state)(it) },
        title = stringResource(
            R.string.cc_welcome_roadmap_questionnaire_title
        ),
        content = { GuidanceTextContent(state)(it) },
        buttonSettings = ButtonSettings(
            buttonText = stringResource(R.string.cc_questionnaire_start),
            onClick = QuestionnaireNavigateAction(viewModel,context)
        ),
        onBack = remember(viewModel) {
            // remember keyed on viewModel keeps a single dismiss action across recompositions and
            // builds a new one only when the view model instance changes.
            QuestionnaireDismissAction(viewModel)
        }
    )

}

@Composable
fun QuestionnaireGuidanceTopArea(
    title: String?,
    subtitle: String?,
) {

    Column(verticalArrangement = Arrangement.Top) {
        // A null title or subtitle is shown as empty text instead of being skipped, so the 10dp
        // gap below the title remains.
        AlertDialogTitleText(
            modifier = Modifier.padding(bottom = 10.dp),
            text = title ?: "",
            textAlign = TextAlign.Left
        )

        SubTitleText(
            text = subtitle ?: "",
            textAlign = TextAlign.Left
        )
    }

}

@Composable
fun QuestionnaireSectionsItem(sections: List<QuestionnaireSection>) {


    // Fills the available space, starting 30dp below the top, with 16dp between cards; because the
    // list is lazy, only visible sections are composed.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 30.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // An empty list renders nothing; sections are tracked by index because no key is supplied.
        items(sections) { section ->
            QuestionCardFactory(item = section)
        }
    }
}

/** One section of the questionnaire as a card in the guidance list: its title and description. */
@Composable
fun QuestionCardFactory(item: QuestionnaireSection) {
    // The border comes before the padding, so the 16dp inset lies inside the medium-rounded border
    // around the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.themeColors.cardBorder, CCDesign.shapes.medium)
            .padding(16.dp)
    ) {
        CommonBodyText(text = item.title)
        SmallBodyText(text = item.description)
    }
}
