/*
 * Classifies the faces ML Kit found in one camera frame against a target rectangle and picks the
 * next recognizer state. analyze maps the first face's bounding box and landmarks into preview
 * coordinates as typed regions, then runs ordered checks: no face, face too large, too small,
 * several faces, and finally mode-specific placement and eye and nose alignment. Each check
 * returns at once, so the first match decides the state. The private helpers only read the region
 * list built by analyze and share no state.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.mapRectToPreview
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceLandmark
import kotlin.math.abs

/**
 * mode selects which set of placement checks analyze runs after the common ones.
 */
class FaceRecognizer(private val mode: RecognitionMode) : BaseRecognizer() {

    /**
     * Built from FaceDetectorFactory on the first read of value and reused afterwards.
     */
    val detectorProvider =
        lazy(FaceDetectorFactory)

    companion object {

        // srcSize and dstSize feed mapRectToPreview, and dstRect is compared with the mapped
        // regions, so it must be in the same coordinates.
        fun analyze(
            recognizer: FaceRecognizer,
            faces: List<Face>,
            srcSize: Size,
            dstSize: Size,
            dstRect: Rect,
            isFrontCamera: Boolean
        ): FaceImageAnalyzingResult {

            // Only the first face becomes regions; with no faces the list is empty.
            val recognizedRegions = faces.firstOrNull()?.let {
                val bounds = it.boundingBox.mapRectToPreview(
                    srcSize,
                    dstSize,
                    isFrontCamera
                )
                // The Skull region comes first, and the helpers find it by type.
                mutableListOf<RecognizedRegion>(
                    Skull(rect = bounds)
                ).apply {
                    addAll(
                        it.allLandmarks.map { landmark ->
                            val x = landmark.position.x.toInt()
                            val y = landmark.position.y.toInt()
                            // Each landmark point becomes a 60 px square before mapping, e.g. a
                            // point at (200, 150) gives Rect(170, 120, 230, 180).
                            val rect = Rect(x - 30, y - 30, x + 30, y + 30)
                            val bound = rect.mapRectToPreview(
                                srcSize,
                                dstSize,
                                isFrontCamera
                            )
                            // Landmark types not listed become Unimportant; they stay in the list,
                            // but no check reads them.
                            when (landmark.landmarkType) {
                                FaceLandmark.LEFT_EAR -> LeftEar(rect = bound)
                                FaceLandmark.RIGHT_EAR -> RightEar(rect = bound)
                                FaceLandmark.LEFT_CHEEK -> LeftCheek(rect = bound)
                                FaceLandmark.RIGHT_CHEEK -> RightCheek(rect = bound)
                                FaceLandmark.LEFT_EYE -> LeftEye(rect = bound)
                                FaceLandmark.RIGHT_EYE -> RightEye(rect = bound)
                                FaceLandmark.MOUTH_BOTTOM -> Mouth(rect = bound)
                                FaceLandmark.NOSE_BASE -> NoseBase(rect = bound)
                                else -> Unimportant(rect = bound)
                            }
                        }
                    )
                }
            } ?: emptyList()

            // No face at all gives DocumentRecognizer with an empty region list.
            if (faces.isEmpty()) {
                return FaceImageAnalyzingResult(emptyList(), DocumentRecognizer)
            }

            // Size checks run before the face count, so an oversized or undersized first face
            // decides the state even when several faces were found.
            if (isFaceTooLarge(recognizedRegions, dstRect)) {
                return FaceImageAnalyzingResult(recognizedRegions, TextRecognizer2)
            }

            if (isFaceTooSmall(recognizedRegions, dstRect)) {
                return FaceImageAnalyzingResult(recognizedRegions, BarcodeRecognizer)
            }

            if (faces.size > 1) {
                return FaceImageAnalyzingResult(recognizedRegions, MrzRecognizer)
            }

            // From here there is exactly one face whose area lies inside the size band.
            when (recognizer.mode) {
                RecognitionMode.SingleFace -> {
                    // Rect.contains needs the whole Skull inside dstRect; a face partly outside
                    // gives FaceRecognizer2.
                    if (recognizedRegions.firstOrNull { it is Skull }
                            ?.let { dstRect.contains(it.bounds) } != true) {
                        return FaceImageAnalyzingResult(recognizedRegions, FaceRecognizer2)
                    }
                    if (isFaceTooSmall(recognizedRegions, dstRect)) {
                        return FaceImageAnalyzingResult(recognizedRegions, BarcodeRecognizer)
                    }
                    if (isFaceTooLarge(recognizedRegions, dstRect)) {
                        return FaceImageAnalyzingResult(recognizedRegions, TextRecognizer2)
                    }
                    // Missing eye or nose landmarks make isMisaligned true, so SingleFace then
                    // returns FaceRecognizer2.
                    val (leftEye, rightEye, nose) = findFirstFaceElements(recognizedRegions)
                    if (isMisaligned(leftEye, rightEye, nose)) {
                        return FaceImageAnalyzingResult(recognizedRegions, FaceRecognizer2)
                    }
                    return FaceImageAnalyzingResult(recognizedRegions, DocumentAcceptedResult)
                }

                RecognitionMode.DoubleFace -> {
                    if (recognizedRegions.firstOrNull { it is Skull }
                            ?.let { dstRect.contains(it.bounds) } != true) {
                        return FaceImageAnalyzingResult(recognizedRegions, FaceRecognizer2)
                    }

                    if (isFaceTooSmall(recognizedRegions, dstRect)) {
                        return FaceImageAnalyzingResult(recognizedRegions, BarcodeRecognizer)
                    }
                    if (isFaceTooLarge(recognizedRegions, dstRect)) {
                        return FaceImageAnalyzingResult(recognizedRegions, TextRecognizer2)
                    }

                    val (leftEyeRight, rightEyeRight, noseRight) = findFirstFaceElements(
                        recognizedRegions
                    )
                    // The !! operands run only when isMisaligned returned false, which needs all
                    // three elements non-null; the test then asks whether the nose's right edge
                    // lies past the right eye's right edge.
                    if (isMisaligned(
                            leftEyeRight,
                            rightEyeRight,
                            noseRight
                        ) || noseRight!!.bounds.right > rightEyeRight!!.bounds.right
                    ) {

                        // This lookup reads the same unchanged list, so it yields the same three
                        // elements as above.
                        val (leftEyeLeft, rightEyeLeft, noseLeft) = findFirstFaceElements(
                            recognizedRegions
                        )
                        // Example: left eye left 100 and nose left 90 give 90 < 100 and go deeper;
                        // nose left 120 returns LicenseRecognizer.
                        if (isMisaligned(
                                leftEyeLeft,
                                rightEyeLeft,
                                noseLeft
                            ) || noseLeft!!.bounds.left < leftEyeLeft!!.bounds.left
                        ) {

                            val (leftEyeCommon, rightEyeCommon, noseCommon) = findFirstFaceElements(recognizedRegions)
                            // A misaligned triple stays misaligned at every level and returns
                            // DocumentAcceptedResult here; an aligned one whose nose passed both
                            // eye-edge tests returns PassportRecognizer.
                            return if (isMisaligned(
                                    leftEyeCommon,
                                    rightEyeCommon,
                                    noseCommon
                                )
                            ) {
                                FaceImageAnalyzingResult(
                                    recognizedRegions,
                                    DocumentAcceptedResult
                                )
                            } else {
                                FaceImageAnalyzingResult(
                                    recognizedRegions,
                                    PassportRecognizer
                                )
                            }
                        }
                        return FaceImageAnalyzingResult(recognizedRegions, LicenseRecognizer)
                    }
                    // An aligned face whose nose does not reach past the right eye's right edge
                    // gives IdCardRecognizer.
                    return FaceImageAnalyzingResult(recognizedRegions, IdCardRecognizer)
                }
            }
        }

        // Too small means the target area is at least 2.8 times the Skull area: against a 600x800
        // target (480000), a 300x400 face (120000, times 2.8 is 336000) is too small, while a
        // 420x500 face (210000, times 2.8 is 588000) is not. No Skull counts as too small.
        private fun isFaceTooSmall(
            recognizedRegions: List<RecognizedRegion>,
            ellipseRect: Rect
        ): Boolean {
            val face = recognizedRegions.firstOrNull { it is Skull }
            return if (face != null) {
                abs(ellipseRect.width() * ellipseRect.height()) >= (2.8) * (abs(face.bounds.width() * face.bounds.height()))
            } else {
                true
            }
        }

        // Too large means the Skull area exceeds the target area, so with a 480000 target an
        // accepted face area lies above about 171429 and at most 480000. No Skull counts as too
        // large.
        private fun isFaceTooLarge(recognizedRegions: List<RecognizedRegion>, rect: Rect): Boolean {
            val face = recognizedRegions.firstOrNull { it is Skull }
            return if (face != null) {
                abs(rect.width() * rect.height()) < abs(face.bounds.width() * face.bounds.height())
            } else {
                true
            }
        }

        // The right eye must overlap the left eye's vertical band (with a 3 px margin)
        private fun isMisaligned(
            leftEye: LeftEye?,
            rightEye: RightEye?,
            nose: NoseBase?
        ): Boolean {
            // Any missing element counts as misaligned.
            if (leftEye == null || rightEye == null || nose == null) {
                return true
            }
            // Example: left eye top 100, bottom 160 gives 97..163; a right eye at 110..170 passes
            // and one at 170..230 fails, and so does one spanning 90..170, since neither of its
            // edges falls inside.
            val eyesLevelRange = (leftEye.bounds.top - 3..leftEye.bounds.bottom + 3)

            if (rightEye.bounds.top !in eyesLevelRange && rightEye.bounds.bottom !in eyesLevelRange) {
                return true
            }
            return false
        }

        // Returns the first region of each type, or null for a type the list lacks.
        private fun findFirstFaceElements(recognizedRegions: List<RecognizedRegion>): Triple<LeftEye?, RightEye?, NoseBase?> {
            val firstLeftEye = recognizedRegions
                .filterIsInstance<LeftEye>()
                .firstOrNull()
            val firstRightEye = recognizedRegions
                .filterIsInstance<RightEye>()
                .firstOrNull()
            val firstNoseBase = recognizedRegions
                .filterIsInstance<NoseBase>()
                .firstOrNull()
            return Triple(firstLeftEye, firstRightEye, firstNoseBase)
        }
    }
}
