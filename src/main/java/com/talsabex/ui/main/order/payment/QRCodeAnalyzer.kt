/*
 * Runs ML Kit barcode detection on each camera frame, limited to QR and Aztec formats, and reports
 * the first barcode found, or null, to foundCode. Detection is asynchronous, so a frame is closed
 * only when its task succeeds or fails. With the keep-latest strategy used by the scanner screen,
 * no further frame is analyzed until then.
 */
package com.talsabex.ui.main.order.payment

import android.annotation.SuppressLint
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * QRCodeAnalyzer
 */
@ExperimentalGetImage
internal class QRCodeAnalyzer(
        val foundCode: (Barcode?)->Unit
) : ImageAnalysis.Analyzer {

    // Barcode Scanner Options
    val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
            .build()

    /**
     * Barcode Scanner
     */
    val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

    /**
     * Analyze
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        // lack of image provided? do nothing
        if(image == null) { return }
        // proceed with processing barcodes
        val image2 = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
        // Returns a task at once. The listeners below run when detection finishes.
        val result = scanner.process(image2)
        result.addOnSuccessListener { barcodes ->
            val barcode = barcodes.firstOrNull()
            // An empty result reports null, and only the first of several codes in a frame is
            // reported.
            foundCode(barcode)
            // Closing releases the frame so CameraX can deliver the next one.
            imageProxy.close()
        }.addOnFailureListener {
            // A failed detection is reported as null, the same as finding nothing.
            foundCode(null)
            imageProxy.close()
        }
    }
}
