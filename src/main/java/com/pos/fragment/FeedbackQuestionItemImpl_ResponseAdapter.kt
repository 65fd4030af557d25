package com.pos.fragment

import com.pos.type.OrderFeedbackQuestionSpecialType
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackSurveyType
import com.pos.type.OrderFeedbackTiming
import com.pos.type.adapter.OrderFeedbackQuestionSpecialType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackQuestionType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackSurveyType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackTiming_ResponseAdapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

/**
 * Response adapters for the FeedbackQuestionItem fragment and the nested objects it contains, one
 * object per JSON shape.
 */
object FeedbackQuestionItemImpl_ResponseAdapter {

  object FeedbackQuestionItem : t_2<com.pos.fragment.FeedbackQuestionItem> {
    /**
     * The position of each name here is the branch number in fromJson, so reordering or inserting
     * a name without renumbering the branches stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "crumbValue",
        "questionId",
        "specialType",
        "text",
        "type",
        "moreDetailTrigger",
        "moreDetailPrompt",
        "moreDetailQuestionIds",
        "surveyType",
        "skippable",
        "randomizeResponseOrder",
        "possibleResponses",
        "additionalPossibleResponses",
        "exclusiveTiming"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FeedbackQuestionItem {
      var crumbValue: Int? = null
      var questionId: String? = null
      var specialType: OrderFeedbackQuestionSpecialType? = null
      var text: String? = null
      var type: OrderFeedbackQuestionType? = null
      var moreDetailTrigger: String? = null
      var moreDetailPrompt: com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt? = null
      var moreDetailQuestionIds: List<String>? = null
      var surveyType: OrderFeedbackSurveyType? = null
      var skippable: Boolean? = null
      var randomizeResponseOrder: Boolean? = null
      var possibleResponses: List<com.pos.fragment.FeedbackQuestionItem.PossibleResponse>? = null
      var additionalPossibleResponses: List<com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse>? = null
      var exclusiveTiming: OrderFeedbackTiming? = null
      // Any result other than 0 to 13 ends the loop. A field that never appears keeps its null
      // start value.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> crumbValue = b_2.k.fromJson(reader, w_2.f)
          1 -> questionId = b_2.a.fromJson(reader, w_2.f)
          2 -> specialType = b_2.b(OrderFeedbackQuestionSpecialType_ResponseAdapter).fromJson(reader,
              w_2.f)
          3 -> text = b_2.a.fromJson(reader, w_2.f)
          4 -> type = OrderFeedbackQuestionType_ResponseAdapter.fromJson(reader, w_2.f)
          5 -> moreDetailTrigger = b_2.i.fromJson(reader, w_2.f)
          // Nested objects get the caller's adapterContext. Scalar and enum fields are read with
          // w_2.f instead.
          6 -> moreDetailPrompt = v_2.b(v_2.d(MoreDetailPrompt, false, 1, null)).fromJson(reader, adapterContext)
          7 -> moreDetailQuestionIds = b_2.b(b_2.a(b_2.a)).fromJson(
              reader, w_2.f)
          8 -> surveyType = b_2.b(OrderFeedbackSurveyType_ResponseAdapter).fromJson(reader,
              w_2.f)
          9 -> skippable = b_2.l.fromJson(reader, w_2.f)
          10 -> randomizeResponseOrder = b_2.l.fromJson(reader, w_2.f)
          11 -> possibleResponses = v_2.b(v_2.a(v_2.c(PossibleResponse,
              true))).fromJson(reader, adapterContext)
          12 -> additionalPossibleResponses = v_2.b(v_2.a(v_2.c(AdditionalPossibleResponse,
              true))).fromJson(reader, adapterContext)
          13 -> exclusiveTiming = b_2.b(OrderFeedbackTiming_ResponseAdapter).fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      // questionId, text and type are required. If any is absent, the !! throws a
      // NullPointerException and the whole item fails. Every other field may stay null.
      return com.pos.fragment.FeedbackQuestionItem(
          crumbValue = crumbValue,
          questionId = questionId!!,
          specialType = specialType,
          text = text!!,
          type = type!!,
          moreDetailTrigger = moreDetailTrigger,
          moreDetailPrompt = moreDetailPrompt,
          moreDetailQuestionIds = moreDetailQuestionIds,
          surveyType = surveyType,
          skippable = skippable,
          randomizeResponseOrder = randomizeResponseOrder,
          possibleResponses = possibleResponses,
          additionalPossibleResponses = additionalPossibleResponses,
          exclusiveTiming = exclusiveTiming
      )
    }

    /**
     * All fourteen names are written in RESPONSE_NAMES order, whatever their values, so the output
     * lists the same keys every time.
     */
    override fun toJson(
      writer: g_2,
      value: com.pos.fragment.FeedbackQuestionItem,
      adapterContext: u_2,
    ) {
      writer.name("crumbValue")
      b_2.k.toJson(writer, w_2.f, value.crumbValue)

      writer.name("questionId")
      b_2.a.toJson(writer, w_2.f, value.questionId)

      writer.name("specialType")
      b_2.b(OrderFeedbackQuestionSpecialType_ResponseAdapter).toJson(writer, w_2.f,
          value.specialType)

      writer.name("text")
      b_2.a.toJson(writer, w_2.f, value.text)

      writer.name("type")
      OrderFeedbackQuestionType_ResponseAdapter.toJson(writer, w_2.f, value.type)

      writer.name("moreDetailTrigger")
      b_2.i.toJson(writer, w_2.f, value.moreDetailTrigger)

      writer.name("moreDetailPrompt")
      v_2.b(v_2.d(MoreDetailPrompt, false, 1, null)).toJson(writer, value.moreDetailPrompt, adapterContext)

      writer.name("moreDetailQuestionIds")
      b_2.b(b_2.a(b_2.a)).toJson(writer, w_2.f,
          value.moreDetailQuestionIds)

      writer.name("surveyType")
      b_2.b(OrderFeedbackSurveyType_ResponseAdapter).toJson(writer, w_2.f,
          value.surveyType)

      writer.name("skippable")
      b_2.l.toJson(writer, w_2.f, value.skippable)

      writer.name("randomizeResponseOrder")
      b_2.l.toJson(writer, w_2.f, value.randomizeResponseOrder)

      writer.name("possibleResponses")
      v_2.b(v_2.a(v_2.c(PossibleResponse,
          true))).toJson(writer, value.possibleResponses, adapterContext)

      writer.name("additionalPossibleResponses")
      v_2.b(v_2.a(v_2.c(AdditionalPossibleResponse,
          true))).toJson(writer, value.additionalPossibleResponses, adapterContext)

      writer.name("exclusiveTiming")
      b_2.b(OrderFeedbackTiming_ResponseAdapter).toJson(writer, w_2.f,
          value.exclusiveTiming)
    }
  }

