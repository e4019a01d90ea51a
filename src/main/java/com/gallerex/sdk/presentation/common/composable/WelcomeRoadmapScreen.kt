/*
 * Turns a list of stages into roadmap entries and shows them in RoadmapList. Only
 * Stage.CustomStage instances are kept, and each subtype is paired with its own title and subtitle
 * string resources. Each entry is also given its position among the kept stages. The entries are
 * then copied with a complete flag, held with remember keyed on the mapped list, and passed to
 * RoadmapList along with the modifier and false.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.Stage

@Composable
fun WelcomeRoadmapScreen(rawStages : List<Stage> , modifier: Modifier = Modifier) {
    // Filtering runs before mapIndexed, so indices count custom stages only: for a non-custom
    // stage followed by OTP and Document, OTP gets index 0 and Document gets 1. The when is used
    // as a value and has no else branch, so it must cover every CustomStage subtype; adding a
    // subtype means adding a branch with its strings.
    val stages = rawStages.filterIsInstance<Stage.CustomStage>()
        .mapIndexed { index, stage ->
            when (stage) {
                is Stage.CustomStage.OTP -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_welcome_roadmap_otp_title),
                    subTitle = stringResource(R.string.cc_welcome_roadmap_otp_subtitle),
                    complete = false,
                )
                is Stage.CustomStage.Document -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_welcome_roadmap_item_step_document_title),
                    subTitle = stringResource(R.string.cc_welcome_roadmap_item_step_document_subtitle),
                    complete = false,
                )
                is Stage.CustomStage.SelfiePhoto -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_welcome_roadmap_item_step_selfie_photo_title),
                    subTitle = stringResource(R.string.cc_welcome_roadmap_item_step_selfie_photo_subtitle),
                    complete = false,
                )

                is Stage.CustomStage.AddressCapture -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_welcome_roadmap_item_step_address_capture_title),
                    subTitle = stringResource(R.string.cc_welcome_roadmap_item_step_address_capture_subtitle),
                    complete = false,
                )

                is Stage.CustomStage.SelfieVideo -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_welcome_roadmap_item_step_selfie_video_title),
                    subTitle = stringResource(R.string.cc_welcome_roadmap_item_step_selfie_video_subtitle),
                    complete = false,
                )

                is Stage.CustomStage.CustomerInfo -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_customer_info_title),
                    subTitle = stringResource(R.string.cc_customer_info_subtitle),
                    complete = false,
                )

                is Stage.CustomStage.ProofOfAddress -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_welcome_roadmap_item_step_proof_of_address_title),
                    subTitle = stringResource(R.string.cc_welcome_roadmap_item_step_proof_of_address_subtitle),
                    complete = false,
                )

                is Stage.CustomStage.Questionnaire -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_welcome_roadmap_questionnaire_title),
                    subTitle = stringResource(R.string.cc_welcome_roadmap_questionnaire_subtitle),
                    complete = false,
                )

                is Stage.CustomStage.EID -> RoadmapStage(
                    index = index,
                    title = stringResource(R.string.cc_welcome_roadmap_item_step_eid_title),
                    subTitle = stringResource(R.string.cc_welcome_roadmap_item_step_eid_subtitle),
                    complete = false,
                )
            }
        }
    // remember recomputes the copies only when stages differs from the previous key by equals,
    // while the mapping above runs again on every recomposition.
    val completedStages = remember(stages) {
        stages.map {
            // copy keeps index, title and subTitle and replaces only complete.
            it.copy(
                // Indices are never negative, so no stage starts out complete
                complete = (it.index < 0)
            )
        }
    }

    // Receives the copied list rather than stages, together with the caller's modifier.
    RoadmapList(completedStages, modifier, false)
}
