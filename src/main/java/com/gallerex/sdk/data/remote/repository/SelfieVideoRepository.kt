/*
 * Turns a create-video response into domain selfie-video instructions. The upload link becomes a
 * Uri and the language tag a Locale. Each raw challenge expands into one or more domain
 * challenges, kept in response order.
 */
package com.gallerex.sdk.data.remote.repository

import android.net.Uri
import com.gallerex.sdk.data.remote.VideoApiConfig
import com.gallerex.sdk.data.remote.model.response.ChallengeApiModel
import com.gallerex.sdk.data.remote.model.response.CreateVideoResponseApiModel
import com.gallerex.sdk.domain.model.ActionChallenge
import com.gallerex.sdk.domain.model.ActionChallengeType
import com.gallerex.sdk.domain.model.SelfieVideoInstructions
import com.gallerex.sdk.domain.model.VoiceChallenge
import com.gallerex.sdk.domain.repository.LocaleRepository
import org.json.JSONException
import java.util.Locale

class SelfieVideoRepository(
    val selfieVideoApi: VideoApiConfig
) : LocaleRepository {
    companion object {
        fun mapSessionResponse(
            repository: SelfieVideoRepository,
            p: CreateVideoResponseApiModel
        ) = SelfieVideoInstructions(
            id = p.id,
            uploadLink = Uri.parse(p.uploadLink),
            locale = Locale.forLanguageTag(p.language.replace("_", "-")),
            challenges = buildList {
                // A voice challenge followed by an actions challenge with two values yields three
                // entries, with the voice entry first.
                for (challenge in p.challenges) {
                    addAll(mapChallenges(challenge))
                }
            }
        )

        /**
         * A voice challenge keeps the whole value list as the words of one element, while an
         * actions challenge makes one element per value. An unknown type or a voice challenge
         * without a language throws JSONException, which aborts the whole mapSessionResponse call.
         */
        fun mapChallenges(
            challenge: ChallengeApiModel
        ) = when (challenge.type) {
            "voice" -> listOf(
                VoiceChallenge(
                    wordsList = challenge.value,
                    locale = challenge.language?.let {
                        Locale.forLanguageTag(
                            it.replace(
                                "_",
                                "-"
                            )
                        )
                    }
                        ?: throw JSONException("No language specified for voice challenge")
                )
            )

            // Any action other than a left head turn is treated as a right head turn
            "actions" -> challenge.value
                .map {
                    // For example, ["turnHeadLeft", "nod"] maps to TURN_HEAD_LEFT, then
                    // TURN_HEAD_RIGHT.
                    when (it) {
                        "turnHeadLeft" -> ActionChallengeType.TURN_HEAD_LEFT
                        else -> ActionChallengeType.TURN_HEAD_RIGHT
                    }
                }
                .map { action ->
                    ActionChallenge(
                        action = action
                    )
                }

            else -> throw JSONException("Unrecognized challenge type: ${challenge.type}")
        }
    }
}
