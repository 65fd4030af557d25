/*
 * Runs a step-by-step order feedback survey. It loads the survey for an order, filters which
 * required questions can be shown, walks the customer through required and more-detail questions,
 * and sends the answers back, first as partial and then as complete submissions. State lives in
 * MutableLiveData fields that the screen observes: queuedQuestions is the path shown so far,
 * currentQuestion is the one on screen, and answersByQuestion plus cookieReviews hold the answers.
 * Construction starts loadSurvey, which must finish before advanceSurvey, goBack, recordAnswer or
 * skipCurrentQuestion have any questions to work on. Cookie reviews are fetched once the first
 * question is queued and are upserted separately from the survey submission.
 */
package app.feedback

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.talsabex.util.FileUploader
import com.backend.type.FileUploadType
import com.talsabex.TalsabexApp
import com.talsabex.util.extensions.rotateAndResizeToFile
import com.talsabex.util.extensions.toOptional
import com.customer.CookieReviewDetailsForFeedback
import com.customer.FetchAccountDetails
import com.customer.UpsertReview
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.MenuItemReviewOrigin
import com.customer.type.MenuItemType
import com.customer.type.UpsertMenuItemReviewInput
import com.pos.RetrieveOrderForFeedback
import com.pos.SubmitOrderFeedback
import com.pos.fragment.FeedbackOrder
import com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2
import com.pos.fragment.FeedbackOrder.RequiredQuestion
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurveyInput
import com.pos.type.OrderFeedbackType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.data.CookieReviewRepository
import app.network.ApolloClientHolder
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.compose.feedback.feedbackV2.FeedbackError
import java.io.File
import java.util.concurrent.TimeUnit
import com.talsabex.managers.CustomerDataManager

/**
 * Takes the order or receipt id used for the survey query, and the feedback type that seeds
 * selectedFeedbackType before loading starts.
 */
