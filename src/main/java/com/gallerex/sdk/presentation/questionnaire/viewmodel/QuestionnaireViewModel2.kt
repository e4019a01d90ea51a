/*
 * Drives a paged questionnaire whose sections come from the questionnaire repository. Answers,
 * per-question error flags and per-section visibility live in separate state flows, and each
 * answer change recomputes which sections are shown. pageIndex points into the section list and
 * moves only to sections marked visible in _visibleItems. On the last visible page,
 * submitQuestionnaire validates the answers, draws them into an image, uploads that image and any
 * queued files, waits for every upload job, and then routes to the next stage.
 */
package com.gallerex.sdk.presentation.questionnaire.viewmodel

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.model.request.ResourceIds
import com.gallerex.sdk.data.remote.model.response.ComponentFormat
import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.data.remote.model.response.QuestionItemComponentFormat
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection as QuestionnaireSection2
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.navigation.DocumentUploadRoute
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.NavigationRouter
import com.gallerex.sdk.navigation.QuestionnaireNavigationData
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.questionnaire.components.ConditionParser
import com.gallerex.sdk.presentation.questionnaire.components.QuestionnaireComponentsHolder
import com.gallerex.sdk.presentation.questionnaire.viewdata.QuestionnaireViewData
import com.gallerex.sdk.utils.getDeviceCountryPhoneCode
import com.gallerex.sdk.utils.saveBitmapToCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class QuestionnaireViewModel2(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * Answers keyed by path, which submitQuestionnaire reads as "sectionId.questionId". Every
     * write replaces the whole map, so collectors see a new value.
     */
    private val _answers = MutableStateFlow<Map<String, String>>(mutableMapOf<String, String>() as MutableMap<String, String>)
    val answers: StateFlow<Map<String, String>> = _answers.asStateFlow()

    /**
     * The device's phone country code. For PHONE formats it is put in front of the typed number
     * before the regex check.
     */
    private val _countryCode = MutableStateFlow(getDeviceCountryPhoneCode())
    val countryCode = _countryCode

    /**
     * Per-question error flags: true means the question failed its last check and should show an
     * error.
     */
    private val _visibilityMap = MutableStateFlow<Map<String, Boolean>>(
        mutableMapOf<String, Boolean>() as MutableMap<String, Boolean>
    )
    val visibilityMap: StateFlow<Map<String, Boolean>> = _visibilityMap.asStateFlow()

    private val _sections = MutableStateFlow<List<QuestionnaireSection2>>(emptyList())
    val sections = _sections

    /**
     * Index into sections of the page on screen; it starts at INITIAL_PAGE, the first section.
     */
    var pageIndex = MutableStateFlow(INITIAL_PAGE)

    var _hasNextPage = MutableStateFlow(false)
    /**
     * One entry per section in the same order as sections; true means that section's constraint
     * currently holds.
     */
    var _visibleItems = MutableStateFlow<List<Boolean>>(emptyList())
    /**
     * Per-question constraint results for the page being submitted, keyed like answers.
     */
    var _questionVisibility = MutableStateFlow<Map<String, Boolean>>(mutableMapOf())
    /**
     * Files queued per component id. They are uploaded and then cleared only on the final submit.
     */
    val pendingUploads = mutableMapOf<String, MutableList<Uri>>()
    /**
     * Holds the index of the latest visible page reached, as a float.
     */
    var progress = MutableStateFlow(0f)


    /**
     * sections must be set before updateVisibility runs, because that method maps over sections.
     * With no questionnaire the list is empty and every navigation check finds no page.
     */
    init {
        var questionnaire =
            UseCaseLocator.questionnaireUseCases.value.getQuestionnaireData.repository.getQuestionnaire()
        updateUiState(
            isLoading = false,
            data = QuestionnaireViewData(questionnaireData = questionnaire)
        )
        _sections.value = questionnaire?.sections ?: emptyList()
        updateVisibility()
    }

    fun getVisibleItems() = _visibleItems

    /**
     * Finds the first visible section after pageIndex. For example, with _visibleItems [true,
     * false, true] and pageIndex 0, it finds index 2 and returns true. When no such section exists
     * it returns false.
     */
    fun hasNextPage(): Boolean {
        var next = _visibleItems.value
            .withIndex()
            .filter { it.value }
            .firstOrNull { it.index > pageIndex.value }
            ?.index
        Log.d("VisibleIndex", "hasNextPage: $next")
        next = next ?: run {
            _hasNextPage.value = true; return false
        }
        _hasNextPage.value = next < _visibleItems.value.size
        return _hasNextPage.value
    }

    /**
     * Returns true only if some visible section comes before pageIndex; it does not move the page.
     */
    fun hasPreviousPage(): Boolean {
        val nextVisibleIndex = _visibleItems.value
            .withIndex()
            .filter { it.value }
            .lastOrNull { it.index < pageIndex.value }
            ?.index
        Log.d("VisibleIndex", "hasPreviousPage: $nextVisibleIndex")
        return nextVisibleIndex != null && nextVisibleIndex >= 0
    }

    /**
     * A section with no constraint is always shown. Otherwise its condition text is parsed and
     * checked against the current answers, so an answer change can show or hide later sections.
     * parse must return a holder here.
     */
    fun updateVisibility() {
        val visibilityList = sections.value.map { section ->
            if (section.constraint == null) {
                true
            } else {
                val parser = ConditionParser
                val componentsHolder = parser.parse(section.constraint.condition)

                isConditionMet(componentsHolder!!)
            }
        }

        _visibleItems.value = visibilityList
    }

    /**
     * Hands the full answer map and the parsed condition to the evaluate-condition use case and
     * returns its verdict as is.
     */
    fun isConditionMet(condition: QuestionnaireComponentsHolder): Boolean {
        val allResponses: Map<String, String> = answers.value
        val useCase =
            UseCaseLocator.questionnaireUseCases.value.evaluateConditionUseCase
        val results = useCase(allResponses, condition)

        return results
    }

    /**
     * A null constraint counts as met. Any exception from parsing or checking is logged and yields
     * false, so that question is treated as hidden.
     */
    fun isConstraintSatisfied(constraint: Constraint?): Boolean {
        try {
            val parser = ConditionParser
            return when (constraint) {
                null -> {
                    true
                }

                else -> {
                    val conditionMet = isConditionMet(parser.parse(constraint.condition)!!)
                    conditionMet
                }
            }
        } catch (e: Exception) {
            Log.d("Evaluate Visibility", "evaluateVisibility: $e")
        }
        return false
    }
    /**
     * Validates the answers of the current page, then moves to the next visible page or,
     * on the last page, uploads the answers and files and continues to the next stage.
     */

    fun submitQuestionnaire(activity: Activity) {
        // Reads the current section from the published UI data rather than from sections; both are
        // filled from the same questionnaire in init.
        var currentPageId = (uiStateHolder.value.data as QuestionnaireViewData?)?.questionnaireData
            ?.sections?.get(pageIndex.value)

        var visibility = false
        // Step 1 records which questions on this page are shown. Step 2 sets an error flag on each
        // shown question: a required question with no answer, or an answer that fails
        // validateFormat. Hidden questions are never checked.
        currentPageId?.let {
            val newVisibility = buildMap {
                for (question in it.questions) {
                    val key = "${it.sectionId}.${question.questionId}"
                    // A question without a constraint is always shown.
                    val visibleNow = question.constraint?.let { isConstraintSatisfied(it) } ?: true
                    put(key, visibleNow)
                }
            }
            _questionVisibility.value = newVisibility.toMutableMap()

            for (q in it.questions) {
                val questionId = "${it.sectionId}.${q.questionId}"
                val newVal = answers.value[questionId]

                if(_questionVisibility.value[questionId]!=true){
                    continue
                }

                // updateAnswer removes blank answers, so a blank required answer ends up here and
                // is flagged.
                if (newVal == null) {
                    if (q.required) {
                        setVisibility(questionId, true)
                        visibility = true
                    }
                } else {
                    val format =q.component.format
                    val visible = if(format!=null){
                        validateFormat(
                            format,
                            newVal,
                            q.required,
                            if (format.type == ComponentFormat.PHONE) _countryCode.value else ""
                        )
                    }else{
                        // An answer with no format is never flagged.
                        false
                    }
                    if (visible) {
                        visibility = true
                    }
                    setVisibility(questionId, visible)
                }
            }
        }

        // Any flagged question keeps the user on this page; nothing else happens.
        if (visibility) run {}
        else if (hasNextPage()) {
            // Same search as hasNextPage: the nearest visible section after the current one.
            // Hidden sections in between are skipped.
            val nextItem =
                _visibleItems.value
                    .withIndex()
                    .filter { it.value }
                    .firstOrNull { it.index > pageIndex.value }
                    ?.index


            nextItem?.let {
                progress.value = nextItem.toFloat()
                pageIndex.value = nextItem
                _hasNextPage.value = pageIndex.value == _visibleItems.value.size - 1
            }
        } else {
            // Final page: the answers become one image uploaded with an empty path, then each
            // queued file is uploaded under its component id.
            val imageUri = activity?.baseContext?.let { ctx ->
                createOrUpdateQuestionnaireBitmap(ctx, answers.value.toMap())
            }
            val uploads = mutableListOf<Job>()
            if (imageUri != null) {
                uploadFile(imageUri, "")?.let(uploads::add)
            }
            pendingUploads.forEach { (componentId, uris) ->
                uris.forEach { uriToUpload ->
                    uploadFile(uriToUpload, componentId)?.let(uploads::add)
                }
            }
            // The queue is cleared right after the jobs start, so a later submit does not upload
            // the same files again.
            pendingUploads.clear()
            // The answers and files reach the backend before the flow goes on.
            viewModelScope.launch {
                uploads.joinAll()
                goOnAfterSubmit(activity)
            }
        }
    }

    /**
     * Runs after all uploads are done. If no next stage is found, it falls back to attachActivity.
     * If there is a next stage and no session id, it moves on with the questionnaire stored in the
     * saved navigation data. With a session, it gathers the ids of completed address stages and
     * opens document upload for the questionnaire's stageId, passing null instead of an empty
     * list. It does not navigate when stageId is null.
     */
    private fun goOnAfterSubmit(activity: Activity?) {
        val btr = StageNavigator.findNextStage(
            StageNavigator.stageHistory,
            Stage.CustomStage.Questionnaire(),
            null
        )
        if (btr != null) {
            val navHost = requireNavHostController()
            val questionnaireData =
                NavDataDecoder.getRawNavData(savedState, QuestionnaireNavigationData.serializer())
            val sessionId = StageNavigator.sessionId
            if (sessionId == null) {
                StageNavigator.navigateToStage(navHost, questionnaireData.questionnaire)
            } else {
                val addressIds = UseCaseLocator.globalUseCases.value.getStagesResult.repository.getResult()
                    .let { result ->
                        if (result is Result.Success) {
                            result.stages.filterIsInstance<Result.StageResult.Address>()
                                .map { addr ->
                                    ResourceIds(Result.DocumentIdType.AddressId.type, addr.id)
                                }
                        } else emptyList()
                    }

                questionnaireData.questionnaire.stageId?.let { stageId ->
                    NavigationRouter.navigate(
                        navHost,
                        DocumentUploadRoute(
                            stageId = stageId,
                            resourceIds = addressIds.ifEmpty { null })
                    )
                }
            }
        } else {
            attachActivity(activity)
        }
    }

    // Draws the answers as a two-column key/value sheet and stores it in the cache
    private fun createOrUpdateQuestionnaireBitmap(
        context: Context,
        dataMap: Map<String, String>,
        fileName: String = "questionnaire_map.jpg"
    ): Uri? {
        // Uses a fixed 1190 by 1684 canvas. Each column is (1190 - 2*20) / 2 = 575 px wide, so
        // keys start at x = 20 and values at x = 595. The n-th entry, counting from 0, sits at y =
        // 70 + 40n.
        val bitmap = Bitmap.createBitmap(1190, 1684, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint()
        paint.textSize = 24f
        paint.color = Color.BLACK
        paint.isAntiAlias = true
        val columnWidth = (1190 - 2 * 20f) / 2
        var y = 70f
        for ((key, value) in dataMap) {
            canvas.drawText(key, 20f, y, paint)
            canvas.drawText(value, 20f + columnWidth, y, paint)
            y += 40f
        }
        // The stored file's Uri goes to uploadFile, which decodes the image from uri.path.
        return saveBitmapToCache(context, bitmap)
    }

    /**
     * Blank or whitespace-only values remove the key instead of storing an empty answer. Section
     * visibility is then recomputed, because constraints read these answers.
     */
    internal fun updateAnswer(path: String, value: String) {
        val updated = HashMap(_answers.value)
        if (value.trim().isEmpty()) {
            updated.remove(path)
        } else {
            updated[path] = value
        }
        _answers.value = updated
        updateVisibility()
    }

    /**
     * Copies the map before changing it, so the flow emits a new instance rather than a changed
     * one.
     */
    fun setVisibility(questionId: String, isVisible: Boolean) {
        val updated = HashMap(_visibilityMap.value)
        updated[questionId] = isVisible
        _visibilityMap.value = updated
    }

    /**
     * Turns on loading first. A null uri sets a disk-access error and returns no job. Otherwise
     * the work runs in viewModelScope, and if the file cannot be decoded to a bitmap the job ends
     * without uploading.
     */
    private fun uploadFile(uri: Uri?, path: String): Job? {
        updateUiState(isLoading = true)
        if (uri == null) {
            updateUiState(
                error = CommonError(
                    GalleRexErrorCode.NoDiskAccess,
                    errorMessage = "cant load image from disk"
                )
            )
            return null
        }

        return viewModelScope.launch {
            val bitmap = BitmapFactory.decodeFile(uri.path) ?: return@launch
            // Every file goes up with the same fixed document metadata, whatever the question was.
            uploadPhoto(this@QuestionnaireViewModel2, DocumentMetaInfoModel(DocumentCategory.PROOF_OF_ADDRESS, DocumentType.BANK_STATEMENT, Country.GB, DocumentSide.FRONT, createSdkInfoRequest()), bitmap, path)
        }
    }

    /**
     * Saves the answer first, then refreshes that question's error flag at once. For example,
     * clearing a required EMAIL field removes the answer and sets the flag to true.
     */
    fun onAnswerChanged(
        newAnswer: String,
        question: QuestionItem,
        path: String
    ) {
        updateAnswer(path, newAnswer)
        val visible = question.component.format?.let { format ->
            validateFormat(
                format,
                newAnswer,
                question.required,
                if (format.type == ComponentFormat.PHONE) {
                    _countryCode.value
                } else {
                    ""
                }
            )
        } ?: false

        setVisibility(path, visible)
    }

    companion object {
        const val INITIAL_PAGE = 0

        /**
         * Asks the global use cases for the attempt limit and for fresh request metadata, then
         * collects the push-image flow into a QuestionnaireResultCollector. That collector gets
         * the view model and component id, so the results can be tied back to the question.
         * Because it suspends until the flow ends, the caller's job stays active for the whole
         * upload.
         */
        suspend fun uploadPhoto(
            qvm: QuestionnaireViewModel2,
            targetPayload: DocumentMetaInfoModel,
            bitmap: Bitmap,
            componentId: String?
        ) {
            val uploadDocumentUseCase =
                UseCaseLocator.questionnaireUseCases.value.pushImageToBackend
            val targetInfo = createSdkInfoRequest()
            val maxUploadsWithSameModel =
                UseCaseLocator.globalUseCases.value.getNumberOfDocumentUploadAttempts()
            val uploadFlow = uploadDocumentUseCase(
                limit = maxUploadsWithSameModel,
                meta = targetPayload,
                request = targetInfo,
                image = bitmap,
                firstFlag = false,
                secondFlag = false
            )

            uploadFlow.collect(QuestionnaireResultCollector(qvm, componentId))
        }

        /**
         * Builds the metadata from the global use cases, reading the IP address, resize info and
         * device data at call time.
         */
        fun createSdkInfoRequest(): RequestMetadata {
            val getIpAddressUseCase = UseCaseLocator.globalUseCases.value.getIpAddress
            val deviceSettings = UseCaseLocator.globalUseCases.value.getDeviceIntelligenceData
            return RequestMetadata(
                deviceType = "mobile",
                sourceIp = getIpAddressUseCase(),
                sdkSource = "cc_android_sdk",
                sdkVersion = "1.4.16.274",
                imageResizeInfo = UseCaseLocator.globalUseCases.value.getImageResizeInfo(),
                deviceIntelligence = deviceSettings()
            )
        }

        /**
         * Returns true when the value fails its check. Optional questions always return false, so
         * they are never flagged. Format types not listed here also return false.
         */
        private fun validateFormat(
            format: QuestionItemComponentFormat,
            valueToCheck: String,
            required: Boolean,
            countyCode: String
        ): Boolean {
            if (!required) {
                return false
            }
            var hasError = false
            val validation = format.validation
            when (format.type) {
                ComponentFormat.EMAIL,
                ComponentFormat.REGEX -> {
                    hasError =
                        valueToCheck.isEmpty() || (validation != null && !Regex(validation).matches(
                            valueToCheck.trim()
                        ))
                }

                // The country code and the number are trimmed and joined before matching. For
                // example, "+44" and " 7700" become "+447700".
                ComponentFormat.PHONE -> {
                    hasError =
                        valueToCheck.isEmpty() || (validation != null && !Regex(validation).matches(
                            countyCode.trim() + valueToCheck.trim()
                        ))
                }

                // The validation text is read as a number. For example, with "10" a 12-character
                // answer is flagged. With no validation, the limit is 1000 characters.
                ComponentFormat.MAXCHAR -> {
                    hasError =
                        if (valueToCheck.isEmpty()) {
                            true
                        } else {
                            valueToCheck.length > (validation?.toInt() ?: 1000)
                        }
                }

                // With no validation, answers shorter than 100 characters are flagged.
                ComponentFormat.MINCHAR -> {
                    hasError =
                        if (valueToCheck.isEmpty()) {
                            true
                        } else {
                            valueToCheck.length < (validation?.toInt() ?: 100)
                        }
                }

                // Only the trimmed length is checked, at least 7 characters. The date itself is
                // not parsed.
                ComponentFormat.DATE -> {
                    hasError = (valueToCheck.trim().isEmpty() || valueToCheck.trim().length < 7)
                }

                // Only the trimmed length is checked, at least 15 characters.
                ComponentFormat.DATE_TIME -> {
                    hasError = (valueToCheck.trim().isEmpty() || valueToCheck.trim().length < 15)
                }

                else -> {}
            }
            return hasError
        }

        /**
         * Returns the mutable error-flag flow itself, not a read-only view.
         */
        fun getVisibilityFlow(questionnaireViewModel2: QuestionnaireViewModel2) =
            questionnaireViewModel2._visibilityMap

        /**
         * Returns the mutable per-question visibility flow that submitQuestionnaire fills.
         */
        fun getQuestionVisibilityFlow(questionnaireViewModel2: QuestionnaireViewModel2) =
            questionnaireViewModel2._questionVisibility

    }
}
