/*
 * Wraps an AWS IoT MQTT manager that connects with Cognito credentials and passes each incoming
 * message to messageHandler as a topic and a UTF-8 string. Topics requested through subscribe are
 * queued in pendingTopics. They are subscribed only while the status is Connected, either at once
 * or from the connect callback when it reports Connected. disconnect drops the manager, the queue
 * and the status, so a later subscribe builds a new manager with a fresh random client id.
 */
package app.media

import android.content.Context
import android.util.Log
import logging.Logger
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.regions.Regions
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashSet
import java.util.UUID

class IotClient(private val context: Context) {
    /**
     * Null until connect2 builds it, and set back to null by disconnect.
     */
    private var mqttManager: AWSIotMqttManager? = null
    /**
     * Topics still waiting for a Connected status; after each flush it is replaced with a new set
     * rather than cleared.
     */
    private var pendingTopics: MutableSet<String> = HashSet()
    /**
     * Starts as ConnectionLost, so nothing is subscribed until the connect callback reports
     * Connected.
     */
    private var connectionStatus: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus = AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost
    var messageHandler: (String, String) -> Unit = { _, _ -> }

    private fun deliverMessage(topic: String, message: String) {
        messageHandler.invoke(topic, message)
    }

    /**
     * Synchronized on this, like the add in subscribe, so queueing and flushing the set cannot
     * interleave.
     */
    @Synchronized
    fun subscribePendingTopics() {

        if (this.connectionStatus != AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
            return
        }

        val iterator = pendingTopics.iterator()
        while (iterator.hasNext()) {
            val topic = iterator.next()
            // The lambda's own topic parameter shadows the loop variable and names the topic the
            // message arrived on.
            mqttManager?.subscribeToTopic(topic, AWSIotMqttQos.QOS0) { topic, data ->
                if (data != null && topic != null) {
                    try {
                        val message = String(data, Charset.forName("UTF-8"))
                        deliverMessage(topic, message)
                    } catch (e: UnsupportedEncodingException) {
                        Log.d("SHOPAPP", "Could not parse incoming message")
                        e.printStackTrace()
                    }
                }
            }
        }
        // Queued topics are dropped once their subscribe calls are issued, so each is subscribed
        // once per queueing.
        pendingTopics = HashSet()
    }

    fun disconnect() {
        mqttManager?.disconnect()
        mqttManager = null
        pendingTopics = HashSet()
        connectionStatus = AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost
    }

    fun connect2() {

        if (mqttManager == null) {
            try {
                // Initialize the AWS Cognito credentials provider

                val credentialsProvider = CognitoCachingCredentialsProvider(
                        context,
                        "us-west-2:YOUR_IDENTITY_POOL_ID",  // Identity pool ID
                        Regions.US_WEST_2 // Region
                )

                // MQTT Client
                mqttManager = AWSIotMqttManager(UUID.randomUUID().toString(), "YOUR_ENDPOINT_ID-ats.iot.us-west-2.amazonaws.com")
                // The callback records each status change and flushes the queue whenever the
                // status is Connected.
                mqttManager?.connect(credentialsProvider) { status, throwable ->
                    connectionStatus = status
                    if (throwable != null) {
                        Logger.error("IoT: ${throwable.cause?.message}", throwable)
                    }
                    if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
                        subscribePendingTopics()
                    }
                }
            } catch (e: Exception) {
                Logger.error("IoT: Could not connect to AWS IoT")
            }
        }
    }

    fun subscribe(channel: String) {
        if (mqttManager == null) {
            connect2()
        }
        synchronized(this) {
            pendingTopics.add(channel)
        }
        // If the client is not Connected yet, this returns at once, and the topic waits for the
        // connect callback.
        subscribePendingTopics()
    }

    fun unsubscribe(channel: String) {
        try {
            // Removes a topic that is still queued as well as an active subscription; any error is
            // ignored.
            pendingTopics.remove(channel)
            mqttManager?.unsubscribeTopic(channel)
        } catch (e: Exception) {
        }
    }
}