class OrderFeedbackViewModel(orderOrReceiptId: String, currentFeedbackType: OrderFeedbackType, application: Application) :
    AndroidViewModel(application) {

    /**
     * Used as the query key in loadSurvey; submissions instead use the order id returned on the
     * loaded order.
     */
    val orderId: String = orderOrReceiptId

    /**
     * Set to true while loadSurvey queries and filters, and back to false once the first question
     * is queued, so it acts as the loading flag for the initial survey.
     */
    val isSubmitting = MutableLiveData(false)
    /**
     * Starts at BASIC_ERROR. loadSurvey overwrites it with a status-specific value, and
     * buildCookieReviewInputs overwrites it when a review is rejected for its wording.
     */
    val errorState = MutableLiveData(FeedbackError.BASIC_ERROR)
    /**
     * Full width of the progress bar as supplied by the screen; computeProgress divides it by
     * display density to get dp.
     */
    val ratingScale = MutableLiveData(0f)
    /**
     * Set from the constructor; loadSurvey uses it to choose the survey and submitSurvey sends it
     * back.
     */
    val selectedFeedbackType = MutableLiveData<OrderFeedbackType>()

    /**
     * Stays null unless the loaded survey status is INCOMPLETE or PARTIALLY_COMPLETE; in that case
     * requiredQuestions also ends up null and nothing is queued.
     */
    val feedbackQuestions = MutableLiveData<FeedbackQuestionsV2?>()

    // Answers to full feedback questions, which is what we send to the server
    val answersByQuestion =
        MutableLiveData<MutableMap<FeedbackQuestionItem, MutableList<FeedbackPossibleResponse>?>>(HashMap())

    // assemble cookie user's rating and feedback as we go along
    val cookieReviews = MutableLiveData<MutableMap<String, CookieFeedbackHelper>>(HashMap())

    /**
     * Questions in the order they were shown. findPreviousQuestion, updateQuestionQueue,
     * getLastQueuedQuestion and submitSurvey all read it, and only queued questions are submitted.
     */
    val queuedQuestions = MutableLiveData<MutableList<FeedbackQuestionItem>>(ArrayList())
    /**
     * Snapshot of queuedQuestions taken before each queue change.
     */
    val previousQuestions = MutableLiveData<MutableList<FeedbackQuestionItem>>(ArrayList())
    /**
     * Becomes true when findNextQuestion runs out of questions. While it is true, advanceSurvey
     * returns at once and computeProgress shows a full bar.
     */
    val isProcessing = MutableLiveData(false)

    val hasPreviousQuestion = MutableLiveData(false)
    val accountFirstName = MutableLiveData("")
    val progressValue = MutableLiveData<Dp>(0.dp)
    /**
     * Whether the current question is complete enough to move on; recomputed by refreshUiState and
     * by the cookie setters.
     */
    val canSubmit = MutableLiveData(false)
    /**
     * Filled from isNotFirstRequiredQuestion, so it is true whenever a question other than the
     * first required one is on screen.
     */
    val hasMissingAnswers = MutableLiveData(false)
    /**
     * Filled from isCurrentQuestionValid, that is, whether the current question reports itself as
     * skippable.
     */
    val hasMediaFile = MutableLiveData(false)
    /**
     * Holds the loaded order. loadSurvey checks it so the survey loads only once, and submitSurvey
     * takes the order id from it.
     */
    val currentOrder = MutableLiveData<FeedbackOrder?>(null)

    // used for when we need to update the UI for a question
    val currentQuestion = MutableLiveData<FeedbackQuestionItem?>(null)

    // required questions that can be shown for this feedback set
    val requiredQuestions = MutableLiveData<MutableList<RequiredQuestion>?>(null)

    // photo upload
    val uploadedPhotoUri = MutableLiveData<Uri?>(null)
    /**
     * Set by uploadPhoto while the upload work runs, and cleared when the work succeeds, fails or
     * is cancelled.
     */
    val isUploadingPhoto = MutableLiveData(false)
    val isUploadFailed = MutableLiveData(false)

    /**
     * Close action supplied by the screen; it defaults to a no-op lambda, so invoking it before
     * assignment does nothing.
     */
    val onDismiss = MutableLiveData<() -> Unit>({ })
    /**
     * Sent as the response limit in RetrieveOrderForFeedback and as the survey version in the
     * submission input.
     */
    private val maxResponses = 2
    /**
     * Sent for a cookie review question when no cookie has any selected feedback, so that question
     * still carries a response.
     */
    private val placeholderResponse = FeedbackPossibleResponse(
        null,
        "",
        null,
        -1,
        "N/A",
        null
    )

    /**
     * Loading begins here, so selectedFeedbackType must be set first, because loadSurvey reads it
     * to pick the survey.
     */
    init {
        selectedFeedbackType.value = currentFeedbackType
        loadSurvey()
    }

    /**
     * Picks the question after currentQuestion; a null input gives the first required question.
     * Otherwise it tries, in order, a triggered more-detail question, the next required question
     * by index, the next sibling more-detail question, then the question after the parent. When
     * nothing remains it has a side effect: it moves currentQuestion to the first queued non-PHOTO
     * question, sets isProcessing and returns null, which advanceSurvey reads as the signal to
     * send the complete survey. Skipping bypasses both the answer check and trigger matching.
     */
    private fun findNextQuestion(currentQuestion: FeedbackQuestionItem?, isSkipping: Boolean = false): FeedbackQuestionItem? {
        val feedbackQuestions: FeedbackQuestionsV2? = this.feedbackQuestions.value
        val requiredQuestionItems: List<FeedbackQuestionItem>? = requiredQuestions.value?.map { it.feedbackQuestionItem }
        val moreDetailQuestionItems: List<FeedbackQuestionItem>? = feedbackQuestions?.moreDetailQuestions?.map { it.feedbackQuestionItem }
        if (currentQuestion == null) {
            return requiredQuestionItems?.firstOrNull()
        }
        // get the questions that are relevant for us to see if we need to go to a specific MDQ
        val possibleResponses: List<FeedbackPossibleResponse>? = if (currentQuestion.type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION) {
            // A cookie review question has no entry in answersByQuestion; its responses are the
            // feedback chosen across every cookie, pooled into one list.
            cookieReviews.value?.values?.flatMap { it.selectedFeedback }?.toMutableList()
        }
        else {
            answersByQuestion.value?.get(currentQuestion)
        }

        // An unanswered non-cookie question blocks navigation: it returns null without touching
        // isProcessing, so advanceSurvey neither moves on nor submits.
        if (!isSkipping && possibleResponses.isNullOrEmpty() && currentQuestion.type != OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION) {
            // only need to have an answer for feedback questions
            return null
        }

        // get MDQ design that follows the currentQuestion { questionID, triggerResponse[], MDQuestionId }
        val moreDetailTrigger: String? = currentQuestion.moreDetailTrigger
        val moreDetailQuestionId: String? = currentQuestion.moreDetailQuestionIds?.firstOrNull()    // for now, ignore multiple moreDetails
        val moreDetailQuestionItem: FeedbackQuestionItem? = moreDetailQuestionItems?.find { it.questionId == moreDetailQuestionId }

        // check if a specific response is in the triggerResponse list
        if (!isSkipping && !possibleResponses.isNullOrEmpty() && moreDetailTrigger != null && moreDetailQuestionId != null && moreDetailQuestionItem != null) {
            for (response: FeedbackPossibleResponse in possibleResponses) {
                val responseId: Any? = response.intValue ?: response.booleanValue ?: response.stringValue
                if (responseId == null) {
                    continue // response without a value
                }
                // Case-insensitive match against each comma-separated entry of the trigger text. With
                // trigger "1,2" and an intValue of 2, "2" is found and the more-detail question
                // comes next. intValue is used over booleanValue, and booleanValue over
                // stringValue.
                if (moreDetailTrigger.split(',').any { it.trim().equals(responseId.toString(), true) }) {
                    return moreDetailQuestionItem // go to the relevant MDQ! No need to do anything else
                }
            }
            // none of the responses were in the triggerResponse list
        }
        // show the non-MDQ question based on its index
        val currentQuestionIndex: Int = requiredQuestionItems?.indexOf(currentQuestion) ?: 0
        if (currentQuestionIndex > -1) {
            val nextQuestion: FeedbackQuestionItem? = requiredQuestionItems?.getOrNull(currentQuestionIndex + 1)
            if (nextQuestion != null) {
                return nextQuestion
            }
        }

        // otherwise show the next MDQ whose followUpId matches the currentQuestion
        for (questions in listOf(requiredQuestionItems, moreDetailQuestionItems)) {
            val matchingQuestion: FeedbackQuestionItem? = questions?.firstOrNull { it.moreDetailQuestionIds?.contains(currentQuestion.questionId) == true }
            if (matchingQuestion == null) {
                continue // didn't find an MDQ for this question
            }
            val indexOfCurrentFollowUp: Int? = matchingQuestion.moreDetailQuestionIds?.indexOf(currentQuestion.questionId)
            if (indexOfCurrentFollowUp != null && indexOfCurrentFollowUp > -1) {
                val nextFollowUpQuestionId: String? = matchingQuestion.moreDetailQuestionIds?.getOrNull(indexOfCurrentFollowUp + 1)
                val nextMoreDetailQuestionItem: FeedbackQuestionItem? = moreDetailQuestionItems?.find { it.questionId == nextFollowUpQuestionId }
                if (nextMoreDetailQuestionItem != null) {
                    return nextMoreDetailQuestionItem
                }
                // get the next completely unrelated question
                val nextQuestionOfCurrentFollowUp = questions?.getOrNull(questions.indexOf(matchingQuestion) + 1)
                if (nextQuestionOfCurrentFollowUp != null) {
                    return nextQuestionOfCurrentFollowUp
                }
            }
        }
        // we're done showing all the questions
        this.currentQuestion.value = queuedQuestions.value?.firstOrNull { it.type != OrderFeedbackQuestionType.PHOTO } // first queued question that is not a PHOTO question
        // Setting isProcessing here is what makes the caller send the complete survey instead of
        // navigating, and what stops later advanceSurvey calls from doing anything.
        this.isProcessing.value = true
        return null
    }
    /**
     * Steps back along the path actually shown, not along the question definitions. With a queue
     * of A, B, C and origin C it returns B; for A at index 0, or for a question not in the queue,
     * it returns null.
     */
    private fun findPreviousQuestion(originQuestion: FeedbackQuestionItem): FeedbackQuestionItem? {
        // previous question = the question queued right before originQuestion
        val currentQuestionIndex = queuedQuestions.value?.indexOf(originQuestion) ?: -1
        if (currentQuestionIndex > 0) {
            queuedQuestions.value?.let {
                return it[currentQuestionIndex - 1]
            }
        }
        return null
    }
    /**
     * Returns the bar width in dp. While processing it is the full width: a scale of 300 at
     * density 2 gives 150. Otherwise the answered share of required questions scales it: 2 of 4
     * answered gives 0.5 × 300 / 2 = 75. A null required list divides by 1.
     */
    private fun computeProgress(): Float {
        if (isProcessing.value == true) {
            return (ratingScale.value ?: 0F) / TalsabexApp.context.resources.displayMetrics.density
        }
        return ((countAnsweredQuestions().toDouble() / (requiredQuestions.value?.size
            ?: 1)) * ratingScale.value!! / TalsabexApp.context.resources.displayMetrics.density).toFloat()
    }
    /**
     * Counts answer keys that match a required question by questionId and hold a non-empty list.
     * Answers to more-detail questions and cleared (null) answers are not counted, and a null
     * required list skips every key, giving 0.
     */
    private fun countAnsweredQuestions(): Int {
        var answered = 0
        val answerKeys = answersByQuestion.value?.keys ?: return 0
        for (feedbackQuestionItem in answerKeys) {
            if ((requiredQuestions.value ?: continue).any { it.feedbackQuestionItem.questionId == feedbackQuestionItem.questionId }
            ) {
                if (hasAnswer(feedbackQuestionItem)) {
                    answered++
                }
            }
        }
        return answered
    }
    /**
     * Both a null entry, as left by clearAnswer, and an empty list count as unanswered.
     */
    private fun hasAnswer(feedbackQuestionItem: FeedbackQuestionItem): Boolean {
        val possibleResponses: List<FeedbackPossibleResponse>? = answersByQuestion.value?.get(feedbackQuestionItem)
        return possibleResponses?.isNotEmpty() ?: false
    }
    /**
     * Treats the stringValue of every possible response across required and more-detail questions
     * as a cookie id, removes duplicates with a set, and fetches each cookie's review details in
     * parallel. Cookies whose fetch fails or returns no data are dropped, and the remaining
     * helpers replace cookieReviews, keyed by cookieId. Returns early when no survey was loaded.
     */
    private fun loadCookieReviews() {
        viewModelScope.launch {
            if (feedbackQuestions.value == null) {
                return@launch
            }
            val requiredQuestionItems = requiredQuestions.value?.map { it.feedbackQuestionItem } ?: listOf()
            val moreDetailQuestionItems = feedbackQuestions.value?.moreDetailQuestions?.map { it.feedbackQuestionItem } ?: listOf()
            val questionItems: MutableList<FeedbackQuestionItem> = mutableListOf()
            questionItems.addAll(requiredQuestionItems)
            questionItems.addAll(moreDetailQuestionItems)
            val reviewQuestionItems: List<FeedbackQuestionItem> = questionItems.filter { it.type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION }
            if (questionItems.isEmpty()) {
                return@launch
            }
            val cookieWithoutReviewIds: MutableList<String> = mutableListOf()

            for (feedbackQuestionItem: FeedbackQuestionItem in questionItems) {
                val cookiesWithoutReviewIds = feedbackQuestionItem.possibleResponses?.mapNotNull { it.feedbackPossibleResponse.stringValue } ?: listOf()
                cookieWithoutReviewIds.addAll(cookiesWithoutReviewIds)
            }
            val distinctCookieWithoutReviewIds = HashSet(cookieWithoutReviewIds).toTypedArray()
            // The account name load runs as its own coroutine and does not hold up the review
            // fetches.
            loadAccountName()

            // retrieve all MenuItemReview data for each cookie
            val responses = distinctCookieWithoutReviewIds.map { cookieId ->
                async { requestCookieReviewDetails(cookieId) }
            }.awaitAll()

            // awaitAll waits for every fetch, so cookieReviews is assigned once with the full set
            // rather than one cookie at a time.
            this@OrderFeedbackViewModel.cookieReviews.value = responses.filterNotNull().associateBy(CookieFeedbackHelper::cookieId).toMutableMap()
        }
    }
    /**
     * Sets accountFirstName to the first whitespace-separated word of the trimmed account name; a
     * two-word name yields its first word. Any failure or missing name leaves the value unchanged,
     * which is an empty string at start.
     */
    private fun loadAccountName() {
        viewModelScope.launch {
            try {
                val apolloResponse = ApolloClientHolder.customer().query(FetchAccountDetails()).execute()
                val userName: String? = apolloResponse.data?.me?.myAccountDetails?.name
                val nameParts: List<String>? = userName?.trim()?.split("\\s+".toRegex())
                if (!nameParts.isNullOrEmpty()) {
                    accountFirstName.value = nameParts[0]
                }
            }
            catch (ex: Exception) {
                // empty
            }
        }
    }
    /**
     * Builds one cookie's helper from its details, using rating 0 and empty text when the customer
     * has no existing review, plus an empty selected-feedback list. Returns null when the query
     * throws or returns no details; loadCookieReviews filters those out.
     */
    private suspend fun requestCookieReviewDetails(id: String): CookieFeedbackHelper? {
        try {
            val query = CookieReviewDetailsForFeedback(id)
            val apolloResponse = ApolloClientHolder.customer().query(query).execute()
            val cookiePribeRen: CookieReviewDetailsForFeedback.CookieDetails? = apolloResponse.data?.cookies?.cookieDetails
            return if(cookiePribeRen == null) null else CookieFeedbackHelper(
                id,
                cookiePribeRen.cookiePribeRen.nameWithoutPartner ?: "",
                cookiePribeRen.myReview?.reviewItem?.rating ?: 0,
                cookiePribeRen.myReview?.reviewItem?.reviewText ?: "",
                mutableListOf(),
                cookiePribeRen
            )
        }
        catch (ex: Exception) {
            return null // do nothing, we don't have this cookie's review
        }
    }

    /**
     * Queues and shows the first required question, then loads cookie reviews. When no required
     * question exists the queue is left alone and currentQuestion becomes whatever was last
     * queued, which is null at start.
     */
    private fun advanceToNextQuestion() {
        updateQuestionQueue(findNextQuestion(null))
        currentQuestion.value = getLastQueuedQuestion()
        loadCookieReviews()
    }
    /**
     * Recomputes every derived screen flag from the current state; each public navigation and
     * answer method ends by calling it.
     */
    private fun refreshUiState() {
        canSubmit.value = isCurrentQuestionComplete()
        hasMissingAnswers.value = isNotFirstRequiredQuestion()
        hasMediaFile.value = isCurrentQuestionValid()
        progressValue.value = computeProgress().dp
    }
    /**
     * Stores null rather than removing the key, so the question stays in the map but hasAnswer and
     * the submission treat it as having no answer.
     */
    private fun clearAnswer(questionToClear: FeedbackQuestionItem) {
        answersByQuestion.value?.put(questionToClear, null)
    }
    /**
     * Turns every cookie rated above 0 into an upsert input with trimmed review text. Unrated
     * cookies are left out, and when none is rated nothing is sent. The upserts run one after
     * another inside a coroutine.
     */
    private fun buildCookieReviewInputs() {
        val cookieReviewInputs = mutableListOf<UpsertMenuItemReviewInput>()
        cookieReviews.value?.forEach {
            if (it.value.rating > 0) {
                cookieReviewInputs.add(UpsertMenuItemReviewInput(it.value.cookieId, MenuItemType.COOKIES, it.value.rating, it.value.reviewText.trim().toOptional()))
            }
        }
        if (cookieReviewInputs.isEmpty()) {
            return
        }
        viewModelScope.launch {
            val cookieReviewOutputs: MutableList<UpsertReview.UpsertReviewPayload> = mutableListOf()
            for (cookieInput in cookieReviewInputs) {
                CookieReviewRepository.upsertMenuItemReview(
                    cookieInput,
                    MenuItemReviewOrigin.CUSTOMER_SURVEY
                )?.let{ cookieReviewOutputs.add(it) }
            }
            // If any upsert was rejected for its wording, the survey is reopened: isProcessing is
            // cleared, the queue is cut back so the cookie review question is last, and errorState
            // tells the screen why.
            val badWordsReview: UpsertReview.UpsertReviewPayload? = cookieReviewOutputs.firstOrNull{ it.error?.code == MenuItemReviewErrorCode.REVIEW_HAS_BAD_WORDS }
            if (badWordsReview != null) {
                val cookieReviewQuestion = queuedQuestions.value?.firstOrNull { it.type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION }
                if (cookieReviewQuestion != null) {
                    isProcessing.value = false
                    updateQuestionQueue(cookieReviewQuestion)
                }
                errorState.value = FeedbackError.COOKIE_REVIEW_BAD_WORD_ERROR
            }
        }
    }
    /**
     * Sends responses for every queued question, with isComplete marking the survey as finished.
     * advanceSurvey calls it with false after each step forward, and it is called with true at the
     * end. Nothing is sent when no order, or no order id, is loaded.
     */
    private fun submitSurvey(isComplete: Boolean) {
        viewModelScope.launch {
            val orderFeedback: FeedbackOrder = currentOrder.value ?: return@launch
            val orderId: String = orderFeedback.orderId ?: return@launch

            val responseInputs: MutableList<OrderFeedbackResponseInput> = mutableListOf()

            for (item: FeedbackQuestionItem in queuedQuestions.value ?: listOf()) {
                val responseInput: OrderFeedbackResponseInput? = when (item.type) {
                    OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION -> {
                        // Once at least one cookie has a selection, every cookie in the map is
                        // sent as a nested choice. Each holds its id as text and its selected
                        // feedback as inner choices, including cookies with nothing selected.
                        if (cookieReviews.value?.values?.any { it.selectedFeedback.isNotEmpty() } == true) {
                            OrderFeedbackResponseInput(
                                questionId = item.questionId,
                                questionType = item.type,
                                response = OrderFeedbackResponseInputValue(
                                    multipleChoices = (cookieReviews.value?.map {
                                        OrderFeedbackResponseInputValue(
                                            text = it.value.cookieId.toOptional(),
                                            multipleChoices = it.value.selectedFeedback.map { response: FeedbackPossibleResponse ->
                                                response.toResponseInputValue(item)
                                            }.toOptional()
                                        )
                                    } ?: listOf()).toOptional()
                                )
                            )
                        }
                        else {
                            // no cookie review option selected, send the placeholder response
                            OrderFeedbackResponseInput(
                                questionId = item.questionId,
                                questionType = item.type,
                                response = placeholderResponse.toResponseInputValue(item)
                            )
                        }
                    }
                    // All selected choices are sent; a cleared answer gives a null list.
                    OrderFeedbackQuestionType.MULTIPLE_CHOICE -> {
                        OrderFeedbackResponseInput(
                            item.questionId,
                            item.type,
                            response = OrderFeedbackResponseInputValue(
                                multipleChoices = answersByQuestion.value?.get(item)?.map {
                                    it.toResponseInputValue(
                                        item
                                    )
                                }.toOptional()
                            )
                        )
                    }
                    else -> {
                        // Other types send only the first answer, and a question with no answer is
                        // left out of the submission.
                        answersByQuestion.value?.get(item)?.firstOrNull()?.let { answer ->
                            answer.toResponseInputValue(
                                item
                            )
                        }?.let { value ->
                            OrderFeedbackResponseInput(
                                item.questionId,
                                item.type,
                                response = value
                            )
                        }
                    }
                }
                if (responseInput !== null) {
                    responseInputs.add(responseInput)
                }
            }
            // A failed final submission withdraws the finished screen so the last question can be
            // sent again. The second argument to httpExpireTimeout is two hours in milliseconds, 7,200,000.
            try {
                val submitOrderFeedbackInput = OrderFeedbackSurveyInput(
                    orderId = orderId,
                    feedbackType = selectedFeedbackType.value.toOptional(),
                    version = maxResponses.toOptional(),
                    responses = responseInputs,
                    surveyComplete = isComplete.toOptional()
                )
                val apolloCall = ApolloClientHolder.pos().mutation(
                    SubmitOrderFeedback(submitOrderFeedbackInput)
                )
                // NetworkOnly keeps the mutation from being answered from the normalized cache.
                val networkRequest = apolloCall.fetchPolicy(FetchPolicy.NetworkOnly)
                val forHttpVersion = networkRequest.httpExpireTimeout(TimeUnit.HOURS.toMillis(2))
                forHttpVersion.execute()
            }
            catch (ex: Exception) {
                // Failures of partial submissions are ignored; only a failed final submission
                // changes state.
                if (isComplete) {
                    isProcessing.value = false
                    currentQuestion.value = getLastQueuedQuestion()
                }
            }
        }
    }

    /** Runtime control-flow **/
    private fun getLastQueuedQuestion(): FeedbackQuestionItem? {
        // Used as the question on screen after each queue change, because updateQuestionQueue
        // leaves the chosen question at the end.
        return queuedQuestions.value?.lastOrNull()
    }
    /**
     * For a cookie question, every loaded cookie must be answered, so a rating of 3 with nothing
     * selected returns false; with no cookies loaded it returns true. Other questions count as
     * complete when answered and not a rating type, or when no required question remains
     * unanswered.
     */
    private fun isCurrentQuestionComplete(): Boolean {
        val question = currentQuestion.value ?: return false
        if (question.type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION) {
            cookieReviews.value?.values?.forEach {
                // a cookie counts as reviewed once rated; ratings below 5 also need selected feedback
                val isReviewAnswered = it.rating != 0 && (it.rating >= 5 || it.selectedFeedback.isNotEmpty())
                if (!isReviewAnswered) {
                    return false
                }
            }
            return true
        }
        // Rating-type answers advance by themselves in recordAnswer, so for them only the
        // all-answered condition can enable submission.
        val isFeedbackAnswered = hasAnswer(question) && !question.type.isRatingType()

        return isFeedbackAnswered || getUnansweredCount() == 0
    }
    /**
     * Compares against the first required question; with no current question it returns false.
     */
    private fun isNotFirstRequiredQuestion(): Boolean {
        if (currentQuestion.value != null) {
            return currentQuestion.value != requiredQuestions.value?.firstOrNull()?.feedbackQuestionItem
        }
        return false
    }
    /**
     * Delegates to the question's isSkippable, which needs the application context.
     */
    private fun isCurrentQuestionValid(): Boolean {
        val question = currentQuestion.value ?: return false
        return question.isSkippable(getApplication<Application>().applicationContext)
    }
    /**
     * Either cuts or extends the path. With a queue of A, B, C and new question B, everything
     * after B is cleared, leaving A, B; a question not yet queued is appended. A null question is
     * ignored and both lists stay untouched.
     */
    private fun updateQuestionQueue(newQuestion: FeedbackQuestionItem?) {
        // set previousQuestions to the current queuedQuestions
        if (newQuestion == null) {
            return
        }
        previousQuestions.value = queuedQuestions.value?.toMutableList() // we need a copy otherwise previousQuestions.value will always be the same as queuedQuestions.value
        // remove all childQuestions of queued questions that appear AFTER the new question, if it appears.
        val currentQuestionIndex = queuedQuestions.value?.indexOf(newQuestion)
        if (currentQuestionIndex !== null && currentQuestionIndex != -1) {
            queuedQuestions.value?.subList(currentQuestionIndex + 1, queuedQuestions.value?.size ?: 0)?.clear() // clears out all future questions of the previous queuedQuestions
        }
        else {
            queuedQuestions.value?.add(newQuestion) // adds if it hasn't appeared before
        }
    }

    /** API Methods **/
    // loads the order's feedback survey
    private fun loadSurvey() {
        // Queries the order's survey once, maps the order's feedback status to either the question
        // set or an error, then keeps only required questions that can be shown and queues the
        // first one. A query failure, a missing order or an empty required list sets
        // SURVEY_NOT_FOUND. COMPLETE and EXPIRED set their own errors and leave feedbackQuestions
        // null.
        viewModelScope.launch {
            if (currentOrder.value != null) {
                return@launch // survey already loaded
            }
            val context: Context = getApplication<Application>().applicationContext
            isSubmitting.value = true
            try {
                // Falls back to RIGHT_AFTER_RECEPTION when no type was set.
                val feedbackType: OrderFeedbackType = (selectedFeedbackType.value ?: OrderFeedbackType.RIGHT_AFTER_RECEPTION)
                val apolloResponse = ApolloClientHolder.pos().query(
                    RetrieveOrderForFeedback(
                        orderId,
                        feedbackType,
                        maxResponses
                    )
                ).execute()
                val publicOrderFeedback: RetrieveOrderForFeedback.Public? = apolloResponse.data?.`public`


                currentOrder.value = publicOrderFeedback?.order?.feedbackOrder
                val orderFeedbackQuestionsV2: FeedbackQuestionsV2? = currentOrder.value?.feedbackQuestionsV2
                if (currentOrder.value == null || orderFeedbackQuestionsV2 == null || orderFeedbackQuestionsV2.requiredQuestions.isEmpty()) {
                    errorState.value = FeedbackError.SURVEY_NOT_FOUND
                }
                else when (currentOrder.value?.feedbackStatusV2) {
                    OrderFeedbackStatus.INCOMPLETE, OrderFeedbackStatus.PARTIALLY_COMPLETE -> {
                        feedbackQuestions.value = orderFeedbackQuestionsV2
                    }
                    OrderFeedbackStatus.COMPLETE -> { errorState.value = FeedbackError.THANK_YOU_FOR_FEEDBACK }
                    OrderFeedbackStatus.EXPIRED -> { errorState.value = FeedbackError.SURVEY_EXPIRED }
                    else -> errorState.value = FeedbackError.SURVEY_NOT_FOUND
                }
            } catch (ex: Exception) {
                errorState.value = FeedbackError.SURVEY_NOT_FOUND
            }

            // Filtering runs even after an error; with feedbackQuestions null it produces null,
            // and nothing is queued below.
            val reqQuestions: MutableList<RequiredQuestion>? = feedbackQuestions.value?.requiredQuestions?.let { listItems ->
                listItems.mapNotNull {
                    val requiredQuestion = when (it.feedbackQuestionItem.type) {
                        // PHOTO and TEXT questions are kept without any check of their responses.
                        OrderFeedbackQuestionType.PHOTO, OrderFeedbackQuestionType.TEXT -> true
                        else -> {
                            // show the question if it has possible responses, or if all of its more detail questions have possible responses
                            when (it.feedbackQuestionItem.moreDetailQuestionIds.isNullOrEmpty()) {
                                // A question with no more-detail ids is kept only when its own
                                // built responses are non-empty.
                                true -> {
                                    val possibleResponses: List<FeedbackPossibleResponse>? = it.feedbackQuestionItem.buildPossibleResponses(context)
                                    possibleResponses?.isNotEmpty() == true
                                }
                                // With more-detail ids, every listed more-detail question must
                                // exist and build non-empty responses; one missing or empty
                                // question drops the parent.
                                false -> {
                                    var hasMissingResponses = false
                                    it.feedbackQuestionItem.moreDetailQuestionIds?.forEach { moreDetailId ->
                                        val moreDetailQuestionItem: FeedbackQuestionItem? = feedbackQuestions.value?.moreDetailQuestions?.firstOrNull{ it.feedbackQuestionItem.questionId == moreDetailId }?.feedbackQuestionItem
                                        val possibleResponses: List<FeedbackPossibleResponse>? = moreDetailQuestionItem?.let { question -> question.buildPossibleResponses(context) }
                                        if (possibleResponses.isNullOrEmpty()) {
                                            hasMissingResponses = true
                                        }
                                    }
                                    !hasMissingResponses
                                }
                            }
                        }
                    }

                    if (requiredQuestion) it else null
                }.toMutableList()
            }

            requiredQuestions.value = reqQuestions
            // Runs after requiredQuestions is set, because findNextQuestion(null) reads the first
            // required question from it.
            advanceToNextQuestion()
            isSubmitting.value = false
        }
    }

    /** Use these from the screen */
    fun getUnansweredCount(): Int {
        // Required questions minus counted answers: with 4 required and 3 answered this is 1, and
        // with no survey loaded it is 0.
        return (requiredQuestions.value?.size ?: 0) - countAnsweredQuestions()
    }
    fun getAnswersForQuestion(question: FeedbackQuestionItem): MutableList<FeedbackPossibleResponse>? {
        return answersByQuestion.value?.get(question)
    }
    /**
     * Moves forward from the current question. It returns without refreshing while processing or
     * before anything is queued. Leaving a cookie question first upserts the reviews. When a next
     * question is found, a partial submission is sent and that question is queued and shown;
     * otherwise, if findNextQuestion has just set isProcessing, the complete survey is sent.
     */
    fun advanceSurvey() {
        if (isProcessing.value == true || getLastQueuedQuestion() == null) {
            return
        }
        val currentQuestion: FeedbackQuestionItem? = currentQuestion.value
        if (currentQuestion != null) {
            // Build Cookie Reviews if needed
            if (currentQuestion.type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION) {
                buildCookieReviewInputs()
            }
            // Go to the next question if it exists, otherwise submit survey
            val nextQuestion: FeedbackQuestionItem? = findNextQuestion(currentQuestion)
            if (nextQuestion != null) {
                submitSurvey(false) // send the partially completed survey first
                updateQuestionQueue(nextQuestion) // then add or update the next question once the set of questions is known
                this.currentQuestion.value = getLastQueuedQuestion() // load up the new question
            }
            else if (isProcessing.value == true) {
                submitSurvey(true) // send the complete survey
            }
        }
        refreshUiState()
    }

    /** Use these in the screen + answering a question */
    fun goBack() {
        // Returns to the previously queued question, clearing the answers to both the current and
        // the previous question and cutting the queue back so the previous question is last. On
        // the first queued question nothing changes except a refresh of the flags.
        val currentQuestion: FeedbackQuestionItem? = currentQuestion.value
        val goBackQuestion: FeedbackQuestionItem? = if (currentQuestion != null) { findPreviousQuestion(currentQuestion) } else null
        if (goBackQuestion != null) {
            this.currentQuestion.value?.let { clearAnswer(it) } // clear the answer for the current question
            clearAnswer(goBackQuestion) // clear the answer for the previous question
            updateQuestionQueue(goBackQuestion) // add the previous question to the queuedQuestions
            this.currentQuestion.value = getLastQueuedQuestion()
        }
        refreshUiState()
    }
    /**
     * Based on the question type, will replace the PossibleResponse for the question with whatever's passed in
     */
    fun recordAnswer(question: FeedbackQuestionItem, response: FeedbackPossibleResponse) {
        // Reuses the stored list when it has entries, so the toggles below change that list in
        // place; a null or empty entry starts a new list.
        val responses = answersByQuestion.value?.get(question).let{ prevResponses -> if (prevResponses.isNullOrEmpty()) mutableListOf() else prevResponses }
        val answerSet: MutableList<FeedbackPossibleResponse> = when (question.type) {
            OrderFeedbackQuestionType.MULTIPLE_CHOICE,
            OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION -> {
                // toggle for multiple possibleResponses
                // remove if the response already exists, add if it doesn't
                if (responses.contains(response)) {
                    responses.remove(response)
                }
                else {
                    responses.add(response)
                }
                responses
            }
            OrderFeedbackQuestionType.SINGLE_CHOICE,
            OrderFeedbackQuestionType.YESNO,
            OrderFeedbackQuestionType.LIKELIHOOD,
            OrderFeedbackQuestionType.SATISFACTION,
            OrderFeedbackQuestionType.CREW_MEMBER_SHOUT_OUT -> {
                // toggle or replace for single possibleResponse
                // remove if the response already exists, replace if it doesn't
                if (responses.contains(response)) {
                    responses.remove(response)
                    responses
                }
                else
                    mutableListOf(response)
            }
            OrderFeedbackQuestionType.PHOTO,
            OrderFeedbackQuestionType.RANGE,
            OrderFeedbackQuestionType.SENTIMENT -> {
                // replace for photo or range question
                // regardless of response, just replace with new response
                mutableListOf(response)
            }
            OrderFeedbackQuestionType.TEXT -> {
                // for fewer than 5 characters, we drop the response, otherwise replace with new answer
                if (response.stringValue?.length ?: 0 < 5) {
                    mutableListOf()
                }
                else {
                    mutableListOf(response)
                }
            }
            // An unrecognised type stores nothing and skips both the advance and the UI refresh.
            OrderFeedbackQuestionType.UNKNOWN__ -> return
        }
        answersByQuestion.value?.remove(question) // remove the old responses set for the question
        // Assigning a copied map gives observers a new instance, so LiveData emits the change even
        // though the old map was edited too.
        answersByQuestion.value = answersByQuestion.value?.toMutableMap()?.also { it[question] = answerSet } ?: HashMap() // replace the new response set
        // An emptied set is turned into the same null entry that clearAnswer leaves, so every
        // unanswered state looks alike.
        if (answerSet.isEmpty()) {
            clearAnswer(question)
        }
        // Rating types and photos move on as soon as they are answered, without a separate
        // continue action.
        if (question.type.isRatingType() || question.type == OrderFeedbackQuestionType.PHOTO) {
            advanceSurvey()
        }
        refreshUiState()
    }
    /**
     * Updates one cookie's rating in place. An unknown id changes nothing, but the map is still
     * republished and completion is rechecked.
     */
    fun setCookieRating(cookieId: String?, rating: Int) {
        if (cookieId == null) {
            return
        }
        val cookieReviewsMap = cookieReviews.value
        val cookieHelper: CookieFeedbackHelper? = cookieReviewsMap?.get(cookieId)
        cookieHelper?.let{ it.rating = rating }
        // updating LiveData wrapping a MutableMap would need this method instead
        cookieReviews.value = null
        cookieReviews.value = cookieReviewsMap?.toMutableMap() ?: HashMap()
        canSubmit.value = isCurrentQuestionComplete()
    }
    /**
     * Same flow as setCookieRating, applied to the review text, which buildCookieReviewInputs
     * trims before sending.
     */
    fun setCookieReviewText(cookieId: String?, reviewText: String) {
        if (cookieId == null) {
            return
        }
        val cookieReviewsMap = cookieReviews.value
        val cookieHelper: CookieFeedbackHelper? = cookieReviewsMap?.get(cookieId)
        cookieHelper?.let{ it.reviewText = reviewText }
        // updating LiveData wrapping a MutableMap would need this method instead
        cookieReviews.value = null
        cookieReviews.value = cookieReviewsMap?.toMutableMap() ?: HashMap()
        canSubmit.value = isCurrentQuestionComplete()
    }
    /**
     * Toggles a feedback choice for one cookie. Existing choices are matched by text rather than
     * by equality, so a second tap on a choice with the same text removes it.
     */
    fun toggleCookieResponse(cookieId: String?, feedbackPossibleResponse: FeedbackPossibleResponse) {
        if (cookieId == null) {
            return
        }
        val cookieReviewsMap = cookieReviews.value
        val cookieHelper: CookieFeedbackHelper? = cookieReviewsMap?.get(cookieId)
        // remove if the response already exists, add if it doesn't
        val existingFeedbackResponse: FeedbackPossibleResponse? = cookieHelper?.selectedFeedback?.firstOrNull{ it.text == feedbackPossibleResponse.text }
        if (existingFeedbackResponse != null) {
            cookieHelper?.selectedFeedback?.remove(existingFeedbackResponse)
        }
        else {
            cookieHelper?.selectedFeedback?.add(feedbackPossibleResponse)
        }
        cookieReviews.value = null
        cookieReviews.value = cookieReviewsMap?.toMutableMap() ?: HashMap()
        canSubmit.value = isCurrentQuestionComplete()
    }
    fun skipCurrentQuestion() {
        // "skips" the current question (records a blank answer) and advances to the next one
        val currentQuestion: FeedbackQuestionItem? = currentQuestion.value
        if (currentQuestion != null) {
            // isSkipping lets navigation proceed without an answer and ignores more-detail
            // triggers, so a skipped question never opens its follow-up.
            val nextQuestion: FeedbackQuestionItem? = findNextQuestion(currentQuestion, isSkipping = true)
            if (nextQuestion != null) {
                // The old answer is cleared first, so the blank response below is added to a fresh
                // list instead of being toggled against earlier choices.
                clearAnswer(currentQuestion)
                recordAnswer(currentQuestion, FeedbackPossibleResponse(null, "", null, null, null, null)) // in case we advance, need to have question with blank response to record answers as finished
                updateQuestionQueue(nextQuestion) // then add or update the next question once the set of questions is known
                this.currentQuestion.value = getLastQueuedQuestion() // load up the new question
            }
            else {
                // With no next question, findNextQuestion has also set isProcessing, so the survey
                // is submitted as complete right away.
                submitSurvey(true) // send the complete survey
            }
        }
        refreshUiState()
    }
    /**
     * "Get help" on a photo answer: opens the customer support page in the browser.
     */
    fun contactSupport(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK allows the view to be started from a non-Activity context.
        // resolveActivity checks that some app can handle the link; when none can, nothing
        // happens.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bakery.example/contact?tab=support"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
    /**
     * Prepares the picked image with rotateAndResizeToFile, queues it through FileUploader and
     * watches the returned work status. On success with an uploaded key, the key is recorded as
     * the answer to the last queued question, which for a PHOTO question also advances the survey.
     * A missing key, a failure or a cancellation sets the error flag instead.
     */
    fun uploadPhoto(context: Context) {
        isUploadingPhoto.value = true // shows loader
        val uri = File(uploadedPhotoUri.value?.path ?: "")
        val localPhoto = uri.rotateAndResizeToFile(context, 900)
        val fileToUpload = Uri.fromFile(localPhoto)
        val workInfoLiveData: LiveData<WorkInfo> =
            FileUploader.uploadFile(context, fileToUpload, FileUploadType.Image)
        // The ViewModel has no lifecycle owner to observe with, so observeForever is used. The
        // observer removes itself once the work reaches a finished state, so no later status
        // changes are delivered.
        workInfoLiveData.observeForever(object : Observer<WorkInfo> {
            override fun onChanged(workInfo: WorkInfo) {
            if (workInfo.state.isFinished) {
                workInfoLiveData.removeObserver(this)
            }
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // The upload worker's output is read under this name, and its absence is
                    // handled the same way as a failed upload.
                    val uploadedKey: String? = workInfo.outputData.getString("uploadedKey")
                    val currentQuestion: FeedbackQuestionItem? = getLastQueuedQuestion()
                    // record answer for photo question
                    if (uploadedKey == null || currentQuestion == null) {
                        isUploadingPhoto.value = false // hides loader
                        isUploadFailed.value = true // shows error label
                        return
                    }
                    recordAnswer(currentQuestion, FeedbackPossibleResponse(null, "", uploadedKey, null, null, null))
                    isUploadingPhoto.value = false // hides loader
                }
                WorkInfo.State.FAILED,
                WorkInfo.State.CANCELLED -> {
                    isUploadingPhoto.value = false // hides loader
                    isUploadFailed.value = true // shows error label
                }
                else -> {}
            }
            }
        })
    }
}