  /**
   * Same shape as PossibleResponse: a __typename key plus the FeedbackPossibleResponse fragment's
   * fields, all in one JSON object.
   */
  object AdditionalPossibleResponse : t_2<com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.y()
      val feedbackPossibleResponse = FeedbackPossibleResponseImpl_ResponseAdapter.FeedbackPossibleResponse.fromJson(reader,
          adapterContext)
      // __typename is required here. An object without it throws at the !! even if the fragment
      // itself parsed.
      return com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse(
          __typename = __typename!!,
          feedbackPossibleResponse = feedbackPossibleResponse
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // No writer.name call comes before this, so the fragment's fields are written into the same
      // object right after __typename, matching the way fromJson reads them.
      FeedbackPossibleResponseImpl_ResponseAdapter.FeedbackPossibleResponse.toJson(writer,
          value.feedbackPossibleResponse, adapterContext)
    }
  }

  object PossibleResponse : t_2<com.pos.fragment.FeedbackQuestionItem.PossibleResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FeedbackQuestionItem.PossibleResponse {
      // fromJson below mirrors AdditionalPossibleResponse. The two must stay in step, since both
      // delegate to the same fragment adapter.
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.y()
      val feedbackPossibleResponse = FeedbackPossibleResponseImpl_ResponseAdapter.FeedbackPossibleResponse.fromJson(reader,
          adapterContext)
      return com.pos.fragment.FeedbackQuestionItem.PossibleResponse(
          __typename = __typename!!,
          feedbackPossibleResponse = feedbackPossibleResponse
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.pos.fragment.FeedbackQuestionItem.PossibleResponse,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      FeedbackPossibleResponseImpl_ResponseAdapter.FeedbackPossibleResponse.toJson(writer,
          value.feedbackPossibleResponse, adapterContext)
    }
  }

  object MoreDetailPrompt : t_2<com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt> {
    val RESPONSE_NAMES: List<String> = listOf(
        "headerText",
        "options"
    )

    /**
     * Neither field is asserted, so an empty object gives a MoreDetailPrompt with headerText and
     * options both null.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt {
      var headerText: String? = null
      var options: List<String>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> headerText = b_2.i.fromJson(reader, w_2.f)
          1 -> options = b_2.b(b_2.a(b_2.a)).fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt(
          headerText = headerText,
          options = options
      )
    }

    /**
     * headerText is always written before options, the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: g_2,
      value: com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt,
      adapterContext: u_2,
    ) {
      writer.name("headerText")
      b_2.i.toJson(writer, w_2.f, value.headerText)

      writer.name("options")
      b_2.b(b_2.a(b_2.a)).toJson(writer, w_2.f,
          value.options)
    }
  }
}
