/*
 * Describes the deliveryStatus query for one receipt as a tree of private lists. __root selects
 * deliveryStatus, whose fields in __deliveryStatus include the driver and doorDash objects;
 * doorDash nests dasher, which in turn nests location. Each list is declared before the list that
 * uses it, since object properties initialize top to bottom. No fragments or __typename are used,
 * so every field is listed inline, and none is marked notNull().
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.backend.type.DELIVERY_STATE
import com.backend.type.DeliveryProviderStatus
import com.backend.type.DeliveryProviderType
import com.backend.type.DeliveryStatusDriver
import com.backend.type.DeliveryStatusTask
import com.backend.type.DoorDashLocation
import com.backend.type.DoorDashPublic
import com.backend.type.DoorDasher
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLFloat
import com.backend.type.GraphQLString

object DeliveryStatusSelections {
    /**
     * Driver coordinates are selected as strings here, unlike the location list below, which reads
     * lat and lng as floats.
     */
    private val __driver: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "driverName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "driverImage", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "driverLatitude", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "driverLongitude", type = GraphQLString.type).build(),
    )
    private val __location: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "lat", type = GraphQLFloat.type).build(),
        CompiledField.Builder(name = "lng", type = GraphQLFloat.type).build(),
    )
    /**
     * These field names are in snake_case and are sent exactly as written, so any rename must
     * match the schema's spelling character for character.
     */
    private val __dasher: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "first_name", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "last_name", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "dasher_phone_number_for_customer", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "location", type = DoorDashLocation.type).selections(__location)
            .build(),
    )
    /**
     * status, dasher_status and estimated_delivery_time are plain strings; only dasher has nested
     * fields.
     */
    private val __doorDash: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "status", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "dasher_status", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "estimated_delivery_time", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "dasher", type = DoorDasher.type).selections(__dasher).build(),
    )
    /**
     * Coordinates arrive in two types: the recipient's are strings, while the provider's last
     * known deliverer position is read as floats. state uses the DELIVERY_STATE type, and
     * providerType and providerStatus have their own types.
     */
    private val __deliveryStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "timeTarget", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "state", type = DELIVERY_STATE.type).build(),
        CompiledField.Builder(name = "eta", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "hasRealTimeTracking", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "recipientLatitude", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "recipientLongitude", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "driver", type = DeliveryStatusDriver.type).selections(__driver)
            .build(),
        CompiledField.Builder(name = "doorDash", type = DoorDashPublic.type).selections(__doorDash).build(),
        CompiledField.Builder(name = "providerType", type = DeliveryProviderType.type).build(),
        CompiledField.Builder(name = "providerStatus", type = DeliveryProviderStatus.type).build(),
        CompiledField.Builder(name = "providerEstimatedDeliveryTime", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "providerDelivererLastKnownLatitude",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "providerDelivererLastKnownLongitude",
            type = GraphQLFloat.type
        ).build()
    )

    /**
     * receiptId is bound to the operation variable of the same name. The result is one nullable
     * DeliveryStatusTask, read with the fields above.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deliveryStatus",
            type = DeliveryStatusTask.type
        ).arguments(listOf(
            CompiledArgument.Builder(name = "receiptId", value = CompiledVariable(name = "receiptId")).build()
        )).selections(__deliveryStatus).build()
    )
}
