/*
 * Converts receipt line items between GraphQL response JSON and the generated Kotlin model, in
 * both directions, using Apollo's Adapter interface. The top-level adapter reads the fields every
 * line item shares in one pass. It then checks __typename against four type names and, for the one
 * that matches, rewinds the reader and runs that type's adapter over the same JSON object to fill
 * its extra fields. The nested adapters each handle one object type, such as modifier, option,
 * discount, packaging, flavor, catering item or soda item, and are reached only through those
 * fields. Writing follows the same shape: shared fields first, then the fields of whichever
 * type-specific part is set, all into one object.
 */
package com.pos.fragment

import com.pos.type.FormattedOrderReceiptHandlingInstructionsType
import com.pos.type.FormattedOrderReceiptLineItemTags
import com.pos.type.adapter.FormattedOrderReceiptHandlingInstructionsType_ResponseAdapter
import com.pos.type.adapter.FormattedOrderReceiptLineItemTags_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups one stateless singleton adapter per object type; the only member any of them holds is an
 * immutable name list, so the same object serves every call.
 */
public object TalsabexFormattedOrderReceiptLineItemImpl_ResponseAdapter {
  /**
   * Adapter for the line item itself. It reads and writes only the fields inside the object and
   * never calls beginObject or endObject, so a caller has to wrap it (for example with obj()) to
   * consume the braces.
   */
  public object TalsabexFormattedOrderReceiptLineItem : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem> {
    /**
     * The index selectName returns into this list picks the when branch in fromJson, so adding or
     * reordering a name here means renumbering those branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "name",
      "image",
      "amount",
      "quantity",
      "discountedAmount",
      "modifiers",
      "tags",
      "boxImages"
    )

    /**
     * Reads the shared fields into local nullable variables, in whatever order the JSON has them,
     * then resolves the type-specific parts and builds the model. selectName passes over keys that
     * are not in RESPONSE_NAMES, and the loop stops on any index outside 0 to 8, which selectName
     * reports once the object has no further listed keys.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexFormattedOrderReceiptLineItem {
      // Every field starts as null so an absent key can be told apart afterwards: required ones
      // fail when the model is built, optional ones stay null.
      var __typename: kotlin.String? = null
      var name: kotlin.String? = null
      var image: kotlin.String? = null
      var amount: kotlin.Int? = null
      var quantity: kotlin.Int? = null
      var discountedAmount: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.DiscountedAmount? = null
      var modifiers: List<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Modifier>? = null
      var tags: List<FormattedOrderReceiptLineItemTags>? = null
      var boxImages: List<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.BoxImage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a non-null string because the four type checks below depend on
          // it.
          0 -> __typename = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // image uses the nullable String adapter, so a JSON null and an absent key both leave it
          // null, unlike name, amount and quantity.
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj() consumes the nested object's braces around DiscountedAmount, and nullable() lets
          // a JSON null through as a Kotlin null. adapterContext is forwarded unchanged here,
          // while plain scalar fields use CustomScalarAdapters.Empty.
          5 -> discountedAmount =
              DiscountedAmount.obj().nullable().fromJson(reader, adapterContext)
          // The outer modifiers list may be null, but each element goes through obj() without
          // nullable(), so a null element inside the array is not accepted.
          6 -> modifiers = Modifier.obj().list().nullable().fromJson(reader, adapterContext)
          // Tags go through a type-level adapter that needs no custom scalars, hence
          // CustomScalarAdapters.Empty rather than adapterContext.
          7 -> tags =
              FormattedOrderReceiptLineItemTags_ResponseAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) is the buffered form. BoxImage.fromJson rewinds to the start of each element
          // to parse it a second time, and that needs the element held in a rewindable buffer.
          8 -> boxImages = BoxImage.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      val __typename_ = __typename

      // Without __typename no type condition can be tested, so the item fails here with an
      // IllegalStateException instead of reaching construction.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition re-reads the same object from the start.
      var onFormattedOrderReceiptLineItemForCatering: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForCatering? = null

      // True when __typename_ is exactly FormattedOrderReceiptLineItemForCatering. Each of the
      // four checks names one different type, so for a given object at most one matches and at
      // most one on-field ends up non-null; if none matches, all four stay null. Example:
      // __typename FormattedOrderReceiptLineItemForSoda skips this block and the next two and
      // fills only onFormattedOrderReceiptLineItemForSoda.
      if (possibleTypes("FormattedOrderReceiptLineItemForCatering").evaluate(adapterContext.adapterContext.variables(), __typename_, adapterContext.adapterContext, null)) {
        // Needed because the loop above has consumed every field of the object; without it the
        // catering adapter would start at the end with nothing to read. The caller must provide a
        // reader that can rewind this object.
        reader.rewind()
        // The catering adapter walks the whole object again, picks out cateringItems, packaging
        // and handlingInstructions, and passes over the shared keys it does not list.
        onFormattedOrderReceiptLineItemForCatering = OnFormattedOrderReceiptLineItemForCatering.fromJson(reader, adapterContext)
      }

      var onFormattedOrderReceiptLineItemWithFlavorModifiers: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemWithFlavorModifiers? = null

      // Same pattern for the flavor type. Its adapter requires flavors, so a matching object
      // without that key fails inside that adapter.
      if (possibleTypes("FormattedOrderReceiptLineItemWithFlavorModifiers").evaluate(adapterContext.adapterContext.variables(), __typename_, adapterContext.adapterContext, null)) {
        reader.rewind()
        onFormattedOrderReceiptLineItemWithFlavorModifiers = OnFormattedOrderReceiptLineItemWithFlavorModifiers.fromJson(reader, adapterContext)
      }

      var onFormattedOrderReceiptLineItemForDigitalGiftcard: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForDigitalGiftcard? = null

      // Every digital gift card field is nullable, so a matching object always yields a non-null
      // part, even when every gift card key is absent or null.
      if (possibleTypes("FormattedOrderReceiptLineItemForDigitalGiftcard").evaluate(adapterContext.adapterContext.variables(), __typename_, adapterContext.adapterContext, null)) {
        reader.rewind()
        onFormattedOrderReceiptLineItemForDigitalGiftcard = OnFormattedOrderReceiptLineItemForDigitalGiftcard.fromJson(reader, adapterContext)
      }

      var onFormattedOrderReceiptLineItemForSoda: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForSoda? = null

      // sodaItems may be null as a whole, so a match with no sodaItems key still gives a non-null
      // part whose list is null.
      if (possibleTypes("FormattedOrderReceiptLineItemForSoda").evaluate(adapterContext.adapterContext.variables(), __typename_, adapterContext.adapterContext, null)) {
        reader.rewind()
        onFormattedOrderReceiptLineItemForSoda = OnFormattedOrderReceiptLineItemForSoda.fromJson(reader, adapterContext)
      }

      // name, amount and quantity are required: !! throws NullPointerException here when the JSON
      // lacked any of them. All reading is finished before this point, so a failure never produces
      // a partly built item.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem(
        __typename = __typename_,
        name = name!!,
        image = image,
        amount = amount!!,
        quantity = quantity!!,
        discountedAmount = discountedAmount,
        modifiers = modifiers,
        tags = tags,
        boxImages = boxImages,
        onFormattedOrderReceiptLineItemForCatering = onFormattedOrderReceiptLineItemForCatering,
        onFormattedOrderReceiptLineItemWithFlavorModifiers = onFormattedOrderReceiptLineItemWithFlavorModifiers,
        onFormattedOrderReceiptLineItemForDigitalGiftcard = onFormattedOrderReceiptLineItemForDigitalGiftcard,
        onFormattedOrderReceiptLineItemForSoda = onFormattedOrderReceiptLineItemForSoda
      )
    }

    /**
     * Writes the shared fields as name/value pairs into an object the caller has already opened.
     * Every shared key is written, nulls included, in the fixed order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("discountedAmount")
      // Nested values use the same obj, list and nullable chains as fromJson: a null value writes
      // a JSON null, and a non-null value opens a nested object or array.
      DiscountedAmount.obj().nullable().toJson(writer, adapterContext, value.discountedAmount)
      writer.name("modifiers")
      Modifier.obj().list().nullable().toJson(writer, adapterContext, value.modifiers)
      writer.name("tags")
      FormattedOrderReceiptLineItemTags_ResponseAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.tags)
      writer.name("boxImages")
      // Uses the same buffered obj(true) wrapper as reading, because each element's
      // BoxImage.toJson writes __typename and then hands the same open object to the
      // TalsabexBoxImage adapter.
      BoxImage.obj(true).list().nullable().toJson(writer, adapterContext, value.boxImages)
      // Type-specific parts add their fields directly into this same object, after the shared ones
      // and with no nested key. Only non-null parts write anything, so for a model built by
      // fromJson at most one of these four blocks writes.
      value.onFormattedOrderReceiptLineItemForCatering?.let {
        OnFormattedOrderReceiptLineItemForCatering.toJson(writer, adapterContext,
            it)
      }
      value.onFormattedOrderReceiptLineItemWithFlavorModifiers?.let {
        OnFormattedOrderReceiptLineItemWithFlavorModifiers.toJson(writer, adapterContext,
            it)
      }
      value.onFormattedOrderReceiptLineItemForDigitalGiftcard?.let {
        OnFormattedOrderReceiptLineItemForDigitalGiftcard.toJson(writer, adapterContext,
            it)
      }
      value.onFormattedOrderReceiptLineItemForSoda?.let {
        OnFormattedOrderReceiptLineItemForSoda.toJson(writer, adapterContext, it)
      }
    }
  }

  /**
   * Adapter for one modifier entry; its name and its list of options are both required.
   */
  public object Modifier : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Modifier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "options"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Modifier {
      var name: kotlin.String? = null
      var options: List<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // options is a non-nullable list of non-nullable objects, so neither the array nor any
          // element may be null.
          1 -> options = Option.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // !! throws NullPointerException when name or options was missing from the object.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Modifier(
        name = name!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Modifier,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("options")
      Option.obj().list().toJson(writer, adapterContext, value.options)
    }
  }

