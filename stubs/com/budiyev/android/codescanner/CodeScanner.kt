// Stand-in for the code-scanner library (com.budiyev.android:code-scanner), which the registry does
// not serve. Only the members the app calls; built on the served CameraX (preview + image analysis)
// and zxing core (QR decoding). The decode callback runs on the analysis thread, as in the library.
package com.budiyev.android.codescanner

import android.content.Context
import android.content.ContextWrapper
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }

enum class AutoFocusMode { SAFE, CONTINUOUS }

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

/** The camera preview surface the scanner draws into. */
class CodeScannerView(context: Context) : FrameLayout(context) {
    internal val previewView = PreviewView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    var isAutoFocusButtonVisible: Boolean = false
        private set
    var isFlashButtonVisible: Boolean = false
        private set

    /**
     * Only a flag is kept. This view draws no auto-focus or flash button, while the library's
     * CodeScannerView shows them over the preview.
     */
    fun setAutoFocusButtonVisible(visible: Boolean) {
        isAutoFocusButtonVisible = visible
    }

    fun setFlashButtonVisible(visible: Boolean) {
        isFlashButtonVisible = visible
    }
}

/** Binds the back camera to [view] and decodes QR codes from its frames. */
class CodeScanner(private val context: Context, private val view: CodeScannerView) {
    private var scanMode = ScanMode.SINGLE
    private var autoFocusMode = AutoFocusMode.SAFE
    private var decodeCallback: DecodeCallback? = null
    private var analysisExecutor: ExecutorService? = null
    private var provider: ProcessCameraProvider? = null
    private var useCases: List<androidx.camera.core.UseCase> = emptyList()

    @Volatile
    private var previewActive = false

    @Volatile
    private var decoding = false
    /**
     * Only QR codes are decoded here, while the library by default decodes every format it
     * supports.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    fun setScanMode(mode: ScanMode) {
        scanMode = mode
    }

    /**
     * The mode is stored but never applied to the camera in this stub. The library uses it to
     * choose how the camera focuses.
     */
    fun setAutoFocusMode(mode: AutoFocusMode) {
        autoFocusMode = mode
    }

    fun setDecodeCallback(callback: DecodeCallback?) {
        decodeCallback = callback
    }

    fun isPreviewActive(): Boolean = previewActive

    fun startPreview() {
        // If unwrapping the context finds no LifecycleOwner, the preview never starts and nothing
        // reports it. The library opens the camera itself and needs no lifecycle owner.
        val owner = context.lifecycleOwner() ?: return
        if (previewActive) return
        previewActive = true
        decoding = scanMode != ScanMode.PREVIEW
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            if (!previewActive) return@addListener
            val cameraProvider = future.get()
            provider = cameraProvider
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(view.previewView.surfaceProvider)
            }
            val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(executor, ::analyze) }
            cameraProvider.unbind(*useCases.toTypedArray())
            useCases = listOf(preview, analysis)
            try {
                cameraProvider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                previewActive = false
            }
        }, ContextCompat.getMainExecutor(context))
    }

    fun stopPreview() {
        previewActive = false
        decoding = false
        provider?.unbind(*useCases.toTypedArray())
        useCases = emptyList()
    }

    fun releaseResources() {
        stopPreview()
        analysisExecutor?.shutdown()
        analysisExecutor = null
    }

    private fun analyze(image: ImageProxy) {
        image.use {
            if (!decoding) return
            val plane = it.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining()).also { bytes -> buffer.get(bytes) }
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, it.height, 0, 0, it.width, it.height, false
            )
            val result = try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: Exception) {
                null
            } finally {
                reader.reset()
            }
            if (result != null) {
                // A single scan stops the preview; the caller starts it again.
                if (scanMode == ScanMode.SINGLE) {
                    decoding = false
                    ContextCompat.getMainExecutor(context).execute { stopPreview() }
                }
                decodeCallback?.onDecoded(result)
            }
        }
    }

    private fun Context.lifecycleOwner(): LifecycleOwner? = when (this) {
        is LifecycleOwner -> this
        is ContextWrapper -> baseContext.lifecycleOwner()
        else -> null
    }
}
