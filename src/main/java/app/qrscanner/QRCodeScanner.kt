/*
 * Shows a camera preview that decodes QR codes and hands each decoded text to a callback, after
 * checking or requesting camera permission. A CodeScannerView and its CodeScanner are each
 * remembered once. A launched loop starts the preview after a short delay, then checks every five
 * seconds and restarts the preview while the screen is resumed. A lifecycle observer sets the
 * resumed flag, starting the preview on resume and releasing the camera on pause. The scanner view
 * is composed only once permission is granted.
 */
package app.qrscanner

import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Lifecycle
import app.R
import app.ui.components.ObserveLifecycle
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ScanMode
import com.talsabex.util.extensions.findAppCompatActivity
import com.google.zxing.Result
import kotlinx.coroutines.delay

/**
 * Camera QR code scanner that passes each decoded text to [onScan].
 */
@Composable
fun QRCodeScanner(
    modifier: Modifier = Modifier,
    onScan: (String) -> Unit
) {
    val context = LocalContext.current

    // Remembered so that one view instance is shared by the scanner and by AndroidView's factory.
    val scannerView = remember {
        CodeScannerView(context).apply {
            setAutoFocusButtonVisible(false)
            setFlashButtonVisible(false)
        }
    }
    // The key is scannerView, which never changes, so the scanner is created only once.
    val qrodeScanner = remember(scannerView) {
        CodeScanner(context, scannerView).apply {
            // In SINGLE mode a decode ends the preview until startPreview is called again, which
            // the polling loop below does.
            setScanMode(ScanMode.SINGLE)
            setAutoFocusMode(AutoFocusMode.CONTINUOUS)
            setDecodeCallback(object : DecodeCallback {
                override fun onDecoded(result: Result) {
                    // The decode callback is not assumed to run on the main thread, so onScan is
                    // posted to the activity's UI thread. If no AppCompatActivity is found, the
                    // result is dropped.
                    context.findAppCompatActivity()?.runOnUiThread { onScan(result.text) }
                }
            })
        }
    }

    // This is only the initial value; later changes come from the permission launcher's result.
    var isPermissionGranted by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA,
            ) == PermissionChecker.PERMISSION_GRANTED,
        )
    }

    // Updated by the lifecycle observer below; the polling loop only restarts the preview while resumed.
    var isScreenResumed by remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        // The first start waits 500 ms after the composable enters composition.
        delay(500L)
        qrodeScanner.startPreview()
        // Restart the preview whenever it is no longer active.
        while (true) {
            // For example, if a decode stopped the preview while the screen is resumed, this check
            // restarts it within at most 5 s.
            if (isScreenResumed && !qrodeScanner.isPreviewActive()) {
                qrodeScanner.startPreview()
            }
            delay(5000L)
        }
    }

    DisposableEffect(Unit) {
        // Frees the camera when the composable leaves composition, on top of the release done on
        // pause.
        onDispose { qrodeScanner.releaseResources() }
    }

    ObserveLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isScreenResumed = true
                qrodeScanner.startPreview()
            }
            Lifecycle.Event.ON_PAUSE -> {
                isScreenResumed = false
                qrodeScanner.releaseResources()
            }
            else -> {}
        }
    }

    // Stores the user's answer, which shows or hides the view below, and shows a short toast for
    // either a grant or a denial.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        isPermissionGranted = isGranted
        if (isGranted) {
            Toast.makeText(
                context,
                context.getString(R.string.scan_qr_code_camera_permission_accepted),
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.scan_qr_code_camera_permission_denied),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    // Runs once for each launcher instance, and asks for CAMERA only if permission was not already
    // granted.
    LaunchedEffect(launcher) {
        if (!isPermissionGranted) {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }

    // Without permission this composable draws nothing.
    if (isPermissionGranted) {
        Box(modifier = modifier
            .fillMaxSize()
            .clipToBounds(), contentAlignment = Alignment.Center) {
            // The view fills the available height with a width half its height; for example, a
            // height of 800 px gives a width of 400 px. It is centred and clipped inside the box.
            AndroidView(
                factory = { scannerView },
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.5f),
            )
        }
    }
}
