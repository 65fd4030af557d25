/*
 * Defines a GraphQL query with no variables that fetches the customer object nested inside the
 * top-level customer field, with its ClientCustomer fragment. Parsing goes from parse through
 * SimpleOperationResponseParser and responseFieldMapper into Data.invoke, then Customer.invoke,
 * Customer1.invoke and Fragments.invoke. Each step reads its own fields from the reader and hands
 * nested objects to the next step. The marshaller methods walk the same chain in reverse to write
 * a Data back out. Only userId and name of the fragment are read or written, although the query
 * text asks for more.
 */
package com.pos

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pos.fragment.ClientCustomer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both the data type and the wrapped type are Data, and Operation.EMPTY_VARIABLES means the
 * request carries no arguments.
 */
class CustomerSavedCards : Query<CustomerSavedCards.Data, CustomerSavedCards.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for response parsing: the parser calls map with a reader positioned on the
   * response data, and Data.invoke builds the whole tree from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, so ByteString input goes through the same BufferedSource
   * parser path as stream input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one below send the full query text and never ask for
   * automatic persisted queries; only the three-argument overload lets the caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the same string as the companion's OPERATION_ID constant.
   */
  override fun operationId(): String = "f9ba57e727aca7df5c2205975ba697ca150aaf679b16f4d868433ac15ea3398e"

  /**
   * Identity, because the wrapped type equals the data type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val customer: Customer?
  ) : Operation.Data {
    /**
     * A null customer is written as a null object rather than left out.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], customer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("customer", "customer", null, true, null)
      )

      @Suppress("UNUSED_EXPRESSION")
      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared optional, so a null customer in the response gives Data.customer =
        // null instead of failing.
        val customer = reader.readObject<Customer>(RESPONSE_FIELDS[0]) {
          Customer.invoke(it)
        }
        return Data(
            customer = customer
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * The default __typename applies only when an instance is built by hand; invoke always passes
   * the value read from the response.
   */
  data class Customer(
    val __typename: String = "PrivateCustomerQueries",
    val customer: Customer1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], customer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("customer", "customer", null, true, null)
      )

      @Suppress("UNUSED_EXPRESSION")
      operator fun invoke(reader: ResponseReader): Customer {
        // The !! throws NullPointerException when __typename is absent or null, which enforces the
        // non-null flag in RESPONSE_FIELDS.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val customer = reader.readObject<Customer1>(RESPONSE_FIELDS[1]) {
          Customer1.invoke(it)
        }
        return Customer(
            __typename = __typename,
            customer = customer
        )
      }

      fun Mapper(): ResponseFieldMapper<Customer> = object : ResponseFieldMapper<Customer> {
        override fun map(responseReader: ResponseReader): Customer = Customer.invoke(responseReader)
      }
    }
  }

  data class Customer1(
    val __typename: String = "Customer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer, so userId and name sit beside __typename at this
      // object's level, not under a nested key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val clientCustomer: ClientCustomer
    ) {
      /**
       * Builds the userId and name fields inline on each call, mirroring the definitions in
       * Fragments.invoke.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(ResponseField.forString("userId", "userId", null, false, null), clientCustomer.userId)
        writer.writeString(ResponseField.forString("name", "name", null, true, null), clientCustomer.name)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNUSED_EXPRESSION")
        operator fun invoke(reader: ResponseReader): Fragments {
          // Builds ClientCustomer by position from userId, which is required and throws if null,
          // and from name, which may be null. A null result from readFragment also throws because
          // of the trailing !!.
          val clientCustomer = reader.readFragment<ClientCustomer>(RESPONSE_FIELDS[0]) {
            ClientCustomer(it.readString(ResponseField.forString("userId", "userId", null, false, null))!!,
                it.readString(ResponseField.forString("name", "name", null, true, null)))
          }!!
          return Fragments(
              clientCustomer = clientCustomer
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object :
            ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * Only RESPONSE_FIELDS[0] is read by invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      @Suppress("UNUSED_EXPRESSION")
      operator fun invoke(reader: ResponseReader): Customer1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so the fragment's fields are taken from the
        // Customer object itself, after __typename.
        val fragments = Fragments.invoke(reader)
        return Customer1(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Customer1> = object : ResponseFieldMapper<Customer1> {
        override fun map(responseReader: ResponseReader): Customer1 = Customer1.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "f9ba57e727aca7df5c2205975ba697ca150aaf679b16f4d868433ac15ea3398e"

    /**
     * Minified once when the companion is initialized. The text also selects stripePaymentMethods
     * and card details, but none of the readers in this class pick them up.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query CustomerSavedCards {\n  customer {\n    __typename\n    customer {\n      __typename\n      ...ClientCustomer\n    }\n  }\n}\nfragment ClientCustomer on Customer {\n  __typename\n  userId\n  name\n  stripePaymentMethods {\n    __typename\n    id\n    type\n    card {\n      __typename\n      fingerprint\n      last4\n      brand\n      expirationMonth\n      expirationYear\n    }\n  }\n}"
    )

    /**
     * Returns the same name as the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerSavedCards"
    }
  }
}
