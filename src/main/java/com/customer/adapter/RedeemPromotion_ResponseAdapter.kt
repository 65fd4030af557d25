/*
 * Converts the JSON response of the RedeemPromotion operation to and from its model classes, with
 * one nested adapter object per level of the result. Reading goes from Data to Promotions, then to
 * AttemptPromotionRedemption, then to Error or Redemption, and finally to Redemption1.
 * Redemption1's __typename decides whether the OnVoucher and OnTransaction fragments are filled.
 * Each fromJson loops on selectName against its own RESPONSE_NAMES, stores each value by its index
 * and stops when the index falls outside the list. Each toJson writes the same keys in list order.
 * Redemption1 and OnVoucher rewind the reader, which is why Redemption reads that object through
 * obj(true).
 */
package com.customer.adapter

import com.customer.RedeemPromotion
import com.customer.fragment.VoucherImpl_ResponseAdapter
import com.customer.type.Currency
import com.customer.type.PromotionRedemptionErrorType
import com.customer.type.PromotionRedemptionType
import com.customer.type.adapter.Currency_ResponseAdapter
import com.customer.type.adapter.PromotionRedemptionErrorType_ResponseAdapter
import com.customer.type.adapter.PromotionRedemptionType_ResponseAdapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


@Suppress("unused")
object RedeemPromotion_ResponseAdapter {

  /**
   * The top-level result holds only the nullable promotions field, so a missing or null key yields
   * a Data whose promotions is null.
   */
  object Data : Adapter<RedeemPromotion.Data> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RedeemPromotion.Data {
      var promotions: RedeemPromotion.Promotions? = null

      // selectName gives the position of the next key within RESPONSE_NAMES; 0 means promotions,
      // and any other value ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object and nullable() accepts a JSON null, so promotions may
          // remain null.
          0 -> promotions = Promotions.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return RedeemPromotion.Data(
        promotions = promotions
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RedeemPromotion.Data) {
      writer.name("promotions")
      Promotions.obj().nullable().toJson(writer, adapterContext, value.promotions)
    }

    /**
     * The when branches in fromJson refer to positions in this list, so reordering it changes
     * which variable each key fills.
     */
    val RESPONSE_NAMES = listOf("promotions")
  }

  object Promotions : Adapter<RedeemPromotion.Promotions> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RedeemPromotion.Promotions {
      var attemptPromotionRedemption: RedeemPromotion.AttemptPromotionRedemption? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with promotions, a null or absent value leaves attemptPromotionRedemption null
          // without failing.
          0 -> attemptPromotionRedemption = AttemptPromotionRedemption.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return RedeemPromotion.Promotions(
        attemptPromotionRedemption = attemptPromotionRedemption
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RedeemPromotion.Promotions) {
      writer.name("attemptPromotionRedemption")
      AttemptPromotionRedemption.obj().nullable().toJson(writer, adapterContext, value.attemptPromotionRedemption)
    }

    val RESPONSE_NAMES = listOf("attemptPromotionRedemption")
  }

  /**
   * Both error and redemption are nullable, so a response may carry either, both or neither
   * without parsing failing.
   */
  object AttemptPromotionRedemption : Adapter<RedeemPromotion.AttemptPromotionRedemption> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RedeemPromotion.AttemptPromotionRedemption {
      var error: RedeemPromotion.Error? = null
      var redemption: RedeemPromotion.Redemption? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = Error.obj().nullable().fromJson(reader, adapterContext)
          1 -> redemption = Redemption.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return RedeemPromotion.AttemptPromotionRedemption(
        error = error,
        redemption = redemption
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RedeemPromotion.AttemptPromotionRedemption) {
      writer.name("error")
      Error.obj().nullable().toJson(writer, adapterContext, value.error)
      writer.name("redemption")
      Redemption.obj().nullable().toJson(writer, adapterContext, value.redemption)
    }

    val RESPONSE_NAMES = listOf("error", "redemption")
  }

  /**
   * Unlike the outer levels, both fields here are required, so the object is only built once type
   * and message have both been read.
   */
  object Error : Adapter<RedeemPromotion.Error> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RedeemPromotion.Error {
      var type: PromotionRedemptionErrorType? = null
      var message: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum and string scalars need no custom scalar mapping, so CustomScalarAdapters.Empty
          // is passed instead of the caller's context.
          0 -> type = PromotionRedemptionErrorType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The !! throws NullPointerException when type or message never appeared in the object.
      return RedeemPromotion.Error(
        type = type!!,
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RedeemPromotion.Error) {
      writer.name("type")
      PromotionRedemptionErrorType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }

    val RESPONSE_NAMES = listOf("type", "message")
  }

