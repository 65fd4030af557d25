/*
 * Walks the user through an order's feedback questions one at a time. Each answer is kept by
 * question index, and every answer gathered so far is resent to the backend after each step.
 * advance stores and posts the answer, then shows the next question, or flags the finish screen
 * and asks CurrentOrderManager to check for dismissal. back only moves the index. The finish and
 * expired flags start from the order's existing feedback status.
 */
package com.talsabex.ui.compose.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.talsabex.managers.CurrentOrderManager
import com.talsabex.services.Service
import com.pos.SubmitOrderFeedback
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurveyInput
import kotlinx.coroutines.launch

class FeedbackViewModel(val order: ClientOrder) : ViewModel() {
    private val questions = order.feedbackQuestions ?: emptyList()
    private var currentStepIndex = 0
    /**
     * Keyed by step index, so answering a question again after back replaces the earlier answer
     * instead of adding another.
     */
    private val responses: MutableMap<Int, OrderFeedbackResponseInput?> = mutableMapOf()

    var currentStep: MutableLiveData<ClientOrder.FeedbackQuestion> =
        MutableLiveData(questions.first())

    val test: LiveData<ClientOrder.FeedbackQuestion>
        get() = currentStep

    var showFinish: MutableLiveData<Boolean> = MutableLiveData(false)
    var showExpired: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        if (order.feedbackStatus == OrderFeedbackStatus.EXPIRED) {
            showExpired.value = true
        } else if (order.feedbackStatus == OrderFeedbackStatus.COMPLETE) {
            showFinish.value = true
        }
    }

    fun advance(response: OrderFeedbackResponseInput) {
        // With three questions lastIndex is 2, so the answer given at index 2 completes the
        // survey.
        val isComplete = currentStepIndex >= questions.lastIndex
        responses[currentStepIndex] = response

        // Sent before the index moves, so the request already includes this answer.
        updateBackend(isComplete)
        if (isComplete) {
            showFinish.value = true
            CurrentOrderManager.checkForDismissal()
        } else {
            currentStep.value = questions[++currentStepIndex]
        }
    }

    fun back() {
        if (currentStepIndex > 0) {
            currentStep.value = questions[--currentStepIndex]
        }
    }

    fun updateBackend(surveyComplete: Boolean = false) {
        val input = OrderFeedbackSurveyInput(
            orderId = order.orderId,
            responses = responses.values.filterNotNull(),
            complete = Input.optional(surveyComplete),
        )

        viewModelScope.launch {
            // Network or server errors become a null result; nothing is retried and the UI is not
            // told.
            val result = try {
                Service.pos.mutate(SubmitOrderFeedback(input)).await()
            } catch (e: Exception) {
                null
            }

            val feedbackStatus = result?.data?.customer?.submitOrderFeedback?.feedbackStatus
            println("\n\n\n isComplete ${surveyComplete}, status: ${feedbackStatus?.rawValue} \n\n\n")
            if (surveyComplete && feedbackStatus != OrderFeedbackStatus.COMPLETE) {
                println("\n\n\n\n\n\n SOMETHING WENT WRONG AND IT DIDN'T MARK IT AS COMPLETE \n\n\n\n\n\n")
            }
        }
    }
}
