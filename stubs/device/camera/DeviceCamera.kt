// Stand-in for the device's camera: a CameraX backend (CameraXConfig) in place of camera-camera2's, which needs camera
// hardware that a JVM run doesn't have (camera-testing's fake camera is not served). It offers one back camera that
// takes every use case bound to it, and its shutter saves a plain JPEG picture into the file that ImageCapture is asked
// to save to, as a phone's camera does. The start's Application (AppStartTest.StartedAsOnADevice) hands it to CameraX.
// What it sees is the picture in the image file that the system property `device.camera.picture` names (read by the
// JVM's ImageIO, whatever Robolectric's graphics mode): fitted into its frames on white, it is each frame of the image
// analysis, the preview's picture (drawn into the preview's surface once its view provides one) and the photo taken.
// Without the setting it sees nothing: no frames, and a plain grey photo.
package device.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ImageReader
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.Rational
import android.util.Size
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.imagecapture.ImagePipeline
import androidx.camera.core.imagecapture.RequestWithCallback
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.AttachedSurfaceInfo
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.awt.image.BufferedImage
import java.awt.image.DataBufferByte
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

object DeviceCamera {
    /**
     * Every stream, the supported resolutions and the sensor rect all use this one 640x480 size,
     * where a real camera offers many sizes to choose from.
     */
    private val picture = Size(640, 480)

    /** The picture the camera sees, fitted into a frame of the picture's size on white, as an image of [type]; null
     *  without the setting `device.camera.picture`. */
    private fun seen(type: Int): BufferedImage? {
        val file = System.getProperty("device.camera.picture")?.takeIf { it.isNotBlank() } ?: return null
        val image = ImageIO.read(File(file))
        val scale = minOf(picture.width.toDouble() / image.width, picture.height.toDouble() / image.height)
        val (w, h) = (image.width * scale).toInt() to (image.height * scale).toInt()
        return BufferedImage(picture.width, picture.height, type).apply {
            createGraphics().run {
                color = java.awt.Color.WHITE
                fillRect(0, 0, picture.width, picture.height)
                drawImage(image, (picture.width - w) / 2, (picture.height - h) / 2, w, h, null)
                dispose()
            }
        }
    }

    /** CameraX's configuration for this device: its camera, its stream sizes and the use cases' defaults. */
    fun config(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { _, _, _, _, _, _ -> Cameras }
        .setDeviceSurfaceManagerProvider { _, _, _ -> Streams }
        .setUseCaseConfigFactoryProvider { UseCaseDefaults }
        .build()

    private object Cameras : CameraFactory, CameraCoordinator {
        // Any camera id gives the back camera, where the Camera2 factory rejects an id that is not
        // in its list of available cameras.
        override fun getCamera(cameraId: String): CameraInternal = BackCamera
        override fun getAvailableCameraIds() = setOf(BackCamera.id)
        override fun getCameraCoordinator(): CameraCoordinator = this
        override fun getCameraManager(): Any? = null
        override fun getCameraPresenceSource() = ConstantObservable.withValue(listOf(CameraIdentifier.create(BackCamera.id)))
        override fun onCameraIdsUpdated(cameraIds: List<String>) {}
        override fun onCamerasUpdated(cameraIds: List<String>) {}
        override fun getConcurrentCameraSelectors() = emptyList<List<CameraSelector>>()
        override fun getActiveConcurrentCameraInfos() = emptyList<CameraInfo>()
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) {}
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        private var mode = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED
        override fun getCameraOperatingMode() = mode
        override fun setCameraOperatingMode(cameraOperatingMode: Int) { mode = cameraOperatingMode }
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun shutdown() {}
    }