  /**
   * Every field of a redemption is required; a key that never appears makes the matching !! throw
   * at construction.
   */
  object Redemption : Adapter<RedeemPromotion.Redemption> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RedeemPromotion.Redemption {
      var redemptionId: String? = null
      var redemptionDate: String? = null
      var redemptionTypeId: String? = null
      var redemptionType: PromotionRedemptionType? = null
      var redemption: RedeemPromotion.Redemption1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redemptionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> redemptionDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> redemptionTypeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> redemptionType = PromotionRedemptionType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) reads the nested object in buffered form so that Redemption1 and OnVoucher
          // can call reader.rewind() and read it again.
          4 -> redemption = Redemption1.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // For example, a redemption without redemptionDate fails here instead of producing a partial
      // object.
      return RedeemPromotion.Redemption(
        redemptionId = redemptionId!!,
        redemptionDate = redemptionDate!!,
        redemptionTypeId = redemptionTypeId!!,
        redemptionType = redemptionType!!,
        redemption = redemption!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RedeemPromotion.Redemption) {
      writer.name("redemptionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redemptionId)
      writer.name("redemptionDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redemptionDate)
      writer.name("redemptionTypeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redemptionTypeId)
      writer.name("redemptionType")
      PromotionRedemptionType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redemptionType)
      writer.name("redemption")
      // Uses the same obj(true) wrapper as fromJson, so the nested polymorphic object is written
      // by Redemption1 in both directions.
      Redemption1.obj(true).toJson(writer, adapterContext, value.redemption)
    }

    val RESPONSE_NAMES = listOf("redemptionId", "redemptionDate", "redemptionTypeId", "redemptionType", "redemption")
  }

  /**
   * A polymorphic object. A first pass reads only __typename, and each fragment whose type
   * condition matches then re-reads the whole object after a rewind.
   */
  object Redemption1 : Adapter<RedeemPromotion.Redemption1> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RedeemPromotion.Redemption1 {
      var onVoucher: RedeemPromotion.OnVoucher? = null
      var onTransaction: RedeemPromotion.OnTransaction? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so parsing stops with IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      // Each matching fragment re-reads the object from the start
      if (possibleTypes("Voucher").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // The first pass already went through the object's keys, so the reader is moved back to
        // its start before OnVoucher reads it.
        reader.rewind()
        onVoucher = OnVoucher.fromJson(reader, adapterContext)
      }

      // With __typename "Voucher" only the first check passes, so onVoucher is filled and
      // onTransaction stays null; a typename matching neither check leaves both null.
      if (possibleTypes("Transaction").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        reader.rewind()
        onTransaction = OnTransaction.fromJson(reader, adapterContext)
      }
      return RedeemPromotion.Redemption1(
        onVoucher = onVoucher,
        onTransaction = onTransaction,
        __typename = __typename!!,
      )
    }

    /**
     * Fragment fields go into the same object after __typename rather than under their own key,
     * matching how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RedeemPromotion.Redemption1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // onVoucher
      if (value.onVoucher != null) {
        OnVoucher.toJson(writer, adapterContext, value.onVoucher)
      }

      // onTransaction
      if (value.onTransaction != null) {
        OnTransaction.toJson(writer, adapterContext, value.onTransaction)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Reads __typename, then hands the same object to VoucherImpl_ResponseAdapter.Voucher to fill
   * the voucher fragment.
   */
  object OnVoucher : Adapter<RedeemPromotion.OnVoucher> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RedeemPromotion.OnVoucher {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The loop above has already read up to the end of the object, so it must be rewound before
      // the fragment adapter can see its fields.
      reader.rewind()
      val voucher = VoucherImpl_ResponseAdapter.Voucher.fromJson(reader, adapterContext)

      return RedeemPromotion.OnVoucher(
        __typename = __typename!!,
        voucher = voucher
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RedeemPromotion.OnVoucher) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      VoucherImpl_ResponseAdapter.Voucher.toJson(writer, adapterContext, value.voucher)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * accountId, currency and amount are all required; the object is built only after all three have
   * been read.
   */
  object OnTransaction : Adapter<RedeemPromotion.OnTransaction> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RedeemPromotion.OnTransaction {
      var accountId: String? = null
      var currency: Currency? = null
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Currency and amount use their scalar adapters with CustomScalarAdapters.Empty, as
          // neither needs a custom mapping.
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return RedeemPromotion.OnTransaction(
        accountId = accountId!!,
        currency = currency!!,
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RedeemPromotion.OnTransaction) {
      writer.name("accountId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.accountId)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }

    val RESPONSE_NAMES = listOf("accountId", "currency", "amount")
  }
}
