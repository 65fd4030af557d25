/*
 * Runs a post-order feedback survey: on creation it loads the order's question plan, keeps the
 * required questions that can be shown, then walks the user through them, branching into detail
 * questions when an answer matches a trigger. The visited path lives in questionsStack, whose last
 * element is the current question. Answers live in feedbackResponses, and per-cookie ratings and
 * selections live in cookieReviewHelpers. next, skip and prev move along the path through
 * getNextQuestion and getPrevQuestion, and each call ends with updateButtonsAndProgress. Answers
 * are pushed to the pos mutation as the user advances, and the final push is flagged complete once
 * getNextQuestion sets isFinished.
 */
package com.talsabex.compose.feedback.feedbackV2

import android.app.Application
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.talsabex.managers.CustomerDataManager
import com.talsabex.services.Service
import com.talsabex.util.extensions.optional
import com.customer.CookieReviewDetailsForFeedback
import com.customer.FetchAccountDetails
import com.customer.type.MenuItemType
import com.customer.type.UpsertMenuItemReviewInput
import com.pos.RetrieveOrderForFeedback
import com.pos.SubmitOrderFeedback
import com.pos.fragment.FeedbackOrder
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem
import com.pos.type.OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION
import com.pos.type.OrderFeedbackQuestionType.CREW_MEMBER_SHOUT_OUT
import com.pos.type.OrderFeedbackQuestionType.LIKELIHOOD
import com.pos.type.OrderFeedbackQuestionType.MULTIPLE_CHOICE
import com.pos.type.OrderFeedbackQuestionType.PHOTO
import com.pos.type.OrderFeedbackQuestionType.RANGE
import com.pos.type.OrderFeedbackQuestionType.SATISFACTION
import com.pos.type.OrderFeedbackQuestionType.SENTIMENT
import com.pos.type.OrderFeedbackQuestionType.SINGLE_CHOICE
import com.pos.type.OrderFeedbackQuestionType.TEXT
import com.pos.type.OrderFeedbackQuestionType.UNKNOWN__
import com.pos.type.OrderFeedbackQuestionType.YESNO
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue
import com.pos.type.OrderFeedbackStatus.COMPLETE
import com.pos.type.OrderFeedbackStatus.EXPIRED
import com.pos.type.OrderFeedbackStatus.INCOMPLETE
import com.pos.type.OrderFeedbackStatus.PARTIALLY_COMPLETE
import com.pos.type.OrderFeedbackSurveyInput
import com.pos.type.OrderFeedbackType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * orderOrReceiptId is sent unchanged in the RetrieveOrderForFeedback query, and
 * currentFeedbackType seeds feedbackType in init before the fetch reads it.
 */
class FeedbackViewModel(val orderOrReceiptId: String, currentFeedbackType: OrderFeedbackType, application: Application) : AndroidViewModel(application) {

    /**
     * Set to true when fetchData starts its query and back to false only after startSurvey has
     * run.
     */
    var isLoadingSurvey = MutableLiveData(false)
    /**
     * Starts at BASIC_ERROR; fetchData overwrites it with SURVEY_NOT_FOUND, THANK_YOU_FOR_FEEDBACK
     * or SURVEY_EXPIRED depending on what the query returns.
     */
    var error = MutableLiveData(FeedbackError.BASIC_ERROR)
    /**
     * Full bar width in pixels; getProgressAmount divides it by the display density to get dp, so
     * the bar stays at 0 dp until this is set.
     */
    var progressBarWidth = MutableLiveData(0.0f)

    var feedbackType = MutableLiveData<OrderFeedbackType>()
    /**
     * Set only when the order's status is INCOMPLETE or PARTIALLY_COMPLETE; in every other case it
     * stays null, so requiredQuestions becomes null and the survey has no first question.
     */
    var feedbackQuestionPlan = MutableLiveData<FeedbackOrder.FeedbackQuestionsV2>()
    /**
     * A value of null means the question was cleared: clearResponses stores null rather than
     * removing the key, so cleared questions stay in the key set but fail isAnswerSet.
     */
    var feedbackResponses = MutableLiveData<MutableMap<FeedbackQuestionItem, MutableList<FeedbackPossibleResponse>?>>(HashMap())
    /**
     * Keyed by cookie id; each helper holds the rating, review text and selected feedback edited
     * by the onCookieReview* methods.
     */
    var cookieReviewHelpers = MutableLiveData<Map<String, CookieFeedbackHelper>>(HashMap())

