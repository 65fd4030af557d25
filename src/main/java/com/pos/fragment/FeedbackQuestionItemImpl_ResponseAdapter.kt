/*
 * Converts the FeedbackQuestionItem GraphQL fragment between JSON and its Kotlin data classes, in
 * both directions. The top adapter reads or writes the question's fourteen fields and hands the
 * nested moreDetailPrompt object and the two response lists to the three smaller adapters below
 * it. Both response adapters read __typename and then rewind so the FeedbackPossibleResponse
 * fragment adapter can read the same object again, which is why their lists are wrapped with
 * obj(true). None of these adapters opens or closes a JSON object itself; that is left to the
 * obj() wrapper or the caller.
 */
package com.pos.fragment

import com.pos.type.OrderFeedbackQuestionSpecialType
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackSurveyType
import com.pos.type.OrderFeedbackTiming
import com.pos.type.adapter.OrderFeedbackQuestionSpecialType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackQuestionType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackSurveyType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackTiming_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object FeedbackQuestionItemImpl_ResponseAdapter {

  object FeedbackQuestionItem : Adapter<com.pos.fragment.FeedbackQuestionItem> {
    /**
     * Each name's position is the index that selectName returns and that the when branch in
     * fromJson matches on. A new field must be appended here and given a branch with the same
     * index, and reordering this list shifts the meaning of every branch.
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

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FeedbackQuestionItem {
      // Every field starts as null, so a key missing from the JSON leaves it null. The required
      // ones are checked only when the item is built after the loop.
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
      // JSON key order does not matter. For {"text":"Rate","questionId":"q1","type":...},
      // selectName returns 3, then 1, then 4. It finally returns -1 once the object has no more
      // keys, which falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> crumbValue = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // StringAdapter does not accept a JSON null, so a null questionId fails here instead of
          // being stored.
          1 -> questionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> specialType = OrderFeedbackQuestionSpecialType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> text = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> type = OrderFeedbackQuestionType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> moreDetailTrigger = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Nested objects get the caller's adapterContext. Scalar and enum fields are read with
          // CustomScalarAdapters.Empty instead.
          6 -> moreDetailPrompt = MoreDetailPrompt.obj().nullable().fromJson(reader, adapterContext)
          // The list itself may be null, but a null element inside it fails because the element
          // adapter is the non-nullable StringAdapter.
          7 -> moreDetailQuestionIds = StringAdapter.list().nullable().fromJson(
              reader, CustomScalarAdapters.Empty)
          8 -> surveyType = OrderFeedbackSurveyType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          9 -> skippable = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> randomizeResponseOrder = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers each response object so that PossibleResponse.fromJson can rewind
          // and read it twice. List elements are non-null and only the list as a whole may be
          // null.
          11 -> possibleResponses = PossibleResponse.obj(true).list().nullable().fromJson(reader, adapterContext)
          12 -> additionalPossibleResponses = AdditionalPossibleResponse.obj(true).list().nullable().fromJson(reader, adapterContext)
          13 -> exclusiveTiming = OrderFeedbackTiming_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! on questionId, text and type throws NullPointerException if the JSON omitted any of
      // them. A response lacking a required field therefore fails the whole parse instead of
      // producing a partial item.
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
     * Writes the fields in the same order as RESPONSE_NAMES and always emits every key, writing
     * JSON null for absent optional values. The surrounding braces come from the obj() wrapper or
     * the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.FeedbackQuestionItem,
    ) {
      writer.name("crumbValue")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.crumbValue)

      writer.name("questionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.questionId)

      writer.name("specialType")
      OrderFeedbackQuestionSpecialType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.specialType)

      writer.name("text")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.text)

      writer.name("type")
      OrderFeedbackQuestionType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)

      writer.name("moreDetailTrigger")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.moreDetailTrigger)

      writer.name("moreDetailPrompt")
      MoreDetailPrompt.obj().nullable().toJson(writer, adapterContext, value.moreDetailPrompt)

      writer.name("moreDetailQuestionIds")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.moreDetailQuestionIds)

      writer.name("surveyType")
      OrderFeedbackSurveyType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.surveyType)

      writer.name("skippable")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.skippable)

      writer.name("randomizeResponseOrder")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.randomizeResponseOrder)

      writer.name("possibleResponses")
      PossibleResponse.obj(true).list().nullable().toJson(writer, adapterContext, value.possibleResponses)

      writer.name("additionalPossibleResponses")
      AdditionalPossibleResponse.obj(true).list().nullable().toJson(writer, adapterContext, value.additionalPossibleResponses)

      writer.name("exclusiveTiming")
      OrderFeedbackTiming_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.exclusiveTiming)
    }
  }

  object AdditionalPossibleResponse : Adapter<com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads the object twice: first for __typename alone, then, after rewind, through the
     * FeedbackPossibleResponse fragment adapter. The rewind needs the buffered reader that
     * obj(true) supplies in FeedbackQuestionItem.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse {
      var __typename: String? = null
      // Only __typename is matched here. selectName skips the other keys, which leaves the
      // fragment's fields for the second pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val feedbackPossibleResponse = FeedbackPossibleResponseImpl_ResponseAdapter.FeedbackPossibleResponse.fromJson(reader,
          adapterContext)
      return com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse(
          __typename = __typename!!,
          feedbackPossibleResponse = feedbackPossibleResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.FeedbackQuestionItem.AdditionalPossibleResponse,
    ) {
      // Writes __typename and the fragment's fields into the same JSON object, mirroring the two
      // reads in fromJson. The output is one flat object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      FeedbackPossibleResponseImpl_ResponseAdapter.FeedbackPossibleResponse.toJson(writer,
          adapterContext, value.feedbackPossibleResponse)
    }
  }

  /**
   * Adapter for entries of possibleResponses, with the same two-pass read and single-object write
   * as AdditionalPossibleResponse.
   */
  object PossibleResponse : Adapter<com.pos.fragment.FeedbackQuestionItem.PossibleResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FeedbackQuestionItem.PossibleResponse {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val feedbackPossibleResponse = FeedbackPossibleResponseImpl_ResponseAdapter.FeedbackPossibleResponse.fromJson(reader,
          adapterContext)
      return com.pos.fragment.FeedbackQuestionItem.PossibleResponse(
          __typename = __typename!!,
          feedbackPossibleResponse = feedbackPossibleResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.FeedbackQuestionItem.PossibleResponse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      FeedbackPossibleResponseImpl_ResponseAdapter.FeedbackPossibleResponse.toJson(writer,
          adapterContext, value.feedbackPossibleResponse)
    }
  }

  /**
   * Reads the nested moreDetailPrompt object. It never rewinds, so FeedbackQuestionItem wraps it
   * with plain obj() without buffering. Both fields are optional and stay null when missing.
   */
  object MoreDetailPrompt : Adapter<com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt> {
    val RESPONSE_NAMES: List<String> = listOf(
        "headerText",
        "options"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt {
      var headerText: String? = null
      var options: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headerText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A null options list is accepted, but a null string inside it fails because
          // StringAdapter is not nullable.
          1 -> options = StringAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt(
          headerText = headerText,
          options = options
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.FeedbackQuestionItem.MoreDetailPrompt,
    ) {
      writer.name("headerText")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.headerText)

      writer.name("options")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.options)
    }
  }
}
