/*
 * Runs an order feedback survey one question at a time and reports answers to the backend as it
 * goes. advance records the answer for the current index and sends every non-null answer so far.
 * It then either moves to the next question or, on the last one, shows the finish screen. back
 * only moves the index. currentStepIndex is the shared cursor behind currentStep and
 * shouldShowCookiePhoto, so each move updates both. The initial finish and expired flags come from
 * the order's feedback status.
 */
package com.talsabex.compose.feedback

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.CurrentOrderManager
import com.talsabex.services.Service
import com.pos.SubmitOrderFeedback
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionSpecialType
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurveyInput
import kotlinx.coroutines.launch

class FeedbackViewModel(val order: ClientOrder) : ViewModel() {

    /**
     * A null question list becomes an empty list.
     */
    private val questions: List<ClientOrder.FeedbackQuestion> = order.feedbackQuestions ?: emptyList()

    /**
     * Keyed by question index, so answering a step again after back() replaces its earlier answer
     * instead of adding a second one.
     */
    private var responses: MutableMap<Int, OrderFeedbackResponseInput?> = mutableMapOf()

    private var currentStepIndex = 0

    var currentStep: MutableLiveData<ClientOrder.FeedbackQuestion> = MutableLiveData(questions.first())

    var showFinish: MutableLiveData<Boolean> = MutableLiveData(false)

    var showExpired: MutableLiveData<Boolean> = MutableLiveData(false)

    val shouldShowCookiePhoto = MutableLiveData(false)

    val cookiePhoto = MutableLiveData<Uri?>(null)

    init {
        showExpired.value = order.feedbackStatus == OrderFeedbackStatus.EXPIRED
        showFinish.value = order.feedbackStatus == OrderFeedbackStatus.COMPLETE
    }

    val test: LiveData<ClientOrder.FeedbackQuestion>
        get() {
            return currentStep
        }


    fun advance(response: OrderFeedbackResponseInput?) {
        // lastIndex is size minus one, so with 3 questions index 2 counts as last; the >= also
        // treats any index past the end as last.
        val isLast = currentStepIndex >= questions.lastIndex

        responses[currentStepIndex] = response

        // Runs before the index moves, so the submission includes the answer just given; only the
        // last step sends surveyComplete as true.
        updateBackend(isLast)

        if (isLast) {

            showFinish.value = true

            CurrentOrderManager.checkForDismissal()

        } else {

            currentStepIndex += 1

            currentStep.value = questions[currentStepIndex]
        }

        // Recomputed after the move, so it reflects the question just left.
        shouldShowCookiePhoto.value = determineToShowCookiePhoto()
    }

    fun back() {
        if (currentStepIndex > 0) {
            currentStepIndex -= 1

            currentStep.value = questions[currentStepIndex]

            shouldShowCookiePhoto.value = determineToShowCookiePhoto()
        }
    }

    fun setCookiePhoto(uri: Uri) {
        cookiePhoto.value = uri
    }

    /**
     * True only when the previous question is a photo question of the cookie-photo special type.
     * For example, after advancing from a cookie-photo question at index 0, the index is 1 and
     * questions[0] is checked.
     */
    private fun determineToShowCookiePhoto(): Boolean {

        if (currentStepIndex <= 0) {
            return false
        }

        val question = questions[currentStepIndex - 1]

        return question.type == OrderFeedbackQuestionType.PHOTO
                && question.specialType == OrderFeedbackQuestionSpecialType.COOKIEPHOTO
    }

    private fun updateBackend(surveyComplete: Boolean = false) {

        val input = OrderFeedbackSurveyInput(
            orderId = order.orderId,
            responses = responses.values.filterNotNull(),
            surveyComplete = Optional.Present(surveyComplete),
        )

        viewModelScope.launch {

            // A failed request becomes null and is treated like a non-COMPLETE status; a failed
            // final submission withdraws the finish screen so the last step can be submitted again.
            val response = try {
                Service.pos.mutation(SubmitOrderFeedback(input)).execute()
            } catch (e: Exception) {
                if (surveyComplete) {
                    showFinish.value = false
                }
                null
            }


            println("\n\n\n isComplete ${surveyComplete}, " +
                    "status: ${response?.data?.customer?.submitOrderFeedback?.feedbackStatus?.rawValue} " +
                    "\n\n\n")

            if (surveyComplete) {
                if (response?.data?.customer?.submitOrderFeedback?.feedbackStatus != OrderFeedbackStatus.COMPLETE) {

                    println("\n\n\n\n\n\n SOMETHING WENT WRONG AND " +
                            "IT DIDN'T MARK IT AS COMPLETE \n\n\n\n\n\n")

                }
            }
        }
    }
}