    /**
     * The path of visited questions in order, and the last element is the current question. It is
     * changed in place by the currentQuestion setter, which does not emit a new LiveData value.
     */
    var questionsStack = MutableLiveData<MutableList<FeedbackQuestionItem>>(mutableListOf())
    /**
     * Receives a copy of questionsStack each time the currentQuestion setter runs with a non-null
     * value, taken before the stack changes.
     */
    var prevQuestionsStack = MutableLiveData<MutableList<FeedbackQuestionItem>>(mutableListOf())

    /**
     * Set true only by getNextQuestion when no further question exists; after that next() does
     * nothing.
     */
    var isFinished = MutableLiveData(false)
    var isAboutToLeave = MutableLiveData(false)

    /**
     * First whitespace-separated word of the account name, or empty if the account fetch fails.
     */
    var customerName = MutableLiveData("")

    /**
     * These four are recomputed together by updateButtonsAndProgress after every navigation or
     * answer change.
     */
    val progressAmountLiveData = MutableLiveData(Dp(0f))
    val showContinueButtonLiveData = MutableLiveData(false)
    val showBackButtonLiveData = MutableLiveData(false)
    val showSkipButtonLiveData = MutableLiveData(false)

    /** States for quiz start to completion */
    var order = MutableLiveData<FeedbackOrder?>(null)
    /**
     * Usually mirrors the top of questionsStack, but at the end of the survey getNextQuestion
     * points it at the first non-photo question on the stack instead.
     */
    val currentQuestionLiveData = MutableLiveData<FeedbackQuestionItem?>(null)
    /**
     * Required questions from the plan, kept by fetchData's filter only when they can be shown
     * with response options.
     */
    val requiredQuestions = MutableLiveData<List<FeedbackOrder.RequiredQuestion>?>(null)

    /**
     * Setting a question already on the stack truncates everything after it; setting a new one
     * pushes it. For example, with the stack [A, B, C], setting B leaves [A, B] and then setting D
     * gives [A, B, D]. Null is ignored.
     */
    private var currentQuestion: FeedbackQuestionItem?
        get() {
            return questionsStack.value?.lastOrNull()
        }
        set(value) {
            if (value == null) { return }
            prevQuestionsStack.value = questionsStack.value?.toMutableList()
            val index = questionsStack.value?.indexOf(value)
            if (index != null && index != -1) {
                // subList is a view of the stack, so clearing it removes those entries from
                // questionsStack itself.
                questionsStack.value?.subList(index + 1, (questionsStack.value?.size ?: 0)).run { this?.clear() }
            } else {
                questionsStack.value?.add(value)
            }
        }

    /**
     * Version number sent both with the plan query and with each submission.
     */
    private val currentFeedbackVersion = 2
    /**
     * Built once and reused as the answer to a cookie review question when no cookie feedback was
     * selected.
     */
    private val cookieReviewNoIssuesOption = FeedbackPossibleResponse(null, "", null, -1, "N/A", null)

    init {
        // Must be set before fetchData, which reads feedbackType for the query.
        feedbackType.value = currentFeedbackType
        fetchData()
    }

