package com.customer.adapter

import com.customer.RedeemPromotion
import com.customer.fragment.VoucherImpl_ResponseAdapter
import com.customer.type.Currency
import com.customer.type.PromotionRedemptionErrorType
import com.customer.type.PromotionRedemptionType
import com.customer.type.adapter.Currency_ResponseAdapter
import com.customer.type.adapter.PromotionRedemptionErrorType_ResponseAdapter
import com.customer.type.adapter.PromotionRedemptionType_ResponseAdapter

import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

@Suppress("unused")
object RedeemPromotion_ResponseAdapter {

  /**
   * Branch numbers in the when blocks match positions in RESPONSE_NAMES, so each list and its
   * branches must change together.
   */
  object Data : t_2<RedeemPromotion.Data> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RedeemPromotion.Data {
      var promotions: RedeemPromotion.Promotions? = null

      while(true) {
        // A repeated key overwrites the earlier value. If the key never appears, promotions stays
        // null rather than failing.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> promotions = v_2.b(v_2.d(Promotions, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return RedeemPromotion.Data(
        promotions = promotions
      )
    }

    override fun toJson(writer: g_2, value: RedeemPromotion.Data, adapterContext: u_2) {
      writer.name("promotions")
      v_2.b(v_2.d(Promotions, false)).toJson(writer, value.promotions, adapterContext)
    }

