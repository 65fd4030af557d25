/*
 * Converts the JSON response of the RecentOrderInfo operation to and from the
 * com.pos.RecentOrderInfo model classes, with one adapter object for each nesting level. Data
 * reads an optional customer. Customer reads a required recentOrderInfo, which holds two optional
 * entries, unfulfilled and needsFeedback. Each of those entries is read by an adapter that takes
 * __typename and then passes the same JSON object to ClientOrderImpl_ResponseAdapter.ClientOrder.
 * Every fromJson loops on selectName until it returns a value outside its list, keeps the last
 * value seen for each name, and builds the model only after the loop ends.
 */
package com.pos.adapter

import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RecentOrderInfo_ResponseAdapter {

  /**
   * @link {Data}
   */
  public object Data : Adapter<com.pos.RecentOrderInfo.Data> {
    /**
     * The position of each name in this list is the branch number `reader.selectName` returns in
     * `fromJson`. Reordering the list without the `when` branches stores values in the wrong
     * field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    /**
     * The customer variable starts as null, so a response without the customer key yields
     * Data(customer = null), the same result as an explicit JSON null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentOrderInfo.Data {
      var customer: com.pos.RecentOrderInfo.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Customer.fromJson, and nullable()
          // returns null for a JSON null instead of calling into it.
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentOrderInfo.Data(
      customer = customer
      )
    }

    /**
     * Only the name and value are written here; the braces of the enclosing object come from the
     * adapter that wraps this one, such as obj().
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentOrderInfo.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  /**
   * @link {Customer}
   */
  public object Customer : Adapter<com.pos.RecentOrderInfo.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("recentOrderInfo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentOrderInfo.Customer {
      var recentOrderInfo: com.pos.RecentOrderInfo.RecentOrderInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recentOrderInfo = RecentOrderInfo.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // recentOrderInfo is required, so the !! throws NullPointerException when the key never
      // appeared in the loop; a JSON null is not accepted either, because obj() is used here
      // without nullable().
      return com.pos.RecentOrderInfo.Customer(
      recentOrderInfo = recentOrderInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentOrderInfo.Customer) {
      writer.name("recentOrderInfo")
      RecentOrderInfo.obj().toJson(writer, adapterContext, value.recentOrderInfo)
    }
  }

  /**
   * @link {RecentOrderInfo}
   */
  public object RecentOrderInfo : Adapter<com.pos.RecentOrderInfo.RecentOrderInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("unfulfilled", "needsFeedback")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentOrderInfo.RecentOrderInfo {
      var unfulfilled: com.pos.RecentOrderInfo.Unfulfilled? = null
      var needsFeedback: com.pos.RecentOrderInfo.NeedsFeedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, and the rewind() inside
          // Unfulfilled.fromJson relies on that buffer to read the object a second time.
          0 -> unfulfilled = Unfulfilled.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> needsFeedback = com.pos.adapter.RecentOrderInfo_ResponseAdapter.NeedsFeedback.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentOrderInfo.RecentOrderInfo(
      unfulfilled = unfulfilled,
      needsFeedback = needsFeedback
      )
    }

    /**
     * Both keys are written on every call, with a JSON null for an absent entry, so reading the
     * output back gives the same nulls.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentOrderInfo.RecentOrderInfo) {
      writer.name("unfulfilled")
      Unfulfilled.obj(true).nullable().toJson(writer, adapterContext, value.unfulfilled)
      writer.name("needsFeedback")
      com.pos.adapter.RecentOrderInfo_ResponseAdapter.NeedsFeedback.obj(true).nullable().toJson(writer, adapterContext, value.needsFeedback)
    }
  }

  /**
   * @link {NeedsFeedback}
   */
  public object NeedsFeedback : Adapter<com.pos.RecentOrderInfo.NeedsFeedback> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentOrderInfo.NeedsFeedback {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The plain StringAdapter does not accept a JSON null here, and a missing key is caught
          // later by the !! in the constructor call.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // `ClientOrder` reads from the same reader right after `rewind()`, so its fields come from the
      // same object as `__typename`. Keep `rewind()` before that call.
      reader.rewind()
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      return com.pos.RecentOrderInfo.NeedsFeedback(
      __typename = __typename!!,
      clientOrder = clientOrder
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentOrderInfo.NeedsFeedback) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No writer.name comes before this call, so the ClientOrder output continues the object that
      // already holds __typename, matching how fromJson reads both parts from one object.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }
  }

  /**
   * @link {Unfulfilled}
   */
  public object Unfulfilled : Adapter<com.pos.RecentOrderInfo.Unfulfilled> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This follows the same steps as NeedsFeedback.fromJson: the loop takes only __typename and
     * passes over every other key, and ClientOrder reads those keys after the rewind.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentOrderInfo.Unfulfilled {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // As in `NeedsFeedback`, `rewind()` must come before `ClientOrder` reads the same reader.
      reader.rewind()
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      return com.pos.RecentOrderInfo.Unfulfilled(
      __typename = __typename!!,
      clientOrder = clientOrder
      )
    }

    /**
     * The output puts __typename first and the ClientOrder fields after it, the same order in
     * which fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentOrderInfo.Unfulfilled) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }
  }
}