    /**
     * Sends one response per question on the current path (questionsStack), not per plan question.
     * It runs in its own coroutine, so callers never wait for the network.
     */
    private fun upsertSurveyResponses(surveyComplete: Boolean) {
        viewModelScope.launch {
            // Without a loaded order there is nothing to attach responses to, so nothing is sent.
            val orderId: String = order.value?.orderId ?: return@launch
            val input = questionsStack?.value?.mapNotNull {
                when (it.type) {
                    COOKIE_REVIEW_AND_SUGGESTION -> {
                        val helpers = cookieReviewHelpers.value
                        // Without any selected cookie feedback, cookieReviewNoIssuesOption is sent as the answer
                        if ((helpers == null) || (helpers.flatMap { cookie -> cookie.value.selectedFeedback }.isEmpty())) {
                            OrderFeedbackResponseInput(
                                questionId = it.questionId,
                                questionType = it.type,
                                value = cookieReviewNoIssuesOption.toInputValue(it),
                            )
                        } else {
                            // Each cookie helper becomes one nested value that carries its cookie
                            // id and its selected feedback items.
                            OrderFeedbackResponseInput(
                                questionId = it.questionId,
                                questionType = it.type,
                                value = OrderFeedbackResponseInputValue(nestedFeedback = helpers.values.map { helper ->
                                    OrderFeedbackResponseInputValue(nestedFeedback = helper.selectedFeedback.map { nested -> nested.toInputValue(it) }.optional, cookieFeedback = helper.cookieId.optional)
                                }.optional),
                            )
                        }
                    }
                    MULTIPLE_CHOICE -> {
                        // A multiple-choice question always produces an entry, built from every
                        // stored response for it.
                        OrderFeedbackResponseInput(questionId = it.questionId, questionType = it.type, value = OrderFeedbackResponseInputValue(
                            nestedFeedback = (feedbackResponses.value?.get(it)?.map { possibleResponse -> possibleResponse.toInputValue(it) }).optional)
                        )
                    }
                    else -> {
                        // Single-answer types send only the first stored response; questions with
                        // no stored response are dropped by mapNotNull.
                        val possibleResponse = feedbackResponses.value?.get(it)?.first()
                        val value = possibleResponse?.toInputValue(it) ?: return@mapNotNull null
                        OrderFeedbackResponseInput(questionId = it.questionId, questionType = it.type, value = value)
                    }
                }
            }
            try {
                // Sent network-only with a two-hour HTTP expiry timeout.
                Service.pos.mutation(SubmitOrderFeedback(
                    OrderFeedbackSurveyInput(
                        orderId = orderId,
                        feedbackType = feedbackType.value.optional,
                        feedbackVersion = currentFeedbackVersion.optional,
                        responses = input ?: emptyList(),
                        surveyComplete = surveyComplete.optional,
                    )
                )).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).httpExpireTimeout(TimeUnit.HOURS.toMillis(2)).execute()
            } catch (e: Exception) {
                // Submission failures are ignored
            }
        }
    }

    /** Add cookie reviews to customer account */
    private fun upsertCookieReviews() {
        var cookieReviews = ArrayList<UpsertMenuItemReviewInput>()
        cookieReviewHelpers.value?.values?.forEach {
            // Cookies with rating 0 (never rated) are left out; a review is sent only for ratings
            // above zero.
            if (it.rating > 0) {
                cookieReviews.add(
                    UpsertMenuItemReviewInput(
                        menuItemId = it.cookieId,
                        menuItemType = MenuItemType.COOKIES,
                        rating = it.rating,
                        reviewText = (it.reviewText.trim()).optional
                    )
                )
            }
        }
        // No coroutine is started when no cookie was rated.
        if (cookieReviews.isEmpty()) { return }
        viewModelScope.launch {
            sendCookieReviews(cookieReviews, this@FeedbackViewModel)
        }
    }

    /** Load account and cookie information for the survey */
    private fun loadAdditionalInfo() {
        viewModelScope.launch {
            // Returns at once when no plan was loaded, for example when the survey was complete,
            // expired or not found.
            feedbackQuestionPlan.value ?: return@launch
            val requiredQuestions = requiredQuestions.value?.map { it.feedbackQuestionItem }
            val morePlanQuestions = feedbackQuestionPlan?.value?.moreDetailQuestions
            val optionalQuestions = morePlanQuestions?.map { it.feedbackQuestionItem }

            val questions = mutableListOf<FeedbackQuestionItem>()
            questions.addAll(requiredQuestions ?: emptyList())
            questions.addAll(optionalQuestions ?: emptyList())

            val cookieReviewQuestions = questions.filter { q -> q.type == COOKIE_REVIEW_AND_SUGGESTION }
            if (questions.isEmpty()) { return@launch }

            // Every string value among the possible responses of all required and detail questions
            // is treated as a cookie id. The HashSet removes duplicates, so each id is queried
            // once.
            val possibleStringResponses = questions.flatMap { it.possibleResponses ?: emptyList() }.map { it.feedbackPossibleResponse }.mapNotNull { it.stringValue }
            val cookieIds = HashSet(possibleStringResponses).toTypedArray()

            // Launches its own coroutine and is not awaited, so the customer name can arrive
            // before or after the cookie data.
            fetchAndSetAccountInfo()

            // All cookie queries run at once; ids whose fetch fails or returns no details give
            // null and are removed by filterNotNull.
            val helpers = cookieIds.map {
                async {
                    fetchAndSetInfoForCookie(it)
                }
            }.awaitAll().filterNotNull()
            // Replaces the whole map, so any helper state set before these fetches finish is
            // discarded.
            cookieReviewHelpers.value = helpers.associateBy { it.cookieId }.toMutableMap()
        }
    }

    /** Cookie Review As Question Response methods */
    fun onCookieReviewFeedbackSelected(cookieId: String?, feedbackPossibleResponse: FeedbackPossibleResponse) {
        // A null id does nothing, not even a button update.
        if (cookieId == null) { return }
        val prevSelectionHelpers = cookieReviewHelpers.value
        val selectedFeedback = prevSelectionHelpers?.get(cookieId)?.selectedFeedback
        // Matches by response text rather than by object equality.
        val selectedItem = selectedFeedback?.find { it.text == feedbackPossibleResponse.text }
        // Toggles the response: a match already selected is removed, otherwise the new response is
        // added. It mutates the helper's list in place.
        selectedItem?.let { selectedFeedback?.remove(it) } ?: selectedFeedback?.add(feedbackPossibleResponse)
        // Assigning null and then a fresh copy of the map makes observers see a change even though
        // the helper objects were mutated in place.
        cookieReviewHelpers.value = null
        cookieReviewHelpers.value = prevSelectionHelpers?.toMutableMap() ?: HashMap()

        // The continue button depends on ratings and selections (see canContinue), so it is
        // re-evaluated after each edit.
        showContinueButtonLiveData.value = canContinue()
    }

    fun onCookieReviewFeedbackReviewUpdate(cookieId: String?, reviewText: String) {
        if (cookieId == null) { return }
        val prevSelectionHelpers = cookieReviewHelpers.value
        val helper = prevSelectionHelpers?.get(cookieId)
        // Stores the text as typed; trimming happens only when reviews are sent in
        // upsertCookieReviews.
        helper?.reviewText = reviewText
        cookieReviewHelpers.value = null
        cookieReviewHelpers.value = prevSelectionHelpers?.toMutableMap() ?: HashMap()

        showContinueButtonLiveData.value = canContinue()
    }

    fun onCookieReviewFeedbackReviewRatingUpdate(cookieId: String?, rating: Int) {
        if (cookieId == null) { return }
        val prevSelectionHelpers = cookieReviewHelpers.value
        val helper = prevSelectionHelpers?.get(cookieId)
        // A rating of 0 keeps continue disabled and keeps the cookie out of upsertCookieReviews.
        helper?.rating = rating
        cookieReviewHelpers.value = null
        cookieReviewHelpers.value = prevSelectionHelpers?.toMutableMap() ?: HashMap()

        showContinueButtonLiveData.value = canContinue()
    }

    /** Fetch and map a customer data to a name */
    private fun fetchAndSetAccountInfo() {
        viewModelScope.launch {
            try {
                val myAccountDetailsQuery = Service.customer.query(FetchAccountDetails())
                val response = myAccountDetailsQuery.execute().data
                val name = response?.me?.myAccountDetails?.name?.trim() ?: return@launch
                // For a trimmed name "Ana Maria", the split gives ["Ana", "Maria"] and
                // customerName becomes "Ana".
                val names = name.split(Regex("\\s+"))
                if (names.isNotEmpty()) {
                    customerName.value = names[0]
                }
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    /** Fetch and map a cookie id to a CookieFeedbackHelper */
    private suspend fun fetchAndSetInfoForCookie(cookieId: String): CookieFeedbackHelper? {
        // Starts from the customer's existing review (rating 0 and empty text when there is none)
        // with an empty selection list. It returns null when details are missing or the query
        // throws.
        try {
            val cookieDetailsQuery = Service.customer.query(CookieReviewDetailsForFeedback(cookieId))
            val response = cookieDetailsQuery.execute().data
            val cookieDetails = response?.cookies?.cookieDetails ?: return null
            val cookieName = cookieDetails.cookiePribeRen.nameWithoutPartner ?: ""
            val ratingValue = cookieDetails.myReview?.reviewItem?.rating ?: 0
            val reviewText = cookieDetails.myReview?.reviewItem?.reviewText ?: ""
            return CookieFeedbackHelper(cookieId, cookieName, ratingValue, reviewText, ArrayList(), cookieDetails)
        } catch (e: Exception) {
            return null
        }
    }

    /** Begin survey */
    private fun startSurvey() {
        // getNextQuestion(null) returns the first required question, or null, which the setter
        // ignores. Button and progress flags are not refreshed here, so they keep their defaults
        // until the first navigation or answer.
        currentQuestion = getNextQuestion(null)
        currentQuestionLiveData.value = currentQuestion
        loadAdditionalInfo()
    }

    /** Survey Navigation */

    fun prev() {
        // The previous question is the stack entry just below the current one, so the first
        // question on the stack has none.
        val prev = currentQuestionLiveData.value?.let { getPrevQuestion(it) }
        if (prev != null) {
            // Both the current and the previous answers are cleared, so the user must answer the
            // previous question again; setting currentQuestion then truncates the stack. For
            // example, with [A, B, C] at C, going back clears B and C and leaves [A, B].
            currentQuestionLiveData.value?.let { clearResponses(it) }
            clearResponses(prev)
            currentQuestion = prev
            currentQuestionLiveData.value = currentQuestion
        }
        updateButtonsAndProgress()
    }

    fun next() {
        if (isFinished.value == true) { return }
        // The stack must have a top; the question advanced from is currentQuestionLiveData.
        currentQuestion ?: return
        val currQuestion = currentQuestionLiveData.value
        if (currQuestion != null) {
            if (currQuestion.type == COOKIE_REVIEW_AND_SUGGESTION) {
                // upsert cookie feedback to user account
                upsertCookieReviews()
            }
            // Null here means either the question is unanswered (nothing happens) or the survey
            // just ended, in which case getNextQuestion has set isFinished and the final
            // submission below is sent.
            val nextItem = getNextQuestion(currQuestion)
            var surveyComplete = false
            if (nextItem != null) {
                // upsert changes in real time
                surveyComplete = false
                upsertSurveyResponses(surveyComplete = surveyComplete)
                currentQuestion = nextItem
                currentQuestionLiveData.value = currentQuestion
            } else if (isFinished.value == true) {
                // upsert changes and mark survey as complete
                surveyComplete = true
                upsertSurveyResponses(surveyComplete = surveyComplete)
            }
        }
        updateButtonsAndProgress()
    }

    fun skip() {
        val currQuestion = currentQuestionLiveData.value
        if (currQuestion != null) {
            // skipping=true ignores the missing answer and any detail trigger.
            val nextQuestion = getNextQuestion(currQuestion, true)
            if (nextQuestion != null) {
                // upsert changes in real time
                clearResponses(currQuestion)
                // Stores an empty response through setResponse's type rules, which can themselves
                // call next() for types that proceed automatically.
                setResponse(currQuestion, FeedbackPossibleResponse(null, "", null, null, null, null))
                currentQuestion = nextQuestion
                currentQuestionLiveData.value = currentQuestion
            } else {
                // upsert changes and mark survey as complete
                upsertSurveyResponses(true)
            }
        }
        updateButtonsAndProgress()
    }

    private fun updateButtonsAndProgress() {
        // canContinue reads getQuestionsRemaining, so the progress and button flags all reflect
        // the same response map.
        showContinueButtonLiveData.value = canContinue()
        showBackButtonLiveData.value = canGoBack()
        showSkipButtonLiveData.value = canSkip()
        progressAmountLiveData.value = getProgressAmount()
    }

    private fun clearResponses(question: FeedbackQuestionItem) {
        // Mutates the current map in place without emitting a new value.
        feedbackResponses.value?.put(question, null)
    }

    /**
     * Chooses where the survey goes from a question. Example: with required questions [A, B, C],
     * where A has trigger "2" and detail ids [D1, D2], an answer to A with intValue 2 returns D1.
     * From D1 (not in the required list) it finds parent A and returns D2; from D2 it has no
     * further detail id, so it returns B, the question after A.
     */
    private fun getNextQuestion(question: FeedbackQuestionItem?, skipping: Boolean = false): FeedbackQuestionItem? {
        val primaryQuestions = requiredQuestions.value?.map { it.feedbackQuestionItem }
        val detailsQuestions = feedbackQuestionPlan?.value?.moreDetailQuestions?.map { it.feedbackQuestionItem }
        // No question selected, return earliest question in brief/required survey plan
        if (question == null) {
            return primaryQuestions?.firstOrNull()
        }
        // For checking whether user answered the question
        var answer = feedbackResponses.value?.get(question)
        if (question.type == COOKIE_REVIEW_AND_SUGGESTION) {
            // For a cookie review question, the answer is every selected feedback item across all
            // cookies.
            answer = cookieReviewHelpers.value?.values?.flatMap { it.selectedFeedback }?.toMutableList()
        }
        // An unanswered question stops the advance without finishing the survey; cookie review
        // questions are exempt and can always move on.
        if (!skipping && answer.isNullOrEmpty() && question.type != COOKIE_REVIEW_AND_SUGGESTION) {
            return null
        }
        val moreDetailTrigger = question.moreDetailTrigger
        val moreDetailQuestionIds = question.moreDetailQuestionIds
        // Only the first detail id is used as the trigger target; later ids are reached through
        // the parent lookup below.
        val detailId = moreDetailQuestionIds?.firstOrNull()
        val detailQuestion = detailsQuestions?.firstOrNull{ it.questionId == detailId }

        // The plan comes with a 'moreDetailTrigger' and a list of 'moreDetailQuestionIds', if the user
        // selects an answer matching 'moreDetailTrigger', return the first of 'moreDetailQuestionIds'
        if (!skipping && !answer.isNullOrEmpty() && moreDetailTrigger != null && detailId != null && detailQuestion != null) {
            answer.forEach {
                // Compare the response value as a string against the trigger, ignoring case
                val feelsLike = it.intValue ?: it.booleanValue ?: it.stringValue ?: return@forEach
                // For example, intValue 4 becomes "4", and booleanValue true becomes "true", which
                // matches the trigger "TRUE".
                if (moreDetailTrigger.equals(feelsLike.toString(), ignoreCase = true)) {
                    return detailQuestion
                }
            }
            // If no match is found generally advance to the next question in the main plan
        }
        // Advance to the next required question, if any
        val currIndex = primaryQuestions?.indexOf(question) ?: 0
        // A detail question is not in the required list, so its index is -1 and it falls through
        // to the parent lookup.
        if (currIndex > -1) {
            val nextPlanQuestion = primaryQuestions?.getOrNull(currIndex + 1)
            if (nextPlanQuestion != null) {
                return nextPlanQuestion
            }
        }
        // For a detail question, return the parent's next detail question, or else the question after the parent
        for (questions in listOf(primaryQuestions, detailsQuestions)) {
            questions ?: continue
            // The parent is looked for among the required questions first, then among the detail
            // questions, so nested detail chains resolve too.
            val parentQuestion = questions.find { i -> i.moreDetailQuestionIds?.contains(question.questionId) == true } ?: continue
            val index = parentQuestion.moreDetailQuestionIds?.indexOf(question.questionId)
            if ((index != null) && index > -1) {
                val nextQuestionInParentPlan = parentQuestion.moreDetailQuestionIds?.getOrNull(index + 1)
                val nextDetailPlanQuestion = detailsQuestions?.find { i -> i.questionId == nextQuestionInParentPlan }
                if (nextDetailPlanQuestion != null) {
                    return nextDetailPlanQuestion
                }
                // When the parent's detail list is used up, the question after the parent in the
                // same list comes next.
                val nextQuestionAfterParent = questions.getOrNull(questions.indexOf(parentQuestion)+1)
                if (nextQuestionAfterParent != null) {
                    return nextQuestionAfterParent
                }
            }
        }
        // No next question: show the first non-photo question of the stack and mark the survey as finished
        val cleanStack = questionsStack.value?.firstOrNull { it.type != PHOTO }
        // These two assignments are the only side effects of this method, and they happen only
        // when no next question exists.
        currentQuestionLiveData.value = cleanStack
        isFinished.value = true
        return null
    }

    private fun getPrevQuestion(question: FeedbackQuestionItem): FeedbackQuestionItem? {
        val currentIndex = questionsStack.value?.indexOf(question) ?: -1
        return if (currentIndex > 0) questionsStack.value?.get(currentIndex - 1) else null
    }

    /**
     * Relies on equality between responses, the same test setResponse uses to toggle them.
     */
    fun isResponseSelected(question: FeedbackQuestionItem, response: FeedbackPossibleResponse): Boolean {
        val selections = feedbackResponses.value?.get(question)
        return selections?.contains(response) ?: false
    }

    /**
     * Applies the selection rules for the question's type. A new map is assigned on each call so
     * observers receive a new value, and then the method may auto-advance.
     */
    fun setResponse(question: FeedbackQuestionItem, response: FeedbackPossibleResponse) {
        val currentFeedback = feedbackResponses.value
        val questionsSelected = currentFeedback?.get(question)?.toMutableList() ?: mutableListOf()
        when (question.type) {
            // Toggles, so any number of responses can be selected.
            MULTIPLE_CHOICE -> {
                // Update answers
                if (questionsSelected?.contains(response) == true) {
                    questionsSelected.remove(response)
                } else {
                    questionsSelected.add(response)
                }
            }
                // Single-select with toggle: choosing the selected response again deselects it,
                // and choosing another one replaces it.
                LIKELIHOOD, SATISFACTION, SINGLE_CHOICE, YESNO, CREW_MEMBER_SHOUT_OUT -> {
                // Update answers
                if (questionsSelected.contains(response)) {
                    questionsSelected.remove(response)
                } else {
                    questionsSelected.clear()
                    questionsSelected.add(response)
                }
            }
            PHOTO, RANGE, SENTIMENT -> {
                questionsSelected.clear()
                questionsSelected.add(response)
            }
            TEXT -> {
                val stringValue = response.stringValue
                // Text is kept only from five characters up: "great" is stored, while "good"
                // clears the answer.
                if ((stringValue != null) && (stringValue.length >= 5)) {
                    questionsSelected.clear()
                    questionsSelected.add(response)
                } else {
                    questionsSelected.clear()
                }
            }
            COOKIE_REVIEW_AND_SUGGESTION -> {
                // Update answers
                if (questionsSelected.contains(response)) {
                    questionsSelected.remove(response)
                } else {
                    questionsSelected.add(response)
                }
            }
            // Unknown types are ignored completely, with no map update, auto-advance or button
            // refresh.
            UNKNOWN__ -> {
                return
            }
            else -> {}
        }
        // Update hashMap
        currentFeedback?.remove(question)
        // The copy gives LiveData a new map instance; the remove above also mutates the old one.
        val updatedResponses = currentFeedback?.toMutableMap()
        updatedResponses?.put(question, questionsSelected)
        feedbackResponses.value = updatedResponses ?: HashMap()

        if (questionsSelected.isEmpty()) {
            // An empty selection is stored as null, so the question counts as unanswered
            // everywhere.
            clearResponses(question)
        }

        // Photo questions always advance after a response; other types advance only when
        // shouldProceedAutomaticallyAfterSelection says so.
        if (shouldProceedAutomaticallyAfterSelection(question.type) || question.type == PHOTO) {
            next()
        }
        updateButtonsAndProgress()
    }

    private fun isAnswerSet(question: FeedbackQuestionItem): Boolean {
        val currentAnswers = feedbackResponses.value?.get(question)
        return currentAnswers?.isNotEmpty() == true
    }

    /**
     * Returns the stored list itself, or null when the question is unanswered or cleared.
     */
    fun getAnswer(question: FeedbackQuestionItem): List<FeedbackPossibleResponse>? {
        return feedbackResponses.value?.get(question)
    }

    private fun fetchData() {
        viewModelScope.launch {
            // An order that is already loaded is not fetched again.
            if (order.value != null) { return@launch }
            isLoadingSurvey.value = true
            try {
                // Falls back to RIGHT_AFTER_RECEPTION when no feedback type is set.
                val query = Service.pos.query(RetrieveOrderForFeedback(orderOrReceiptId, feedbackType.value ?: OrderFeedbackType.RIGHT_AFTER_RECEPTION, currentFeedbackVersion))
                val response = query.execute()
                order.value = response?.data?.public?.order?.feedbackOrder

                val feedbackQuestions = order.value?.feedbackQuestionsV2
                // A missing order, a missing plan or a plan with no required questions are all
                // reported as not found.
                if ((order.value == null) || (feedbackQuestions == null) || (feedbackQuestions?.requiredQuestions.isNullOrEmpty())) {
                    error.value = FeedbackError.SURVEY_NOT_FOUND
                } else {
                    when (order.value?.feedbackStatusV2) {
                        INCOMPLETE, PARTIALLY_COMPLETE -> feedbackQuestionPlan.value = feedbackQuestions
                        COMPLETE -> error.value = FeedbackError.THANK_YOU_FOR_FEEDBACK
                        EXPIRED -> error.value = FeedbackError.SURVEY_EXPIRED
                        else -> error.value = FeedbackError.SURVEY_NOT_FOUND
                    }
                }
            } catch (e: Exception) {
                // Any failure in the query or the mapping shows as SURVEY_NOT_FOUND; the code
                // below still runs with whatever plan was set.
                error.value = FeedbackError.SURVEY_NOT_FOUND
            }
            // Keeps text and photo questions always. A question with detail ids is kept only when
            // every detail has response options, and any other question only when its own options
            // are non-empty.
            requiredQuestions.value = feedbackQuestionPlan.value?.requiredQuestions?.filter {
                val context = getApplication<Application>().applicationContext
                val answerText = when (it.feedbackQuestionItem.type) {
                    TEXT, PHOTO -> { true }
                    else ->  {
                        val planDetails = feedbackQuestionPlan?.value?.moreDetailQuestions
                        val moreDetailIds = it.feedbackQuestionItem.moreDetailQuestionIds
                        if (!moreDetailIds.isNullOrEmpty()) {
                            // If more details question(s) then each must have response options
                            val detailsQuestion = moreDetailIds.any { detailId ->
                                val initialAnswer = (planDetails?.first { question ->
                                    question.feedbackQuestionItem.questionId == detailId
                                })?.feedbackQuestionItem?.let { detail -> generateResponseOptions(detail, context)}
                                initialAnswer.isNullOrEmpty()
                            }
                            !detailsQuestion
                        } else {
                            val answer = generateResponseOptions(it.feedbackQuestionItem, getApplication<Application>().applicationContext)
                            !answer.isNullOrEmpty()
                        }
                    }
                }
                answerText
            }
            // Runs even after an error; with no required questions the survey simply has no
            // current question.
            startSurvey()
            isLoadingSurvey.value = false
        }
    }

    private fun canContinue(): Boolean {
        currentQuestionLiveData.value ?: return false
        // Every cookie must be rated, and a rating below 5 also needs at least one selected
        // feedback item: rating 3 with none selected blocks, rating 5 passes. No loaded helpers
        // counts as passing.
        if (currentQuestionLiveData.value?.type == COOKIE_REVIEW_AND_SUGGESTION) {
            // Every cookie needs a rating, and ratings below 5 need selected feedback
            return cookieReviewHelpers.value?.values?.all {
                val rate = it.rating
                rate != 0 && (rate >= 5 || it.selectedFeedback.isNotEmpty())
            } ?: true
        }
        // For other types, continue shows when the question is answered and does not auto-advance,
        // or when no required questions are left unanswered.
        return (isAnswerSet(currentQuestionLiveData.value!!) && !shouldProceedAutomaticallyAfterSelection(currentQuestionLiveData.value!!.type)) || getQuestionsRemaining() == 0
    }

    private fun canSkip(): Boolean {
        currentQuestionLiveData.value ?: return false
        return isSkippable(currentQuestionLiveData.value!!, getApplication<Application>().applicationContext)
    }

    private fun canGoBack(): Boolean {
        currentQuestionLiveData.value ?: return false
        // Back is hidden only on the first filtered required question.
        val firstQuestion = requiredQuestions?.value?.first()?.feedbackQuestionItem
        return currentQuestionLiveData.value != firstQuestion
    }

    private fun getProgressAmount(): Dp {
        if (isFinished.value == true) {
            // Once finished, the bar is full: its pixel width converted to dp.
            return ((progressBarWidth.value ?: 0f) / CustomerDataManager.context.resources.displayMetrics.density).dp
        }
        val requiredQuestionsAnsweredCount = getRequiredQuestionsAnswered().toDouble()
        // Example: 2 of 4 required answered, a width of 800 px and density 2 give (0.5 × 800) / 2
        // = 200 dp.
        return (((requiredQuestionsAnsweredCount / (requiredQuestions.value?.size ?: 1)) * progressBarWidth.value!!.toDouble()) / CustomerDataManager.context.resources.displayMetrics.density).dp
    }

    private fun getRequiredQuestionsAnswered(): Int {
        val questionsAnswered = feedbackResponses.value?.keys ?: emptySet()
        // Counts response keys that match a required question by id and hold a non-empty answer;
        // detail-question answers never count.
        return questionsAnswered.count { (requiredQuestions.value ?: listOf()).any { required -> required.feedbackQuestionItem.questionId == it.questionId && isAnswerSet(it) } }
    }

    fun getQuestionsRemaining(): Int {
        // Reaching 0 enables continue in canContinue, whatever the current question's answer.
        return (requiredQuestions.value?.size ?: 0) - getRequiredQuestionsAnswered()
    }
}
