/*
 * Holds the recorded video's file URI together with its list of challenge times.
 */
package com.gallerex.sdk.presentation.video

import android.net.Uri

data class SelfieVideoQualityCheckerViewData(
  val videoFileUri: Uri,
  val challengesTimeList: List<ChallengeTime>,
)