    val RESPONSE_NAMES = listOf("promotions")
  }

  object Promotions : t_2<RedeemPromotion.Promotions> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RedeemPromotion.Promotions {
      var attemptPromotionRedemption: RedeemPromotion.AttemptPromotionRedemption? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> attemptPromotionRedemption = v_2.b(v_2.d(AttemptPromotionRedemption, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return RedeemPromotion.Promotions(
        attemptPromotionRedemption = attemptPromotionRedemption
      )
    }

    override fun toJson(writer: g_2, value: RedeemPromotion.Promotions, adapterContext: u_2) {
      writer.name("attemptPromotionRedemption")
      v_2.b(v_2.d(AttemptPromotionRedemption, false)).toJson(writer, value.attemptPromotionRedemption, adapterContext)
    }

    val RESPONSE_NAMES = listOf("attemptPromotionRedemption")
  }

  object AttemptPromotionRedemption : t_2<RedeemPromotion.AttemptPromotionRedemption> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RedeemPromotion.AttemptPromotionRedemption {
      var error: RedeemPromotion.Error? = null
      var redemption: RedeemPromotion.Redemption? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> error = v_2.b(v_2.d(Error, false)).fromJson(reader, adapterContext)
          1 -> redemption = v_2.b(v_2.d(Redemption, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      // Neither field is required, and nothing stops both from being set, so callers must handle
      // error and redemption being absent or present in any combination.
      return RedeemPromotion.AttemptPromotionRedemption(
        error = error,
        redemption = redemption
      )
    }

    override fun toJson(writer: g_2, value: RedeemPromotion.AttemptPromotionRedemption, adapterContext: u_2) {
      writer.name("error")
      v_2.b(v_2.d(Error, false)).toJson(writer, value.error, adapterContext)
      writer.name("redemption")
      v_2.b(v_2.d(Redemption, false)).toJson(writer, value.redemption, adapterContext)
    }

    /**
     * Index 0 fills error and index 1 fills redemption, so reordering this list swaps them.
     */
    val RESPONSE_NAMES = listOf("error", "redemption")
  }

  object Error : t_2<RedeemPromotion.Error> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RedeemPromotion.Error {
      var type: PromotionRedemptionErrorType? = null
      var message: String? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> type = PromotionRedemptionErrorType_ResponseAdapter.fromJson(reader, w_2.f)
          1 -> message = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // A missing type or message throws NullPointerException here, only after the whole object
      // has been consumed.
      return RedeemPromotion.Error(
        type = type!!,
        message = message!!
      )
    }

    override fun toJson(writer: g_2, value: RedeemPromotion.Error, adapterContext: u_2) {
      writer.name("type")
      PromotionRedemptionErrorType_ResponseAdapter.toJson(writer, w_2.f, value.type)
      writer.name("message")
      b_2.a.toJson(writer, w_2.f, value.message)
    }

    val RESPONSE_NAMES = listOf("type", "message")
  }

  object Redemption : t_2<RedeemPromotion.Redemption> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RedeemPromotion.Redemption {
      var redemptionId: String? = null
      var redemptionDate: String? = null
      var redemptionTypeId: String? = null
      var redemptionType: PromotionRedemptionType? = null
      var redemption: RedeemPromotion.Redemption1? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> redemptionId = b_2.a.fromJson(reader, w_2.f)
          1 -> redemptionDate = b_2.a.fromJson(reader, w_2.f)
          2 -> redemptionTypeId = b_2.a.fromJson(reader, w_2.f)
          3 -> redemptionType = PromotionRedemptionType_ResponseAdapter.fromJson(reader, w_2.f)
          4 -> redemption = v_2.c(Redemption1, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All five fields are required, so any one missing aborts with NullPointerException.
      return RedeemPromotion.Redemption(
        redemptionId = redemptionId!!,
        redemptionDate = redemptionDate!!,
        redemptionTypeId = redemptionTypeId!!,
        redemptionType = redemptionType!!,
        redemption = redemption!!
      )
    }

    override fun toJson(writer: g_2, value: RedeemPromotion.Redemption, adapterContext: u_2) {
      writer.name("redemptionId")
      b_2.a.toJson(writer, w_2.f, value.redemptionId)
      writer.name("redemptionDate")
      b_2.a.toJson(writer, w_2.f, value.redemptionDate)
      writer.name("redemptionTypeId")
      b_2.a.toJson(writer, w_2.f, value.redemptionTypeId)
      writer.name("redemptionType")
      PromotionRedemptionType_ResponseAdapter.toJson(writer, w_2.f, value.redemptionType)
      writer.name("redemption")
      v_2.c(Redemption1, true).toJson(writer, value.redemption, adapterContext)
    }

    /**
     * The order of these names must stay in step with branches 0 to 4 above.
     */
    val RESPONSE_NAMES = listOf("redemptionId", "redemptionDate", "redemptionTypeId", "redemptionType", "redemption")
  }

  object Redemption1 : t_2<RedeemPromotion.Redemption1> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RedeemPromotion.Redemption1 {
      var onVoucher: RedeemPromotion.OnVoucher? = null
      var onTransaction: RedeemPromotion.OnTransaction? = null
      var __typename: String? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so this throws IllegalStateException instead
      // of returning an object with no fragments.
      check(__typename != null) { "__typename was not found" }

      // Each matching fragment re-reads the object from the start
      if (h_2.a(h_2.c("Voucher"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.y()
        onVoucher = OnVoucher.fromJson(reader, adapterContext)
      }

      // This is a second independent test, not an else branch, so onVoucher and onTransaction may
      // both be filled, only one may be, or neither.
      if (h_2.a(h_2.c("Transaction"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.y()
        onTransaction = OnTransaction.fromJson(reader, adapterContext)
      }
      return RedeemPromotion.Redemption1(
        onVoucher = onVoucher,
        onTransaction = onTransaction,
        __typename = __typename!!,
      )
    }

    override fun toJson(writer: g_2, value: RedeemPromotion.Redemption1, adapterContext: u_2) {
      // Fragment fields go into this same object after __typename, with no key of their own. This
      // matches how fromJson reads them from the flat object.
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // onVoucher
      if (value.onVoucher != null) {
        OnVoucher.toJson(writer, value.onVoucher, adapterContext)
      }

      // onTransaction
      if (value.onTransaction != null) {
        OnTransaction.toJson(writer, value.onTransaction, adapterContext)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OnVoucher : t_2<RedeemPromotion.OnVoucher> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RedeemPromotion.OnVoucher {
      var __typename: String? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The voucher fields sit in the same object as __typename, so VoucherImpl_ResponseAdapter
      // reads it again from the start.
      reader.y()
      val voucher = VoucherImpl_ResponseAdapter.Voucher.fromJson(reader, adapterContext)

      return RedeemPromotion.OnVoucher(
        __typename = __typename!!,
        voucher = voucher
      )
    }

    override fun toJson(writer: g_2, value: RedeemPromotion.OnVoucher, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Voucher fields follow __typename inline in the same object rather than under a nested key.
      VoucherImpl_ResponseAdapter.Voucher.toJson(writer, value.voucher, adapterContext)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OnTransaction : t_2<RedeemPromotion.OnTransaction> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RedeemPromotion.OnTransaction {
      var accountId: String? = null
      var currency: Currency? = null
      var amount: Int? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> accountId = b_2.a.fromJson(reader, w_2.f)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          2 -> amount = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // accountId, currency and amount are all required, so any one missing throws
      // NullPointerException.
      return RedeemPromotion.OnTransaction(
        accountId = accountId!!,
        currency = currency!!,
        amount = amount!!
      )
    }

    override fun toJson(writer: g_2, value: RedeemPromotion.OnTransaction, adapterContext: u_2) {
      writer.name("accountId")
      b_2.a.toJson(writer, w_2.f, value.accountId)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
    }

    val RESPONSE_NAMES = listOf("accountId", "currency", "amount")
  }
}
