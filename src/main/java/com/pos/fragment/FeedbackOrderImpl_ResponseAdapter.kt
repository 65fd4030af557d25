/*
 * Converts feedback-order JSON into FeedbackOrder objects and back, using one Adapter for each
 * level of nesting. FeedbackOrder reads the order's scalar fields and hands the questions object
 * to FeedbackQuestionsV2. FeedbackQuestionsV2 in turn reads two lists whose elements go to
 * RequiredQuestion and MoreDetailQuestion. Those two element adapters read __typename themselves,
 * rewind the same reader and let FeedbackQuestionItemImpl_ResponseAdapter read the question's own
 * fields from that one object. Every fromJson collects fields in nullable locals in whatever order
 * they arrive and builds its result only after the loop ends, while toJson writes them back in a
 * fixed order.
 */
package com.pos.fragment

import com.pos.type.adapter.OrderFeedbackStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FeedbackOrderImpl_ResponseAdapter {
  object FeedbackOrder : Adapter<com.pos.fragment.FeedbackOrder> {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches 0 to 3 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "orderId",
        "receiptId",
        "feedbackStatusV2",
        "feedbackQuestionsV2"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.FeedbackOrder {
      var _orderId: String? = null
      var _receiptId: String? = null
      var _feedbackStatusV2: com.pos.type.OrderFeedbackStatus? = null
      var _feedbackQuestionsV2: com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2? = null
      loop@ while (true) {
        // Fields may arrive in any order, and each matched name fills its local. A repeated name
        // overwrites the earlier value, and any result other than 0 to 3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orderId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _receiptId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // feedbackStatusV2 and feedbackQuestionsV2 go through nullable(), so a JSON null stores
          // null. The nested object receives adapterContext, while the scalars use
          // CustomScalarAdapters.Empty.
          2 -> _feedbackStatusV2 = OrderFeedbackStatus_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _feedbackQuestionsV2 = FeedbackQuestionsV2.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // orderId and receiptId are required: if either never appeared, !! throws a
      // NullPointerException, so {"orderId":"A1"} alone fails. A body that lacks only the two V2
      // fields yields them as null.
      return com.pos.fragment.FeedbackOrder(
        orderId = _orderId!!,
        receiptId = _receiptId!!,
        feedbackStatusV2 = _feedbackStatusV2,
        feedbackQuestionsV2 = _feedbackQuestionsV2
      )
    }

    /**
     * This method never opens or closes the object, so the caller must do that, as the obj()
     * wrapper does for the nested levels.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.FeedbackOrder) {
      writer.name("orderId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
      writer.name("receiptId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.receiptId)
      writer.name("feedbackStatusV2")
      OrderFeedbackStatus_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.feedbackStatusV2)
      writer.name("feedbackQuestionsV2")
      // A null feedbackQuestionsV2 is written as JSON null through the nullable() wrapper.
      FeedbackQuestionsV2.obj().nullable().toJson(writer, adapterContext, value.feedbackQuestionsV2)
    }
  }

  object FeedbackQuestionsV2 : Adapter<com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hasQuestions",
        "crumbRewardValue",
        "requiredQuestions",
        "moreDetailQuestions"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2 {
      var _hasQuestions: Boolean? = null
      var _crumbRewardValue: Int? = null
      var _requiredQuestions: List<com.pos.fragment.FeedbackOrder.RequiredQuestion>? = null
      var _moreDetailQuestions: List<com.pos.fragment.FeedbackOrder.MoreDetailQuestion>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasQuestions = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _crumbRewardValue = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) is the buffered object form, which the rewind() in each element adapter
          // relies on to re-read its object. list() has no nullable() around it, so both arrays
          // must be present.
          2 -> _requiredQuestions = RequiredQuestion.obj(true).list().fromJson(reader, adapterContext)
          3 -> _moreDetailQuestions = MoreDetailQuestion.obj(true).list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // All four fields are required, so a questions object missing, say, moreDetailQuestions
      // throws at !! even when hasQuestions is false.
      return com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2(
        hasQuestions = _hasQuestions!!,
        crumbRewardValue = _crumbRewardValue!!,
        requiredQuestions = _requiredQuestions!!,
        moreDetailQuestions = _moreDetailQuestions!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.FeedbackOrder.FeedbackQuestionsV2) {
      writer.name("hasQuestions")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.hasQuestions)
      writer.name("crumbRewardValue")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.crumbRewardValue)
      writer.name("requiredQuestions")
      // Each element is written by RequiredQuestion or MoreDetailQuestion, which emit __typename
      // before the question's own fields.
      RequiredQuestion.obj(true).list().toJson(writer, adapterContext, value.requiredQuestions)
      writer.name("moreDetailQuestions")
      MoreDetailQuestion.obj(true).list().toJson(writer, adapterContext, value.moreDetailQuestions)
    }
  }

  object MoreDetailQuestion : Adapter<com.pos.fragment.FeedbackOrder.MoreDetailQuestion> {
    /**
     * Only __typename is matched by name here; the other keys of the object are left for
     * FeedbackQuestionItem after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.FeedbackOrder.MoreDetailQuestion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // __typename and the fragment's fields share one JSON object. The fragment adapter reads
      // from this same reader, so rewind() must stay between the __typename loop and that call.
      reader.rewind()
      // The fragment is built from the same JSON object, so one MoreDetailQuestion carries both
      // the __typename read above and the item's fields.
      val feedbackQuestionItem = FeedbackQuestionItemImpl_ResponseAdapter.FeedbackQuestionItem.fromJson(reader, adapterContext)
      // __typename is required, and an element without it throws at !! only after the fragment has
      // already been read.
      return com.pos.fragment.FeedbackOrder.MoreDetailQuestion(
        __typename = __typename!!,
        feedbackQuestionItem = feedbackQuestionItem
      )
    }

    /**
     * __typename goes first, then FeedbackQuestionItem adds its fields into the same object rather
     * than a nested one, matching the flat shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.FeedbackOrder.MoreDetailQuestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FeedbackQuestionItemImpl_ResponseAdapter.FeedbackQuestionItem.toJson(writer, adapterContext, value.feedbackQuestionItem)
    }
  }

  /**
   * Has the same shape as MoreDetailQuestion and serves the requiredQuestions list; the two differ
   * only in the result type they build.
   */
  object RequiredQuestion : Adapter<com.pos.fragment.FeedbackOrder.RequiredQuestion> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.FeedbackOrder.RequiredQuestion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // This follows the same sequence as MoreDetailQuestion: the __typename loop, then rewind(), then
      // the shared fragment adapter on the same reader.
      reader.rewind()
      val feedbackQuestionItem = FeedbackQuestionItemImpl_ResponseAdapter.FeedbackQuestionItem.fromJson(reader, adapterContext)
      return com.pos.fragment.FeedbackOrder.RequiredQuestion(
        __typename = __typename!!,
        feedbackQuestionItem = feedbackQuestionItem
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.FeedbackOrder.RequiredQuestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FeedbackQuestionItemImpl_ResponseAdapter.FeedbackQuestionItem.toJson(writer, adapterContext, value.feedbackQuestionItem)
    }
  }
}
