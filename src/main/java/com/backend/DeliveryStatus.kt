/*
 * Defines a GraphQL query that fetches the delivery status for one receipt, using Apollo Kotlin's
 * Query contract. The receiptId property is written as the $receiptId variable by
 * serializeVariables. The JSON response is read back through adapter() into Data, which holds an
 * optional DeliveryStatusInfo and its nested Driver, DoorDash, Dasher and Location objects. The
 * query text, the separate response and variables adapters, and the rootField selections all
 * describe the same field tree, so a field change must be made in all of them together.
 */
package com.backend

import com.backend.adapter.DeliveryStatus_ResponseAdapter
import com.backend.adapter.DeliveryStatus_VariablesAdapter
import com.backend.selections.DeliveryStatusSelections
import com.backend.type.DELIVERY_STATE
import com.backend.type.DeliveryProviderStatus
import com.backend.type.DeliveryProviderType
import com.backend.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
data class DeliveryStatus(
    val receiptId: String
) : com.apollographql.apollo3.api.Query<DeliveryStatus.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the field-level adapter so it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> =
            DeliveryStatus_ResponseAdapter.Data.obj()

    /**
     * Delegates the writing of receiptId to the separate variables adapter, which writes it as the
     * $receiptId variable in the request.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        DeliveryStatus_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                false)
    }

    /**
     * deliveryStatus is null whenever the server returns null for the deliveryStatus field.
     */
    data class Data(
        val deliveryStatus: DeliveryStatusInfo?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Every field is nullable. Recipient and driver coordinates are Strings, while the provider's
     * last known coordinates are Doubles, as the selected schema fields define them.
     */
    data class DeliveryStatusInfo(
        val timeTarget: String?,
        val state: DELIVERY_STATE?,
        val eta: String?,
        val hasRealTimeTracking: Boolean?,
        val recipientLatitude: String?,
        val recipientLongitude: String?,
        val driver: Driver?,
        @Deprecated("Deprecated in the schema") val doorDash: DoorDash?,
        val providerType: DeliveryProviderType?,
        val providerStatus: DeliveryProviderStatus?,
        val providerEstimatedDeliveryTime: String?,
        val providerDelivererLastKnownLatitude: Double?,
        val providerDelivererLastKnownLongitude: Double?
    ) {
        // Printed under the name of the GraphQL field's type.
        override fun toString(): String =
                "DeliveryStatus(timeTarget=$timeTarget, state=$state, eta=$eta" +
                ", hasRealTimeTracking=$hasRealTimeTracking, recipientLatitude=$recipientLatitude" +
                ", recipientLongitude=$recipientLongitude, driver=$driver, doorDash=$doorDash" +
                ", providerType=$providerType, providerStatus=$providerStatus" +
                ", providerEstimatedDeliveryTime=$providerEstimatedDeliveryTime" +
                ", providerDelivererLastKnownLatitude=$providerDelivererLastKnownLatitude" +
                ", providerDelivererLastKnownLongitude=$providerDelivererLastKnownLongitude)"
    }

    /**
     * Property names keep the schema's snake_case field names because they must match the fields
     * selected in the query text.
     */
    data class DoorDash(
        val status: String?,
        val dasher_status: String?,
        val estimated_delivery_time: String?,
        val dasher: Dasher?
    )

    data class Dasher(
        val first_name: String?,
        val last_name: String?,
        val dasher_phone_number_for_customer: String?,
        val location: Location?
    )

    data class Driver(
        val driverName: String?,
        val driverImage: String?,
        val driverLatitude: String?,
        val driverLongitude: String?
    )

    data class Location(
        val lat: Double?,
        val lng: Double?
    )

    /**
     * Describes the same selection tree as the query text, rooted at a field named "data" of the
     * Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(DeliveryStatusSelections.__root)
        .build()

    companion object {
        const val OPERATION_ID: String =
                "b01484119089d6d0f6c927595494f8524814d6c2e53d59590028e9de8445cc8f"

        /**
         * The backslashes keep $receiptId literal instead of a Kotlin string template. The
         * selected fields must stay in step with the data classes and the response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "query DeliveryStatus(\$receiptId: String!) { deliveryStatus(receiptId: \$receiptId) { timeTarget state eta hasRealTimeTracking recipientLatitude recipientLongitude driver { driverName driverImage driverLatitude driverLongitude } doorDash { status dasher_status estimated_delivery_time dasher { first_name last_name dasher_phone_number_for_customer location { lat lng } } } providerType providerStatus providerEstimatedDeliveryTime providerDelivererLastKnownLatitude providerDelivererLastKnownLongitude } }"

        const val OPERATION_NAME: String = "DeliveryStatus"
    }
}
