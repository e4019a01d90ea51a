/*
 * Checks domain rules through the same UseCaseLocator entries the screens use: date validation,
 * questionnaire visibility conditions, the selfie face checks on hand-built ML Kit detections, and
 * the selfie analyzer's count of accepted frames in a row. Before each test, the SDK's content
 * provider is asked for a type, which makes Robolectric create it so the application context is
 * captured before any use case is read. The frame test also initializes ML Kit itself and drives
 * each analysis by idling the main looper until the coroutine completes.
 */
package com.gallerex.sdk

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Looper
import android.net.Uri
import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.gallerex.sdk.domain.analyzer.recognizer.BarcodeRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.FaceRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.FaceRecognizer2
import com.gallerex.sdk.domain.analyzer.recognizer.MrzRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognitionMode
import com.gallerex.sdk.domain.analyzer.recognizer.TextRecognizer2
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceLandmark
import com.gallerex.sdk.presentation.questionnaire.components.ConditionParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules of domain/ as the screens reach them through the use-case locator. */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DomainRulesTest {
    /**
     * Parses the condition text with ConditionParser, then evaluates the parsed form against
     * answers keyed as "section.question". Text that cannot be parsed throws
     * IllegalArgumentException before any evaluation, as conditionsOnAnswers checks.
     */
    private fun met(condition: String, answers: Map<String, String>) =
        UseCaseLocator.questionnaireUseCases.value.evaluateConditionUseCase(answers, ConditionParser.parse(condition))

    /**
     * Runs before every test because getType on the provider's URI is enough to have Robolectric
     * create the provider, so it holds the application context before a locator value is first
     * read.
     */
    @Before
    fun start() {
        // the SDK's provider starts with the app and holds its context
        RuntimeEnvironment.getApplication().contentResolver.getType(Uri.parse("content://com.gallerex.sdk.initializer"))
    }

    @Test
    fun datesAreRealCalendarDaysInDayMonthYear() {
        // Dates are day/month/year. 2020 is a leap year, so 29/02/2020 passes. 1900 is divisible
        // by 100 but not by 400, so it has no 29 February. April has only 30 days. ISO order such
        // as 2021-01-15 is refused outright.
        val dates = UseCaseLocator.globalUseCases.value.dateFormatValidator
        assertEquals(true, dates.validate("29/02/2020"))
        assertEquals(false, dates.validate("29/02/1900"))
        assertEquals(false, dates.validate("31/04/2021"))
        assertEquals(false, dates.validate("2021-01-15"))
    }

    /** The visibility rules of questionnaire questions and sections, as the form evaluates them. */
    @Test
    fun conditionsOnAnswers() {
        // the sample questionnaire's own condition
        val named = """section1.q2 != null || section1.q2 != """""
        // With q2 answered as Ann, the first inequality holds. With no answers at all, the test
        // expects false, so a missing key satisfies neither side of the ||.
        assertEquals(true, met(named, mapOf("section1.q2" to "Ann")))
        assertEquals(false, met(named, emptyMap()))
        // numbers compare as numbers, && binds all parts
        assertEquals(true, met("s.age > 9 && s.job contains dev", mapOf("s.age" to "10", "s.job" to "a developer")))
        // "ten" cannot compare as a number with 9, so the whole && is false even though "a
        // developer" contains "dev".
        assertEquals(false, met("s.age > 9 && s.job contains dev", mapOf("s.age" to "ten", "s.job" to "a developer")))
        assertThrows(IllegalArgumentException::class.java) { ConditionParser.parse("just words") }
    }

    /** The selfie's face rules on given detections: a 200x300 oval in a 400x400 preview. */
    @Test
    fun faceRules() {
        // The oval spans x 100..300 and y 50..350 and is centred on (200, 200). Each case below
        // changes one thing about the face against it.
        val oval = Rect(100, 50, 300, 350)
        fun face(box: Rect, rightEyeY: Float = 150f) = Face(box, listOf(
            FaceLandmark(FaceLandmark.LEFT_EYE, PointF(170f, 150f)), FaceLandmark(FaceLandmark.RIGHT_EYE, PointF(230f, rightEyeY)),
            FaceLandmark(FaceLandmark.NOSE_BASE, PointF(200f, 200f))
        ))
        // Calls the companion analyze with a single-face recognizer, the given detections, 400x400
        // for both sizes, the fixed oval and false. Only the resulting imageRecognizerState is
        // compared.
        fun state(vararg faces: Face) = FaceRecognizer.analyze(
            FaceRecognizer(RecognitionMode.SingleFace), faces.toList(), Size(400, 400), Size(400, 400), oval, false
        ).imageRecognizerState
        // A 160x220 box centred on (200, 190), with level eyes at y 150, is the one accepted
        // layout.
        val centred = face(Rect(120, 80, 280, 300))
        assertEquals(DocumentAcceptedResult, state(centred))
        // The remaining cases each differ from the centred box in one way: no face, a 40x40 box,
        // the full 400x400 frame, the same face twice, or a box centred at (100, 190), left of the
        // oval's centre. Each gives its own state.
        assertEquals(DocumentRecognizer, state())
        assertEquals(BarcodeRecognizer, state(face(Rect(180, 180, 220, 220))))
        assertEquals(TextRecognizer2, state(face(Rect(0, 0, 400, 400))))
        assertEquals(MrzRecognizer, state(centred, centred))
        assertEquals(FaceRecognizer2, state(face(Rect(20, 80, 180, 300))))
        // eyes on different levels
        assertEquals(FaceRecognizer2, state(face(Rect(120, 80, 280, 300), rightEyeY = 260f)))
    }

    /** More accepted selfie frames in a row than the limit turn idle; a frame not accepted starts the count again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun selfieFramesInARow() {
        // what ML Kit's provider does in the host's merged manifest
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication(), listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))
        // With 2 passed here, the first two accepted frames report DocumentAcceptedResult and the
        // third reports IdleState.
        val analyzer = UseCaseLocator.selfiePhotoStageUseCases.value.provideSelfiePhotoAnalyzer(true, 2)
        // The detector is expected to find a face in the dark grey 200x320 oval drawn on light
        // grey.
        val photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.LTGRAY)
            Canvas(this).drawOval(100f, 40f, 300f, 360f, Paint().apply { color = Color.DKGRAY })
        }
        fun frame(target: Rect = Rect(0, 0, 400, 400)): RecognizerState {
            // the detector answers on the main thread, as on a device
            val result = GlobalScope.async { analyzer.analyze(InputImage.fromBitmap(photo, 0), target, Size(400, 400), Size(400, 400)) }
            // The test idles the main looper in a loop instead of awaiting, because the detector's
            // answer arrives on that looper and only this test thread runs it.
            while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
            return (result.getCompleted() as SelfiePhotoAnalyzingResult).recognizerState
        }
        // the fourth frame's oval is too small for the face
        val states = listOf(frame(), frame(), frame(), frame(Rect(0, 0, 40, 40)), frame())
        // The fourth frame's 40x40 target is too small and gives TextRecognizer2, which breaks the
        // run. The fifth frame therefore counts from one again and is accepted.
        assertEquals(listOf(DocumentAcceptedResult, DocumentAcceptedResult, IdleState, TextRecognizer2, DocumentAcceptedResult), states)
    }
}
