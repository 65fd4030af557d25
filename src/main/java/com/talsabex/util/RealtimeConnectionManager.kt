package com.talsabex.util

import app.media.IotClient
import com.talsabex.CoreApplication

/**
 * Realtime order updates for one screen: subscribes to an order's topic on the app's IoT (MQTT) client and hands
 * each message (the order id and its JSON) to the event callback.
 */
class RealtimeConnectionManager {
    private val client = IotClient(CoreApplication.context)

    fun subscribe(orderId: String) = client.subscribe(orderId)

    fun unsubscribe(orderId: String) = client.unsubscribe(orderId)

    fun setEventCallback(callback: (orderId: String, json: String) -> Unit) {
        client.messageHandler = callback
    }

    fun disconnectAll() = client.disconnect()
}
