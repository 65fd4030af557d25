package com.pos.fragment

import com.pos.type.adapter.OrderFeedbackStatus_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FeedbackOrderImpl_ResponseAdapter {
  /**
   * Reads and writes FeedbackOrder as one JSON object whose keys are listed in RESPONSE_NAMES.
   */
  object FeedbackOrder : t_2<com.pos.fragment.FeedbackOrder> {
    val RESPONSE_NAMES: List<String> = listOf(
        "orderId",
        "receiptId",
        "feedbackStatusV2",
        "feedbackQuestionsV2"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.FeedbackOrder {
      var _orderId: String? = null
      var _receiptId: String? = null
      var _feedbackStatusV2: com.pos.type.OrderFeedbackStatus? = null
      var _feedbackQuestionsV2: com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2? = null
      loop@ while (true) {
        // O2 yields an index into RESPONSE_NAMES, so each branch number must match that list's
        // order, and any other result ends the loop. A key seen twice keeps its later value.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _orderId = b_2.a.fromJson(reader, w_2.f)
          1 -> _receiptId = b_2.a.fromJson(reader, w_2.f)
          2 -> _feedbackStatusV2 = b_2.b(OrderFeedbackStatus_ResponseAdapter).fromJson(reader, w_2.f)
          3 -> _feedbackQuestionsV2 = v_2.b(v_2.d(FeedbackQuestionsV2, false, 1, null)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // orderId and receiptId are required, so if either key never appeared the !! throws a
      // NullPointerException. The status and questions simply stay null when absent.
      return com.pos.fragment.FeedbackOrder(
        orderId = _orderId!!,
        receiptId = _receiptId!!,
        feedbackStatusV2 = _feedbackStatusV2,
        feedbackQuestionsV2 = _feedbackQuestionsV2
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and each name call must come before its value.
     */
    override fun toJson(writer: g_2, value: com.pos.fragment.FeedbackOrder, adapterContext: u_2) {
      writer.name("orderId")
      b_2.a.toJson(writer, w_2.f, value.orderId)
      writer.name("receiptId")
      b_2.a.toJson(writer, w_2.f, value.receiptId)
      writer.name("feedbackStatusV2")
      b_2.b(OrderFeedbackStatus_ResponseAdapter).toJson(writer, w_2.f, value.feedbackStatusV2)
      writer.name("feedbackQuestionsV2")
      v_2.b(v_2.d(FeedbackQuestionsV2, false, 1, null)).toJson(writer, value.feedbackQuestionsV2, adapterContext)
    }
  }

  object FeedbackQuestionsV2 : t_2<com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hasQuestions",
        "crumbRewardValue",
        "requiredQuestions",
        "moreDetailQuestions"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2 {
      var _hasQuestions: Boolean? = null
      var _crumbRewardValue: Int? = null
      var _requiredQuestions: List<com.pos.fragment.FeedbackOrder.RequiredQuestion>? = null
      var _moreDetailQuestions: List<com.pos.fragment.FeedbackOrder.MoreDetailQuestion>? = null
      loop@ while (true) {
        // Branch numbers follow RESPONSE_NAMES order; any other index stops reading.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _hasQuestions = b_2.f.fromJson(reader, w_2.f)
          1 -> _crumbRewardValue = b_2.b.fromJson(reader, w_2.f)
          2 -> _requiredQuestions = v_2.a(v_2.c(RequiredQuestion, true)).fromJson(reader, adapterContext)
          3 -> _moreDetailQuestions = v_2.a(v_2.c(MoreDetailQuestion, true)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // All four fields are required here, so a missing key makes the matching !! throw.
      return com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2(
        hasQuestions = _hasQuestions!!,
        crumbRewardValue = _crumbRewardValue!!,
        requiredQuestions = _requiredQuestions!!,
        moreDetailQuestions = _moreDetailQuestions!!
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2, adapterContext: u_2) {
      writer.name("hasQuestions")
      b_2.f.toJson(writer, w_2.f, value.hasQuestions)
      writer.name("crumbRewardValue")
      b_2.b.toJson(writer, w_2.f, value.crumbRewardValue)
      writer.name("requiredQuestions")
      v_2.a(v_2.c(RequiredQuestion, true)).b(writer, value.requiredQuestions, adapterContext)
      writer.name("moreDetailQuestions")
      v_2.a(v_2.c(MoreDetailQuestion, true)).b(writer, value.moreDetailQuestions, adapterContext)
    }
  }

  object MoreDetailQuestion : t_2<com.pos.fragment.FeedbackOrder.MoreDetailQuestion> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.FeedbackOrder.MoreDetailQuestion {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // __typename and the fragment's fields share one JSON object. The fragment adapter reads
      // from this same reader, so y() must stay between the __typename loop and that call.
      reader.y()
      val feedbackQuestionItem = FeedbackQuestionItemImpl_ResponseAdapter.FeedbackQuestionItem.fromJson(reader, adapterContext)
      return com.pos.fragment.FeedbackOrder.MoreDetailQuestion(
        __typename = __typename!!,
        feedbackQuestionItem = feedbackQuestionItem
      )
    }

    /**
     * The fragment's fields are written into the same object right after __typename, with no key
     * of their own.
     */
    override fun toJson(writer: g_2, value: com.pos.fragment.FeedbackOrder.MoreDetailQuestion, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      FeedbackQuestionItemImpl_ResponseAdapter.FeedbackQuestionItem.toJson(writer, value.feedbackQuestionItem, adapterContext)
    }
  }

  object RequiredQuestion : t_2<com.pos.fragment.FeedbackOrder.RequiredQuestion> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.FeedbackOrder.RequiredQuestion {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // This follows the same sequence as MoreDetailQuestion: the __typename loop, then y(), then
      // the shared fragment adapter on the same reader.
      reader.y()
      val feedbackQuestionItem = FeedbackQuestionItemImpl_ResponseAdapter.FeedbackQuestionItem.fromJson(reader, adapterContext)
      return com.pos.fragment.FeedbackOrder.RequiredQuestion(
        __typename = __typename!!,
        feedbackQuestionItem = feedbackQuestionItem
      )
    }

    /**
     * Fragment fields follow __typename inside the same object.
     */
    override fun toJson(writer: g_2, value: com.pos.fragment.FeedbackOrder.RequiredQuestion, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      FeedbackQuestionItemImpl_ResponseAdapter.FeedbackQuestionItem.toJson(writer, value.feedbackQuestionItem, adapterContext)
    }
  }
}