  /**
   * Adapter for one option within a modifier. name and quantity are required; amount and upcharge
   * may be null or absent.
   */
  public object Option : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Option> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "amount",
      "quantity",
      "upcharge"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Option {
      var name: kotlin.String? = null
      var amount: kotlin.Int? = null
      var quantity: kotlin.Int? = null
      var upcharge: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // amount and upcharge use the nullable Int adapter, unlike quantity, so a JSON null is
          // kept as null rather than rejected.
          1 -> amount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> upcharge = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing name or quantity makes !! throw NullPointerException, while a missing amount or
      // upcharge simply stays null.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Option(
        name = name!!,
        amount = amount,
        quantity = quantity!!,
        upcharge = upcharge
      )
    }

    /**
     * Writes all four keys, with a JSON null for an unset amount or upcharge.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Option,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("amount")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("upcharge")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.upcharge)
    }
  }

  /**
   * Adapter for the discount on a line item. amount is the only required field; fixedAmount and
   * rewardPointCost are nullable Ints and percentage is a nullable Double.
   */
  public object DiscountedAmount : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.DiscountedAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "fixedAmount",
      "rewardPointCost",
      "percentage"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.DiscountedAmount {
      var amount: kotlin.Int? = null
      var fixedAmount: kotlin.Int? = null
      var rewardPointCost: kotlin.Int? = null
      var percentage: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> fixedAmount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> rewardPointCost = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // percentage is the only floating-point value in this file; every other amount, count or
          // cost here is an Int.
          3 -> percentage = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only amount is forced with !!, so an object holding just amount 0 yields a discount with
      // amount 0 and its other three fields null.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.DiscountedAmount(
        amount = amount!!,
        fixedAmount = fixedAmount,
        rewardPointCost = rewardPointCost,
        percentage = percentage
      )
    }

    /**
     * Writes all four keys, with explicit JSON nulls for unset optional ones, so the output always
     * carries the same set of keys.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.DiscountedAmount,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("fixedAmount")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.fixedAmount)
      writer.name("rewardPointCost")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardPointCost)
      writer.name("percentage")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.percentage)
    }
  }

  /**
   * Adapter for the packaging object in the catering part. name, amount and description are
   * required; only image may be null.
   */
  public object Packaging : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Packaging> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "amount",
      "image",
      "description"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Packaging {
      var name: kotlin.String? = null
      var amount: kotlin.Int? = null
      var image: kotlin.String? = null
      var description: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // description is read with the non-null String adapter while image uses the nullable
          // one, so the two treat a JSON null differently.
          3 -> description = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // !! on name, amount and description throws NullPointerException if any of them was absent.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Packaging(
        name = name!!,
        amount = amount!!,
        image = image,
        description = description!!
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order; image is the only one that can be written as
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Packaging,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("description")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }

  /**
   * Adapter for the handling instructions in the catering part: an optional type value and
   * required instruction text.
   */
  public object HandlingInstructions : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.HandlingInstructions> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "instructions"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.HandlingInstructions {
      var type: FormattedOrderReceiptHandlingInstructionsType? = null
      var instructions: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type goes through its type-level adapter wrapped in nullable(), so a JSON null leaves
          // it null. That adapter needs no custom scalars, hence CustomScalarAdapters.Empty.
          0 -> type =
              FormattedOrderReceiptHandlingInstructionsType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          1 -> instructions = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing instructions key makes !! throw, while a missing type stays null.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.HandlingInstructions(
        type = type,
        instructions = instructions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.HandlingInstructions,
    ) {
      // The type adapter is wrapped in nullable() for writing as well, so a null type is written
      // as JSON null.
      writer.name("type")
      FormattedOrderReceiptHandlingInstructionsType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("instructions")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.instructions)
    }
  }

  /**
   * Adapter for one flavor entry of the flavor-modifier part. name, quantity and amount are
   * required; image and upcharge are optional.
   */
  public object Flavor : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Flavor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "image",
      "quantity",
      "amount",
      "upcharge"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Flavor {
      var name: kotlin.String? = null
      var image: kotlin.String? = null
      var quantity: kotlin.Int? = null
      var amount: kotlin.Int? = null
      var upcharge: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> upcharge = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // !! throws NullPointerException for an absent name, quantity or amount.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Flavor(
        name = name!!,
        image = image,
        quantity = quantity!!,
        amount = amount!!,
        upcharge = upcharge
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order, with JSON null for an unset image or upcharge.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Flavor,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("upcharge")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.upcharge)
    }
  }

  /**
   * Holds only the typename itself. The rest of each box image element is parsed by
   * TalsabexBoxImage's adapter from the same object.
   */
  public object BoxImage : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.BoxImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The loop walks the whole element, passing over every key except __typename, so the reader
     * sits at the element's end when it stops. The rewind below therefore depends on the element
     * being buffered, which the obj(true) wrapper in the line-item adapter provides.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.BoxImage {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The fragment's fields are read from the same object again.
      reader.rewind()
      // The delegate returns the box image's own fields as a separate object, stored beside
      // __typename rather than merged into it.
      val talsabexBoxImage = TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage.fromJson(reader, adapterContext)

      // !! throws NullPointerException when the element had no __typename.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.BoxImage(
        __typename = __typename!!,
        talsabexBoxImage = talsabexBoxImage
      )
    }

    /**
     * Writes __typename and then lets the TalsabexBoxImage adapter add its fields to the same
     * already opened element, with no nested key for them.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.BoxImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage.toJson(writer, adapterContext, value.talsabexBoxImage)
    }
  }

  /**
   * Adapter for the gift wrap details in the flavor-modifier part; all three fields are required.
   */
  public object GiftWrapDetails : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.GiftWrapDetails> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.GiftWrapDetails {
      var name: kotlin.String? = null
      var description: kotlin.String? = null
      var amount: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> description = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If name, description or amount is missing, !! throws NullPointerException.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.GiftWrapDetails(
        name = name!!,
        description = description!!,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.GiftWrapDetails,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Adapter for one entry of the soda part's sodaItems list; name, quantity and amount are all
   * required.
   */
  public object SodaItem : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.SodaItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "quantity",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.SodaItem {
      var name: kotlin.String? = null
      var quantity: kotlin.Int? = null
      var amount: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // !! throws NullPointerException for a missing name, quantity or amount.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.SodaItem(
        name = name!!,
        quantity = quantity!!,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.SodaItem,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Adapter for one catering item. It has the same five fields as Flavor but reads and writes
   * amount before quantity.
   */
  public object CateringItem : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.CateringItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "image",
      "amount",
      "quantity",
      "upcharge"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.CateringItem {
      var name: kotlin.String? = null
      var image: kotlin.String? = null
      var amount: kotlin.Int? = null
      var quantity: kotlin.Int? = null
      var upcharge: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> upcharge = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // !! fails with NullPointerException when name, amount or quantity is absent; image and
      // upcharge may stay null.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.CateringItem(
        name = name!!,
        image = image,
        amount = amount!!,
        quantity = quantity!!,
        upcharge = upcharge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.CateringItem,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("upcharge")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.upcharge)
    }
  }

  /**
   * Adapter for the catering-only part of a line item. It runs over the whole line-item object
   * after a rewind, so its loop passes over the shared keys and stops at the end of the object.
   * All three of its fields may be null or absent.
   */
  public object OnFormattedOrderReceiptLineItemForCatering : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForCatering> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "cateringItems",
      "packaging",
      "handlingInstructions"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForCatering {
      var cateringItems: List<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.CateringItem>? = null
      var packaging: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Packaging? = null
      var handlingInstructions: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.HandlingInstructions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cateringItems may be null as a list, but each element must be an object.
          0 ->
              cateringItems = CateringItem.obj().list().nullable().fromJson(reader, adapterContext)
          1 ->
              packaging = Packaging.obj().nullable().fromJson(reader, adapterContext)
          2 -> handlingInstructions =
              HandlingInstructions.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Nothing is forced here, so a catering item with none of these keys still yields a non-null
      // part with three null fields.
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForCatering(
        cateringItems = cateringItems,
        packaging = packaging,
        handlingInstructions = handlingInstructions
      )
    }

    /**
     * Writes into the line item's own object, so these keys sit beside the shared ones. The
     * line-item adapter calls it only when the model's catering part is set.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForCatering,
    ) {
      writer.name("cateringItems")
      CateringItem.obj().list().nullable().toJson(writer, adapterContext, value.cateringItems)
      writer.name("packaging")
      Packaging.obj().nullable().toJson(writer, adapterContext, value.packaging)
      writer.name("handlingInstructions")
      HandlingInstructions.obj().nullable().toJson(writer, adapterContext, value.handlingInstructions)
    }
  }

  /**
   * Adapter for the flavor-modifier part: flavors is required, giftWrapDetails is optional.
   */
  public object OnFormattedOrderReceiptLineItemWithFlavorModifiers : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemWithFlavorModifiers> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "flavors",
      "giftWrapDetails"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemWithFlavorModifiers {
      var flavors: List<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.Flavor>? = null
      var giftWrapDetails: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.GiftWrapDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // flavors has no nullable() wrapper, so a JSON null array or element is not accepted,
          // and an absent key fails at the !! below.
          0 -> flavors = Flavor.obj().list().fromJson(reader, adapterContext)
          1 -> giftWrapDetails =
              GiftWrapDetails.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemWithFlavorModifiers(
        flavors = flavors!!,
        giftWrapDetails = giftWrapDetails
      )
    }

    /**
     * Writes flavors and giftWrapDetails into the shared line-item object; a null giftWrapDetails
     * is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemWithFlavorModifiers,
    ) {
      writer.name("flavors")
      Flavor.obj().list().toJson(writer, adapterContext, value.flavors)
      writer.name("giftWrapDetails")
      GiftWrapDetails.obj().nullable().toJson(writer, adapterContext, value.giftWrapDetails)
    }
  }

  /**
   * Adapter for the digital gift card part. All three of its fields are nullable strings, so an
   * absent key never makes it fail.
   */
  public object OnFormattedOrderReceiptLineItemForDigitalGiftcard : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForDigitalGiftcard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "digitalGiftCardId",
      "digitalGiftCardImage",
      "digitalGiftCardName"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForDigitalGiftcard {
      var digitalGiftCardId: kotlin.String? = null
      var digitalGiftCardImage: kotlin.String? = null
      var digitalGiftCardName: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> digitalGiftCardId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> digitalGiftCardImage = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> digitalGiftCardName = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForDigitalGiftcard(
        digitalGiftCardId = digitalGiftCardId,
        digitalGiftCardImage = digitalGiftCardImage,
        digitalGiftCardName = digitalGiftCardName
      )
    }

    /**
     * Writes all three keys, each of which may be written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForDigitalGiftcard,
    ) {
      writer.name("digitalGiftCardId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardId)
      writer.name("digitalGiftCardImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.digitalGiftCardImage)
      writer.name("digitalGiftCardName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardName)
    }
  }

  /**
   * Adapter for the soda part, which holds only the optional sodaItems list.
   */
  public object OnFormattedOrderReceiptLineItemForSoda : Adapter<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForSoda> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "sodaItems"
    )

    /**
     * Like the other type-specific adapters, it reads the whole line-item object after a rewind,
     * picks out sodaItems and passes over every other key.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForSoda {
      var sodaItems: List<com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.SodaItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sodaItems = SodaItem.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForSoda(
        sodaItems = sodaItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexFormattedOrderReceiptLineItem.OnFormattedOrderReceiptLineItemForSoda,
    ) {
      // A null list is written as JSON null; a non-null list writes each SodaItem as a nested
      // object.
      writer.name("sodaItems")
      SodaItem.obj().list().nullable().toJson(writer,
          adapterContext, value.sodaItems)
    }
  }
}
