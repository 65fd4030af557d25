/*
 * Turns gravity and magnetic-field readings into device roll and pitch and pushes them onto a
 * channel. Constructing the class registers it for both sensors at UI rate, and onSensorChanged
 * keeps the latest reading of each. Once both readings exist, each later event from either sensor
 * produces a new sample. Updates continue until unregister is called.
 */
package ui.gyroscope

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.Channel

/** A listener that provides gyroscope data for animating purposes.  */
class GyroscopeSensorListener(context: Context) : SensorEventListener {

  /**
   * Latest reading from each sensor; null until that sensor has reported, which holds back all
   * output.
   */
  private var gravity: FloatArray? = null
  private var geomagnetic: FloatArray? = null

  private val sensorManager =
    context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

  /**
   * Unlimited capacity, so trySend never fails for lack of buffer space, even when nothing is
   * collecting.
   */
  val flow = Channel<SensorData>(Channel.UNLIMITED)

  init {
    val rotationSensor =
        sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
    val magneticSensor =
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI)
    sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI)
  }

  fun unregister() {
    sensorManager.unregisterListener(this)
  }

  override fun onAccuracyChanged(
      sensor: Sensor?,
      accuracy: Int,
  ) {
    // No-op
  }

  override fun onSensorChanged(event: SensorEvent?) {
    if (event?.sensor?.type == Sensor.TYPE_GRAVITY) {
      gravity = event.values
    }

    if (event?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
      geomagnetic = event.values
    }

    val g = gravity
    val m = geomagnetic
    if (g != null && m != null) {
      val r = FloatArray(9)
      val i = FloatArray(9)

      // Returns false when no matrix can be computed from the pair; that event then produces no
      // sample.
      val success = SensorManager.getRotationMatrix(r, i, g, m)

      if (!success) return

      val orientation = FloatArray(3)
      SensorManager.getOrientation(r, orientation)

      // getOrientation fills azimuth, pitch and roll in radians, so index 2 is roll, index 1 is
      // pitch, and azimuth is discarded.
      flow.trySend(SensorData(orientation[2], orientation[1]))
    }
  }

  /** The roll and pitch of the device. */
  data class SensorData(
    /** The roll of the device */
    val roll: Float,
    /** The pitch of the device */
    val pitch: Float,
  )
}
