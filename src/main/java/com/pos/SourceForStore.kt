/*
 * Defines a GraphQL query that asks the `public` root for the source of one store, picked by store
 * ID and source type, and maps the JSON answer into nested Kotlin data classes. The query object
 * hands the Apollo runtime its minified document, a fixed operation ID, its variables and its
 * parsers. Parsing enters through responseFieldMapper, which builds Data; Data reads Public_,
 * Public_ reads SourceForStoreField, and that delegates the rest to the StoreSource fragment. Each
 * level's marshaller walks the same tree in reverse to write the data back out, and each level
 * reads and writes only through its own RESPONSE_FIELDS array.
 */
package com.pos

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pos.fragment.StoreSource
import com.pos.type.CustomType
import com.pos.type.SourceType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equals and hashCode use only storeId and type, so two queries with the same
 * arguments compare equal; the variables property in the body takes no part.
 */
data class SourceForStore(
    val storeId: String,
    val type: SourceType,
) : Query<SourceForStore.Data, SourceForStore.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is returned unchanged because the raw and wrapped data types of this query are the same
     * class.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is made on each call; it turns the root reader into Data, so every parse
     * overload ends up in Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data(responseReader)
    }

    /**
     * Apollo's parser reads the response envelope and uses responseFieldMapper from this query to
     * build the data part.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so that byte input takes the same stream path as a
     * BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without an explicit argument, custom scalars such as ID go through
     * ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With false and true, the body carries the full query document and no automatic
     * persisted-query extension.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Every composing overload reaches the Apollo composer; only this one lets the caller pick
     * both flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // A new map is built on each call, so changes a caller makes to it do not reach the query;
        // "type" holds the enum value itself, while the marshaller writes its rawValue.
        override fun valueMap(): Map<String, Any> {
          val result = mutableMapOf<String, Any>()
          result["storeId"] = storeId
          result["type"] = type
          return result
        }

        // storeId goes through the custom-scalar adapter for CustomType.ID, so a registered ID
        // adapter decides its JSON form.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("storeId", CustomType.ID, storeId)
            // The enum is sent as its rawValue string, the name the schema uses for that
            // SourceType value.
            writer.writeString("type", type.rawValue)
        }
    }

    /**
     * Holds one sourceForStore object: its type name plus the data read through the StoreSource
     * fragment; the default "Source" matches the fragment's `on Source` condition.
     */
    data class SourceForStoreField(
        val __typename: String = "Source",
        val fragments: Fragments,
    ) {
        /**
         * The fragment writes its fields into this same writer, so they sit flat beside __typename
         * instead of in a nested object, as the spread in the query requires.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        // Printed under the schema field's type name
        override fun toString(): String = "SourceForStore(__typename=$__typename, fragments=$fragments)"

        companion object {
            operator fun invoke(reader: ResponseReader): SourceForStoreField {
                // __typename is declared non-null, so a missing value makes !! throw
                // NullPointerException and the parse fails.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader, not from a child object, which matches how
                // `...StoreSource` merges its fields into this object.
                val fragments = Fragments(reader)
                return SourceForStoreField(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            /**
             * Wraps invoke for Apollo calls that expect a ResponseFieldMapper instead of a
             * constructor-like function.
             */
            fun Mapper() = object : ResponseFieldMapper<SourceForStoreField> {
                override fun map(responseReader: ResponseReader) = SourceForStoreField(responseReader)
            }

            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Keeps the StoreSource fragment data that was parsed from the same JSON object as its
         * parent.
         */
        data class Fragments(val storeSource: StoreSource) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(storeSource.marshaller())
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a fragment read that returns null fail at once with
                    // NullPointerException instead of producing a Fragments without data.
                    val storeSource = reader.readFragment<StoreSource>(RESPONSE_FIELDS[0]) {
                        StoreSource(it)
                    }!!
                    return Fragments(
                        storeSource = storeSource
                    )
                }

                fun Mapper() = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader) = Fragments(responseReader)
                }

                /**
                 * The single entry is a fragment marker keyed on __typename, not a separate JSON
                 * key, so it adds no field of its own to the response.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Stands for the `public` object; sourceForStore may be null because its ResponseField is
     * built with optional set to true.
     */
    data class Public_(
        val __typename: String = "PublicQueries",
        val sourceForStore: SourceForStoreField?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When sourceForStore is null, writeObject gets a null marshaller and the field is
            // written as null.
            writer.writeObject(RESPONSE_FIELDS[1], sourceForStore?.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Public_ {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda's reader shadows the outer one; it is the child reader placed on the
                // sourceForStore object.
                val sourceForStore = reader.readObject<SourceForStoreField>(RESPONSE_FIELDS[1]) { reader ->
                    SourceForStoreField(reader)
                }
                return Public_(
                    __typename = __typename,
                    sourceForStore = sourceForStore
                )
            }

            fun Mapper() = object : ResponseFieldMapper<Public_> {
                override fun map(responseReader: ResponseReader) = Public_(responseReader)
            }

            /**
             * The argument map points at the query variables by name instead of holding values, so
             * storeId and type are resolved from valueMap when the request runs.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("sourceForStore", "sourceForStore", mapOf<String, Any>(
                  "storeId" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "storeId"
                  ),
                  "type" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "type"
                  )
              ), true, null)
            )
        }
    }

    /**
     * The root of the response; public_ is null when the server returns null for `public`, since
     * that field is optional.
     */
    data class Data(val public_: Public_?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], public_?.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                // Like every nested read here, the lambda gets a reader scoped to the `public`
                // object, not the root reader.
                val public_ = reader.readObject<Public_>(RESPONSE_FIELDS[0]) { reader ->
                    Public_(reader)
                }
                return Data(
                    public_ = public_
                )
            }

            fun Mapper() = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader) = Data(responseReader)
            }

            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("public", "public", null, true, null)
            )
        }
    }

    companion object {
        /**
         * operationId() returns this constant; when persisted queries are used it is sent to the
         * server instead of or beside the document, so the server has to recognise it.
         */
        const val OPERATION_ID: String =
        "07fe4b4a69c89a338fbcce128d2bdbe7d0e97549ba6e7396b0356d216a018989"

        /**
         * The document is minified once, when the class is loaded. trimMargin strips the leading
         * bars, and ${'$'} emits a literal dollar sign for GraphQL variables. Each fragment
         * reached through StoreSource is defined here, since a GraphQL document must define every
         * fragment it spreads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query SourceForStore(${'$'}storeId: ID!, ${'$'}type: SourceType!) {
            |  public {
            |    __typename
            |    sourceForStore(storeId: ${'$'}storeId, type: ${'$'}type) {
            |      __typename
            |      ...StoreSource
            |    }
            |  }
            |}
            |fragment StoreSource on Source {
            |  __typename
            |  sourceId
            |  type
            |  name
            |  categories {
            |    __typename
            |    category {
            |      __typename
            |      productCategoryId
            |      name
            |      description
            |    }
            |    products {
            |      __typename
            |      ...TalsabexProductWrapper
            |    }
            |  }
            |  businessHours {
            |    __typename
            |    ...BusinessHours
            |  }
            |}
            |fragment BusinessHours on BusinessHours {
            |  __typename
            |  timezone
            |  startDate
            |  sourceClosures {
            |    __typename
            |    eventId
            |    eventDate
            |    type
            |    hours {
            |      __typename
            |      startingDate
            |      startingHour
            |      endingDate
            |      endHour
            |    }
            |  }
            |  openings {
            |    __typename
            |    open
            |    close
            |  }
            |}
            |fragment TalsabexProductWrapper on SourceProduct {
            |  __typename
            |  price
            |  soldOut
            |  automaticDiscounts {
            |    __typename
            |    priceWithDiscounts
            |    discounts {
            |      __typename
            |      discountId
            |      rate
            |    }
            |  }
            |  product {
            |    __typename
            |    ...TalsabexProduct
            |  }
            |}
            |fragment TalsabexProduct on Product {
            |  __typename
            |  productId
            |  name
            |  description
            |  image
            |  posImage
            |  online
            |  hidden
            |  specialType
            |  taxesAndFeesExempt
            |  menuName
            |  menuSubtitle
            |  updatedAt
            |  modifiers {
            |    __typename
            |    ...TalsabexModifier
            |  }
            |}
            |fragment TalsabexModifier on ProductModifier {
            |  __typename
            |  modifierId
            |  name
            |  description
            |  image
            |  specialType
            |  maxSelection
            |  minSelection
            |  allowsMultipleOfSameOption
            |  metadata {
            |    __typename
            |    catering {
            |      __typename
            |      weeklyMinSelection
            |      weeklyIncrementValue
            |      nonWeeklyMinSelection
            |      nonWeeklyIncrementValue
            |    }
            |  }
            |  options {
            |    __typename
            |    ...TalsabexOption
            |  }
            |}
            |fragment TalsabexOption on ProductModifierOption {
            |  __typename
            |  optionId
            |  order
            |  name
            |  image
            |  price
            |  overrideId
            |  specialType
            |  metadata {
            |    __typename
            |    cookieId
            |    iceCreamId
            |    hasSoftTopping
            |    calorieInformation {
            |      __typename
            |      total
            |      perServing
            |      servingSize
            |    }
            |    soldOut
            |    catering {
            |      __typename
            |      isPermanent
            |      isWeeklyFlavor
            |      packagingDisallowsSoftTopping
            |      packagingCookieCount
            |      packagingAllowsGiftWrapping
            |      packagingUnavailableForMinis
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Returns "SourceForStore", the same name the query document declares for the operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "SourceForStore"
        }
    }
}
