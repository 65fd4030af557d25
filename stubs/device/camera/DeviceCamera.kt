// Stand-in for the device's camera: a CameraX backend (CameraXConfig) in place of camera-camera2's, which needs camera
// hardware that a JVM run doesn't have (camera-testing's fake camera is not served). It offers one back camera that
// takes every use case bound to it, and its shutter saves a plain JPEG picture into the file that ImageCapture is asked
// to save to, as a phone's camera does. The start's Application (AppStartTest.StartedAsOnADevice) hands it to CameraX.
package device.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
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
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.FileOutputStream
import java.util.concurrent.Executor

object DeviceCamera {
    private val picture = Size(640, 480)

    /** CameraX's configuration for this device: its camera, its stream sizes and the use cases' defaults. */
    fun config(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { _, _, _, _, _, _ -> Cameras }
        .setDeviceSurfaceManagerProvider { _, _, _ -> Streams }
        .setUseCaseConfigFactoryProvider { UseCaseDefaults }
        .build()

    private object Cameras : CameraFactory, CameraCoordinator {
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
                insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
                insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
                if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                    insertOption(UseCaseConfig.OPTION_TAKE_PICTURE_MANAGER_PROVIDER, TakePictureManager.Provider { Shutter() })
                }
            }
    }

    /** Takes each picture at once: a plain grey JPEG of the picture's size, saved where the request asks. */
    private class Shutter : TakePictureManager {
        private var pipeline: ImagePipeline? = null
        override fun setImagePipeline(imagePipeline: ImagePipeline) { pipeline = imagePipeline }
        override fun getImagePipeline(): ImagePipeline = pipeline!!
        override fun offerRequest(takePictureRequest: TakePictureRequest) {
            val saved = takePictureRequest.onDiskCallback ?: return
            val file = takePictureRequest.outputFileOptions?.file
            Handler(Looper.getMainLooper()).post {
                if (file == null) {
                    saved.onError(ImageCaptureException(ImageCapture.ERROR_FILE_IO, "This camera saves to files only", null))
                    return@post
                }
                val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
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

    private object BackCamera : CameraInternal {
        const val id = "0"
        private val attached = mutableSetOf<UseCase>()
        override fun open() {}
        override fun close() {}
        override fun release() = Futures.immediateFuture<Void>(null)
        override fun getCameraState() = ConstantObservable.withValue(CameraInternal.State.OPEN)
        override fun attachUseCases(useCases: Collection<UseCase>) {
            useCases.filter { attached.add(it) }.forEach { it.onSessionStart(); it.onCameraControlReady() }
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
        override fun enableTorch(torch: Boolean) = Futures.immediateFuture<Void>(null)
        override fun startFocusAndMetering(action: FocusMeteringAction) = Futures.immediateFuture(FocusMeteringResult.emptyInstance())
        override fun cancelFocusAndMetering() = Futures.immediateFuture<Void>(null)
        override fun setZoomRatio(ratio: Float) = Futures.immediateFuture<Void>(null)
        override fun setLinearZoom(linearZoom: Float) = Futures.immediateFuture<Void>(null)
        override fun setExposureCompensationIndex(value: Int) = Futures.immediateFuture(value)
    }
}
