/*
 * Converts the JSON response of the CustomerInformationOnGiftReceive query into its Kotlin model
 * and back, with one adapter object per nested level. Reading starts at Data, which hands
 * "customer" to Customer, which hands the inner "customer" to Customer1, which in turn reads the
 * ActiveVoucher list and UnrecievedGifts with its Gift list. Customer, Gift and ActiveVoucher read
 * their own keys, then rewind the reader and let a fragment adapter read the same object again.
 * Their callers therefore wrap them with obj(true), which buffers the object so the rewind works.
 * Writing mirrors reading: each toJson writes its keys in RESPONSE_NAMES order and then lets the
 * fragment adapter add its fields.
 */
package com.pos.adapter

import com.pos.CustomerInformationOnGiftReceive
import com.pos.fragment.BrandAccountsImpl_ResponseAdapter
import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerInformationOnGiftReceive_ResponseAdapter {
    // Root Adapters
    object Data : JsonAdapter<CustomerInformationOnGiftReceive.Data> {
        /**
         * selectName returns the index of a name in this list, so the when branches below must
         * follow this order.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "customer"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
                CustomerInformationOnGiftReceive.Data {
            var _customer: CustomerInformationOnGiftReceive.Customer? = null
            // The loop reads keys until selectName gives anything other than a listed index, so a
            // missing "customer" key leaves the field null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the customer object, which Customer.fromJson needs for its
                    // rewind.
                    0 -> _customer =
                            Customer.obj(true).nullable().fromJson(reader, adapterContext)
                    else -> break@loop
                }
            }
            return CustomerInformationOnGiftReceive.Data(customer = _customer)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: CustomScalarAdapters,
            value: CustomerInformationOnGiftReceive.Data,
        ) {
            writer.name("customer")
            // The nullable wrapper writes a null customer as a JSON null rather than leaving the
            // key out.
            Customer.obj(true).nullable().toJson(writer, adapterContext, value.customer)
        }
    }

    // Object Adapters
    object Customer : JsonAdapter<CustomerInformationOnGiftReceive.Customer> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "customer"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
                CustomerInformationOnGiftReceive.Customer {
            var _typename: String? = null
            var _customer: CustomerInformationOnGiftReceive.Customer1? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename carries no custom scalars, so the empty adapter set is enough.
                    0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // Customer1 never rewinds, so plain obj() without buffering is used here.
                    1 -> _customer =
                            Customer1.obj().nullable().fromJson(reader, adapterContext)
                    else -> break@loop
                }
            }
            // The fragment adapter reads the same object again from its start.
            reader.rewind()
            // The fragment adapter fills brandAccounts from the same object's keys. This works
            // only because Data reads Customer through obj(true).
            val rv_brandAccounts = BrandAccountsImpl_ResponseAdapter.BrandAccounts.fromJson(reader,
                    adapterContext)
            // The !! throws a NullPointerException when the object had no __typename key, so such
            // a response fails here instead of producing a partial model.
            return CustomerInformationOnGiftReceive.Customer(__typename = _typename!!, customer =
            _customer, brandAccounts = rv_brandAccounts)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: CustomScalarAdapters,
            value: CustomerInformationOnGiftReceive.Customer,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
            writer.name("customer")
            Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)
            // The fragment adapter appends its own fields to the object the obj wrapper opened,
            // after __typename and customer.
            BrandAccountsImpl_ResponseAdapter.BrandAccounts.toJson(writer, adapterContext,
                    value.brandAccounts)
        }
    }

    object Customer1 : JsonAdapter<CustomerInformationOnGiftReceive.Customer1> {
        val RESPONSE_NAMES: List<String> = listOf(
                "activeVouchers",
                "unrecievedGifts"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
                CustomerInformationOnGiftReceive.Customer1 {
            // Elements are nullable, so a JSON array like [null, {...}] gives a list of two whose
            // first entry is null.
            var _activeVouchers: List<CustomerInformationOnGiftReceive.ActiveVoucher?>? = null
            var _unrecievedGifts: CustomerInformationOnGiftReceive.UnrecievedGifts? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each voucher is buffered because ActiveVoucher.fromJson rewinds to hand the
                    // element to the voucher fragment.
                    0 -> _activeVouchers =
                            ActiveVoucher.obj(true).nullable().list().fromJson(reader, adapterContext)
                    1 -> _unrecievedGifts =
                            UnrecievedGifts.obj().nullable().fromJson(reader, adapterContext)
                    else -> break@loop
                }
            }
            // activeVouchers is required, so a missing key throws here, while a missing
            // unrecievedGifts just stays null.
            return CustomerInformationOnGiftReceive.Customer1(activeVouchers = _activeVouchers!!,
                    unrecievedGifts = _unrecievedGifts)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: CustomScalarAdapters,
            value: CustomerInformationOnGiftReceive.Customer1,
        ) {
            writer.name("activeVouchers")
            ActiveVoucher.obj(true).nullable().list().toJson(writer,
                    adapterContext, value.activeVouchers)
            writer.name("unrecievedGifts")
            UnrecievedGifts.obj().nullable().toJson(writer, adapterContext, value.unrecievedGifts)
        }
    }

    object UnrecievedGifts : JsonAdapter<CustomerInformationOnGiftReceive.UnrecievedGifts> {
        val RESPONSE_NAMES: List<String> = listOf(
                "gifts",
                "cursor"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
                CustomerInformationOnGiftReceive.UnrecievedGifts {
            // Unlike activeVouchers, gift elements are not nullable, so the list adapter expects
            // an object for every entry.
            var _gifts: List<CustomerInformationOnGiftReceive.Gift>? = null
            var _cursor: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each gift is buffered so that Gift.fromJson can rewind it for the recipient
                    // fragment.
                    0 -> _gifts =
                            Gift.obj(true).list().fromJson(reader, adapterContext)
                    // cursor is optional: an absent key and a JSON null both give null.
                    1 -> _cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            // A response without "gifts" throws at the !!.
            return CustomerInformationOnGiftReceive.UnrecievedGifts(gifts = _gifts!!, cursor =
            _cursor)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: CustomScalarAdapters,
            value: CustomerInformationOnGiftReceive.UnrecievedGifts,
        ) {
            writer.name("gifts")
            Gift.obj(true).list().toJson(writer, adapterContext, value.gifts)
            writer.name("cursor")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)
        }
    }

    object Gift : JsonAdapter<CustomerInformationOnGiftReceive.Gift> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
                CustomerInformationOnGiftReceive.Gift {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            // The fragment adapter reads the same object again from its start.
            reader.rewind()
            // Rewinding to the start of the gift lets GiftRecipient read keys this loop did not
            // take. Gift must therefore reach here wrapped by obj(true), as UnrecievedGifts does.
            val rv_giftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
                    adapterContext)
            // As in Customer, a gift without __typename throws at the !!.
            return CustomerInformationOnGiftReceive.Gift(__typename = _typename!!,
                    giftRecipient = rv_giftRecipient)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: CustomScalarAdapters,
            value: CustomerInformationOnGiftReceive.Gift,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
            GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext,
                    value.giftRecipient)
        }
    }

    object ActiveVoucher : JsonAdapter<CustomerInformationOnGiftReceive.ActiveVoucher> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )

        /**
         * Same shape as Gift: __typename here, the TalsabexVoucher fragment for the remaining
         * fields.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
                CustomerInformationOnGiftReceive.ActiveVoucher {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            // The fragment adapter reads the same object again from its start.
            reader.rewind()
            // The voucher fragment rereads the buffered element from its first key, including
            // __typename.
            val rv_talsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader,
                    adapterContext)
            return CustomerInformationOnGiftReceive.ActiveVoucher(__typename = _typename!!,
                    talsabexVoucher = rv_talsabexVoucher)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: CustomScalarAdapters,
            value: CustomerInformationOnGiftReceive.ActiveVoucher,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
            TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, adapterContext,
                    value.talsabexVoucher)
        }
    }
}
