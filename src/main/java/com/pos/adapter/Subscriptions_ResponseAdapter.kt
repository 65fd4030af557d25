/*
 * Converts the Subscriptions operation's response between JSON and Kotlin models along the path
 * Data, Customer, Customer1, which leads to a list of order subscriptions and one subscription
 * status. Customer and Customer1 both read a key named "customer", so the two adapters describe
 * two nested levels of that key. Each order subscription item and the status read their own
 * __typename, rewind the buffered object, and then let a fragment adapter read the whole object
 * again; this is why both are wrapped with obj(true). Unlike the upper levels, Customer1's two
 * fields have no nullable wrapper and are both required.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.Subscriptions
import com.pos.fragment.CustomerOrderSubscriptionImpl_ResponseAdapter
import com.pos.fragment.SubscriptionEligibilityStatusImpl_ResponseAdapter

object Subscriptions_ResponseAdapter {

    object Data : Adapter<Subscriptions.Data> {
        val RESPONSE_NAMES: List<String> = listOf("customer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscriptions.Data {
          var customer: Subscriptions.Customer? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return Subscriptions.Data(
            customer = customer
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscriptions.Data) {
          writer.name("customer")
          Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    object Customer : Adapter<Subscriptions.Customer> {
        /**
         * The key is the same as in Data: the response nests one "customer" object inside another,
         * and this adapter reads the inner one into Customer1.
         */
        val RESPONSE_NAMES: List<String> = listOf("customer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscriptions.Customer {
          var customer: Subscriptions.Customer1? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> customer = Customer1.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return Subscriptions.Customer(
            customer = customer
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscriptions.Customer) {
          writer.name("customer")
          Customer1.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    object Customer1 : Adapter<Subscriptions.Customer1> {
        val RESPONSE_NAMES: List<String> = listOf("orderSubscriptions", "customerSubscriptionStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscriptions.Customer1 {
          var orderSubscriptions: List<Subscriptions.OrderSubscription>? = null
          var customerSubscriptionStatus: Subscriptions.CustomerSubscriptionStatus? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Neither field is wrapped with nullable, so a JSON null for orderSubscriptions or
              // for the status is not accepted as a null value here.
              0 -> orderSubscriptions = OrderSubscription.obj(true).list().fromJson(reader, customScalarAdapters)
              1 -> customerSubscriptionStatus = CustomerSubscriptionStatus.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both fields are required: if either key is absent, !! throws a NullPointerException
          // and parsing of the whole response fails.
          return Subscriptions.Customer1(
            orderSubscriptions = orderSubscriptions!!,
            customerSubscriptionStatus = customerSubscriptionStatus!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscriptions.Customer1) {
          writer.name("orderSubscriptions")
          // The list is written as a JSON array with one object per element; each object holds
          // __typename followed by the fragment's fields.
          OrderSubscription.obj(true).list().toJson(writer, customScalarAdapters, value.orderSubscriptions)
          writer.name("customerSubscriptionStatus")
          CustomerSubscriptionStatus.obj(true).toJson(writer, customScalarAdapters, value.customerSubscriptionStatus)
        }
    }

    object OrderSubscription : Adapter<Subscriptions.OrderSubscription> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscriptions.OrderSubscription {
          var __typename: String? = null
          while (true) {
            // Only __typename is taken in this pass; the remaining keys are skipped here and read
            // later by the fragment adapter.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The rewind works only because Customer1 reads OrderSubscription through obj(true); it
          // restarts the same element so that the CustomerOrderSubscription fragment can read
          // every field.
          reader.rewind()
          val customerOrderSubscription = CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.fromJson(reader, customScalarAdapters)

          // __typename!! throws when the element lacks that key, even if the fragment adapter
          // succeeded.
          return Subscriptions.OrderSubscription(
            __typename = __typename!!,
            customerOrderSubscription = customerOrderSubscription
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscriptions.OrderSubscription) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.toJson(writer, customScalarAdapters, value.customerOrderSubscription)
        }
    }

    object CustomerSubscriptionStatus : Adapter<Subscriptions.CustomerSubscriptionStatus> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscriptions.CustomerSubscriptionStatus {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // This uses the same rewind pattern as OrderSubscription and relies on the obj(true)
          // buffer set up in Customer1.fromJson.
          reader.rewind()
          val subscriptionEligibilityStatus = SubscriptionEligibilityStatusImpl_ResponseAdapter.SubscriptionEligibilityStatus.fromJson(reader, customScalarAdapters)

          return Subscriptions.CustomerSubscriptionStatus(
            __typename = __typename!!,
            subscriptionEligibilityStatus = subscriptionEligibilityStatus
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscriptions.CustomerSubscriptionStatus) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // On output, the fragment's fields follow __typename inside the one status object, and
          // no field name is written for the fragment itself.
          SubscriptionEligibilityStatusImpl_ResponseAdapter.SubscriptionEligibilityStatus.toJson(writer, customScalarAdapters, value.subscriptionEligibilityStatus)
        }
    }
}