    /** Every stream gets the picture's size. */
    private object Streams : CameraDeviceSurfaceManager {
        override fun transformSurfaceConfig(cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: StreamUseCase) =
            SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW)
        override fun getSuggestedStreamSpecs(
            cameraMode: Int, cameraId: String, existingSurfaces: List<AttachedSurfaceInfo>,
            newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>, isPreviewStabilizationOn: Boolean,
            hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean,
        ) = SurfaceStreamSpecQueryResult(newUseCaseConfigsSupportedSizeMap.mapValues { StreamSpec.builder(picture).build() },
            existingSurfaces.associateWith { it.toStreamSpec(MutableOptionsBundle.create()) }, 30)
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    private object UseCaseDefaults : UseCaseConfigFactory {
        override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int): Config =
            MutableOptionsBundle.create().apply {
                insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.Builder().setTemplateType(1).build())
                // These unpackers do nothing, so options set on a use case never reach the session
                // or capture configs, which Camera2's unpackers fill from them.
                insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
                insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
                if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                    insertOption(UseCaseConfig.OPTION_TAKE_PICTURE_MANAGER_PROVIDER, TakePictureManager.Provider { Shutter() })
                }
                if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS && seen(BufferedImage.TYPE_BYTE_GRAY) != null) {
                    insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                        ImageReaderProxyProvider { width, height, format, maxImages, _ -> Frames(width, height, format, maxImages) })
                }
            }
    }

    /** Takes each picture at once: a plain grey JPEG of the picture's size, saved where the request asks. */
    private class Shutter : TakePictureManager {
        private var pipeline: ImagePipeline? = null
        override fun setImagePipeline(imagePipeline: ImagePipeline) { pipeline = imagePipeline }
        override fun getImagePipeline(): ImagePipeline = pipeline!!
        override fun offerRequest(takePictureRequest: TakePictureRequest) {
            // A capture without an on-disk callback, that is one taken into memory, gets no answer
            // at all, where CameraX hands it an ImageProxy.
            val saved = takePictureRequest.onDiskCallback ?: return
            val file = takePictureRequest.outputFileOptions?.file
            Handler(Looper.getMainLooper()).post {
                if (file == null) {
                    saved.onError(ImageCaptureException(ImageCapture.ERROR_FILE_IO, "This camera saves to files only", null))
                    return@post
                }
                val seen = seen(BufferedImage.TYPE_INT_RGB)
                // The photo carries no EXIF data and ignores flash mode, target rotation and crop,
                // which a real capture applies to the saved JPEG.
                if (seen != null) ImageIO.write(seen, "jpg", file) else {
                val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
                saved.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
            }
        }
        override fun pause() {}
        override fun resume() {}
        override fun abortRequests() {}
        override fun hasCapturingRequest() = false
        override fun getCapturingRequest(): RequestWithCallback? = null
        override fun getIncompleteRequests() = emptyList<RequestWithCallback>()
    }

    /** The image analysis' reader: ten times a second, while it has a listener, a frame of the picture (its
     *  luminance; grey chroma) is there to take. Its surface is a plain ImageReader's, which nothing draws into. */
    private class Frames(private val w: Int, private val h: Int, private val fmt: Int, private val max: Int) : ImageReaderProxy {
        private val reader = ImageReader.newInstance(w, h, fmt, max)
        private var ticks: java.util.concurrent.ScheduledExecutorService? = null
        /**
         * Every call builds a fresh frame from the file, with no cap on open images. ImageReader
         * instead throws once maxImages images are acquired and not closed.
         */
        override fun acquireLatestImage(): ImageProxy? = seen(BufferedImage.TYPE_BYTE_GRAY)?.let { Frame((it.raster.dataBuffer as DataBufferByte).data) }
        override fun acquireNextImage() = acquireLatestImage()
        override fun close() { clearOnImageAvailableListener(); reader.close() }
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getImageFormat() = fmt
        override fun getMaxImages() = max
        override fun getSurface() = reader.surface
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
            clearOnImageAvailableListener()
            ticks = Executors.newSingleThreadScheduledExecutor { Thread(it, "device camera frames").apply { isDaemon = true } }.apply {
                scheduleWithFixedDelay({ executor.execute { listener.onImageAvailable(this@Frames) } }, 100, 100, TimeUnit.MILLISECONDS)
            }
        }
        override fun clearOnImageAvailableListener() { ticks?.shutdownNow(); ticks = null }

        private inner class Frame(luminance: ByteArray) : ImageProxy {
            private val planes = arrayOf(plane(luminance, w), plane(ByteArray(w * h / 4) { -128 }, w / 2),
                plane(ByteArray(w * h / 4) { -128 }, w / 2))
            private val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, Matrix(), 0)
            private var crop = Rect(0, 0, w, h)
            override fun close() {}
            override fun getCropRect() = crop
            override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, w, h) }
            override fun getFormat() = fmt
            override fun getHeight() = h
            override fun getWidth() = w
            override fun getPlanes() = planes
            override fun getImageInfo() = info
            /**
             * getImage gives null, so code that needs the media Image behind an ImageProxy gets
             * none from these frames.
             */
            override fun getImage(): android.media.Image? = null
        }

        private fun plane(bytes: ByteArray, rowStride: Int): ImageProxy.PlaneProxy = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
    }

    /** Draws the picture into the preview's surface, once the preview's view provides one. */
    private fun show(preview: Preview) {
        // The preview gets this one still picture, drawn once per surface, not a stream of frames
        // as from a real camera.
        val seen = seen(BufferedImage.TYPE_INT_ARGB) ?: return
        val frame = Bitmap.createBitmap(seen.getRGB(0, 0, seen.width, seen.height, null, 0, seen.width), seen.width, seen.height, Bitmap.Config.ARGB_8888)
        preview.sessionConfig.surfaces.forEach { deferred ->
            // A request that the preview withdraws (its use case unbound) gets no picture.
            Futures.addCallback(deferred.surface, object : FutureCallback<android.view.Surface> {
                override fun onSuccess(surface: android.view.Surface?) {
                    val canvas = surface?.lockCanvas(null) ?: return
                    canvas.drawBitmap(frame, null, Rect(0, 0, canvas.width, canvas.height), null)
                    surface.unlockCanvasAndPost(canvas)
                }
                override fun onFailure(t: Throwable) {}
            }, CameraXExecutors.mainThreadExecutor())
        }
    }

    private object BackCamera : CameraInternal {
        const val id = "0"
        private val attached = mutableSetOf<UseCase>()
        override fun open() {}
        override fun close() {}
        override fun release() = Futures.immediateFuture<Void>(null)
        /**
         * The camera reports itself open at all times; open and close change nothing.
         */
        override fun getCameraState() = ConstantObservable.withValue(CameraInternal.State.OPEN)
        override fun attachUseCases(useCases: Collection<UseCase>) {
            useCases.filter { attached.add(it) }.forEach { it.onSessionStart(); it.onCameraControlReady(); (it as? Preview)?.let(::show) }
        }
        override fun detachUseCases(useCases: Collection<UseCase>) {
            useCases.filter { attached.remove(it) }.forEach { it.onSessionStop() }
        }
        override fun getCameraControlInternal(): CameraControlInternal = Control
        override fun getCameraInfoInternal(): CameraInfoInternal = Info
        override fun onUseCaseActive(useCase: UseCase) {}
        override fun onUseCaseInactive(useCase: UseCase) {}
        override fun onUseCaseUpdated(useCase: UseCase) {}
        override fun onUseCaseReset(useCase: UseCase) {}
    }

    private object Info : CameraInfoInternal {
        override fun getCameraId() = BackCamera.id
        override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        override fun hasFlashUnit() = false
        override fun getTorchState(): LiveData<Int> = MutableLiveData(0)
        override fun getZoomState(): LiveData<androidx.camera.core.ZoomState> = MutableLiveData(ImmutableZoomState.create(1f, 1f, 1f, 0f))
        override fun getExposureState(): ExposureState = object : ExposureState {
            override fun getExposureCompensationIndex() = 0
            override fun getExposureCompensationRange() = Range(0, 0)
            override fun getExposureCompensationStep() = Rational.ZERO
            override fun isExposureCompensationSupported() = false
        }
        override fun getCameraState(): LiveData<CameraState> = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
        override fun getImplementationType() = "device camera stand-in"
        override fun getCameraCharacteristics(): Any = Unit
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {}
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {}
        override fun getCameraQuirks() = Quirks(emptyList())
        override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
        override fun getTimebase() = Timebase.UPTIME
        override fun getSupportedOutputFormats() = setOf(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888)
        override fun getSupportedResolutions(format: Int) = listOf(picture)
        override fun getSupportedHighResolutions(format: Int) = emptyList<Size>()
        override fun getSupportedDynamicRanges() = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported() = false
        override fun getSupportedHighSpeedFrameRateRanges() = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size) = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedResolutions() = emptyList<Size>()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>) = emptyList<Size>()
        override fun getSensorRect() = Rect(0, 0, picture.width, picture.height)
        override fun isPreviewStabilizationSupported() = false
        override fun isVideoStabilizationSupported() = false
    }

    private object Control : CameraControlInternal {
        private var flashMode = ImageCapture.FLASH_MODE_OFF
        override fun getFlashMode() = flashMode
        override fun setFlashMode(flashMode: Int) { this.flashMode = flashMode }
        override fun addZslConfig(sessionConfigBuilder: SessionConfig.Builder) {}
        override fun clearZslConfig() {}
        override fun setZslDisabledByUserCaseConfig(disabled: Boolean) {}
        override fun isZslDisabledByByUserCaseConfig() = true
        override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int) =
            Futures.immediateFuture(captureConfigs.map { null as Void? })
        override fun getSessionConfig(): SessionConfig = SessionConfig.defaultEmptySessionConfig()
        override fun addInteropConfig(config: Config) {}
        override fun clearInteropConfig() {}
        override fun getInteropConfig(): Config = MutableOptionsBundle.create()
        /**
         * enableTorch succeeds although there is no flash unit, whereas Camera2 fails the future
         * when the camera has none.
         */
        override fun enableTorch(torch: Boolean) = Futures.immediateFuture<Void>(null)
        /**
         * Focus and metering complete at once without any focusing, with an empty result that
         * reports focus as not successful.
         */
        override fun startFocusAndMetering(action: FocusMeteringAction) = Futures.immediateFuture(FocusMeteringResult.emptyInstance())
        override fun cancelFocusAndMetering() = Futures.immediateFuture<Void>(null)
        /**
         * Any zoom ratio or linear zoom is accepted while the zoom state stays at 1, where Camera2
         * fails a value outside its range.
         */
        override fun setZoomRatio(ratio: Float) = Futures.immediateFuture<Void>(null)
        override fun setLinearZoom(linearZoom: Float) = Futures.immediateFuture<Void>(null)
        /**
         * The index is echoed back although the range is 0 to 0 and compensation is unsupported,
         * where Camera2 fails the request.
         */
        override fun setExposureCompensationIndex(value: Int) = Futures.immediateFuture(value)
    }
}
