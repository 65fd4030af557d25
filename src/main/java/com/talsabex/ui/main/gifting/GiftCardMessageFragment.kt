/*
 * Lets the user compose a gift card message either as typed text or as a short front-camera video,
 * recorded here or picked from the gallery, and hands the result back through the selected
 * callback. A single observable state drives the screen: assigning it re-runs updateState, which
 * swaps visible controls and loads or clears the video player, except for text-to-text changes
 * made while typing. Recording binds CameraX preview and video capture once permissions are
 * granted. The saved-file callback then moves state to Recorded on the UI thread, unless a
 * too-short stop flagged the clip for discarding. Saving a new video first uploads it through a
 * WorkManager-backed uploader and only then returns a message with the uploaded key; asBottomSheet
 * hosts the fragment in a bottom sheet and closes it whenever a result is selected.
 */
package com.talsabex.ui.main.gifting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.work.WorkInfo
import com.afollestad.materialdialogs.MaterialDialog
import com.backend.type.FileUploadType
import com.talsabex.R
import com.talsabex.services.pickers.VideoPickerContract
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.talsabex.ui.components.CameraVideoButton
import com.talsabex.ui.components.LoadingDialog
import com.talsabex.databinding.GiftCardMessageFragmentBinding
import com.talsabex.util.FileUploader
import com.talsabex.util.extensions.addTextWatcher
import com.talsabex.util.extensions.isFragmentUIActive
import com.talsabex.util.extensions.setVisible
import com.talsabex.util.extensions.showKeyboard
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.properties.Delegates

/**
 * The optional initial message seeds the first state through GiftCardMessageState.from; that first
 * value does not trigger the state observer, so onViewCreated calls updateState itself.
 */
class GiftCardMessageFragment(
    initial: GiftCardMessage? = null,
) : BaseFragment<GiftCardMessageFragmentBinding>(GiftCardMessageFragmentBinding::inflate) {
    /**
     * Filled from getExternalFilesDir only after camera and audio permissions are granted; while
     * null, startRecording returns without recording.
     */
    private var outputDirectory: File? = null
    /**
     * Created in onViewCreated and shut down in onDestroyView; VideoCapture delivers its saved and
     * error callbacks on this thread, which is why those callbacks hop to the UI thread before
     * touching state.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Stays null until the camera provider listener builds it, so stopRecording does nothing
     * before the camera is bound.
     */
    private var videoCapture: VideoCapture? = null
    /**
     * Set by stopRecording when the clip was too short; onVideoSaved reads it once, resets it and
     * returns to Ready instead of keeping the file.
     */
    var ignoreVideoFinish = false
    var videoUri: Uri? = null

    /**
     * Built lazily on first use and released in onDestroy, so one player lives across view
     * recreations while its listener is removed and re-added with each view.
     */
    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }

    /**
     * No-op defaults; asBottomSheet replaces both so that choosing a result or closing also
     * dismisses the sheet.
     */
    var selected: (GiftCardMessage?) -> Unit = {}
    var dismiss: () -> Unit = {}

    /**
     * Text-to-Text changes skip updateState, so keystrokes never cause setText on the field being
     * edited; switching between Text and any video state, or between video states, redraws. For
     * example, typing "H" then "Hi" stays silent, while tapping delete from Recorded redraws into
     * Ready.
     */
    var state: GiftCardMessageState by Delegates.observable(GiftCardMessageState.from(initial)) { _, old, new ->
        if (old !is GiftCardMessageState.Text || new !is GiftCardMessageState.Text) {
            updateState()
        }
    }

    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    /**
     * Setting the value shows or hides the dialog only while the fragment UI is active; otherwise
     * the request is ignored. Reading reports whether the dialog is currently on screen.
     */
    var loading: Boolean
        get() = loadingDialog.isShowing
        set(value) {
            if (value && isFragmentUIActive()) {
                loadingDialog.show()
            } else if (isFragmentUIActive()) {
                loadingDialog.dismiss()
            }
        }

    override fun onStop() {
        super.onStop()
        // Dismisses directly, without the isFragmentUIActive check the loading setter applies.
        loadingDialog.dismiss()
    }

    private val listener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)

            // Rewinding and pausing at the end leaves the clip ready to replay from the start on
            // the next tap.
            if (state == Player.STATE_ENDED) {
                player.seekTo(0)
                player.pause()
            }

            // The play/pause icon is recomputed on every playback state change, including the
            // pause just made above.
            if (player.isPlaying) {
                ui.playPlayerButton.setImageResource(R.drawable.ic_white_pause_icon)
            } else {
                ui.playPlayerButton.setImageResource(R.drawable.ic_white_play_icon)
            }
        }
    }

    /**
     * A null uri means the picker was dismissed and is ignored; a picked video becomes Recorded
     * with no uploaded key, so save will upload it.
     */
    private val pickVideo: ActivityResultLauncher<String> = registerForActivityResult(VideoPickerContract()) { uri ->
        if (uri != null) {
            activity?.runOnUiThread {
                state = GiftCardMessageState.Video.Recorded(uri, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraExecutor = Executors.newSingleThreadExecutor()
        // Starting the camera is posted so previewView is attached, since startCamera reads its
        // display rotation.
        ui.previewView.post { startCamera() }

        // Limits recording to 20 000 ms, i.e. 20 seconds, the same bound updateVideoProgress uses
        // before showing a countdown.
        ui.cameraButton.setVideoDuration(20 * 1000)
        ui.cameraButton.enableVideoRecording(true)
        ui.cameraButton.enablePhotoTaking(false)
        ui.cameraButton.setActionListener(object : CameraVideoButton.ActionListener {
            override fun onStartRecord() {
                startRecording()
            }

            override fun onEndRecord() {
                stopRecording()
            }

            // Stopping with tooShort set makes onVideoSaved discard the file and return to Ready.
            override fun onDurationTooShortError() {
                stopRecording(tooShort = true)
            }

            override fun onCountDown(timeElapsed: Long, timeRemaining: Long) {
                // Shows whole elapsed seconds; for example 4 500 ms is shown as 4.
                ui.timeElapsedTextView.text = getString(
                    R.string.seconds_short,
                    (timeElapsed / 1000).toInt()
                )
                ui.timeElapsedTextView.setTextColor(
                    resources.getColor(
                        R.color.colorAccent,
                        null
                    )
                )
            }

            override fun onPause() {
            }

            override fun onResume() {
            }
        })

        // Every edit becomes a Text state, which the observer does not redraw.
        ui.messageEditText.addTextWatcher { text, _, _, _ ->
            state = GiftCardMessageState.Text(text.toString())
        }

        ui.videoToggleWrapper.setOnClickListener {
            state = GiftCardMessageState.Video.Ready
        }

        ui.textToggleWrapper.setOnClickListener {
            // Coming from a video state, this redraws and empties the field. When the state is
            // already Text, the state is left as is and the field keeps its text.
            if (state !is GiftCardMessageState.Text) {
                state = GiftCardMessageState.Text("")
            }
            ui.messageEditText.showKeyboard()
        }

        ui.playerView.player = player
        player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        player.addListener(listener)
        ui.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        // Starting playback also starts the progress loop, which keeps rescheduling itself while
        // the player is active.
        ui.playPlayerButton.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
                updateVideoProgress()
            }
        }

        // Going back to Ready clears the player's media and shows the camera again.
        ui.deleteVideoTextView.setOnClickListener {
            state = GiftCardMessageState.Video.Ready
        }

        ui.saveTextButtonWrapper.setOnClickListener {
            save()
        }

        ui.saveVideoButtonWrapper.setOnClickListener {
            save()
        }

        ui.closeButton.setOnClickListener {
            dismiss()
        }

        ui.pickFromGallery.setOnClickListener {
            pickVideo.launch("video/*")
        }

        updateState()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
        // Stops the progress loop so it does not keep posting while the fragment is paused.
        handler.removeCallbacks(updateProgressAction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.removeListener(listener)
        // Shutting down the executor here matches its creation in onViewCreated; a new one is made
        // if the view is created again.
        cameraExecutor.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only in onDestroy because the lazy player outlives individual views.
        player.release()
    }

    val handler: Handler = Handler(Looper.getMainLooper())
    private val updateProgressAction = Runnable { updateVideoProgress() }

    /**
     * Remaining seconds are the whole seconds left, floored and clamped at zero; for example a 15
     * 000 ms clip at position 3 200 ms gives 11. The label is updated only when 20 or fewer
     * seconds remain.
     */
    private fun updateVideoProgress() {
        val remaining = (((player.duration - player.currentPosition) / 1000).toInt()).coerceAtLeast(0)

        if (remaining <= 20) {
            ui.timeElapsedTextView.text = getString(
                R.string.seconds_short,
                remaining
            )
            ui.timeElapsedTextView.setTextColor(
                resources.getColor(
                    R.color.colorAccent,
                    null
                )
            )
        }

        // Removing before reposting keeps at most one pending update, so repeated play taps do not
        // stack loops.
        handler.removeCallbacks(updateProgressAction)
        val playbackState = player.playbackState
        // The loop ends on its own once playback is idle or finished; otherwise it runs about
        // every 300 ms.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            handler.postDelayed(updateProgressAction, 300)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateState() {
        // All visibility changes below are animated together over 200 ms by the delayed transition
        // started on the root.
        val transition = AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 200
        }

        TransitionManager.beginDelayedTransition(ui.root as ViewGroup, transition)

        // Every video state, Ready or Recorded, counts as the video tab being selected.
        val videoIsSelected: Boolean = when (state) {
            is GiftCardMessageState.Text -> false
            else -> true
        }

        ui.videoToggleHighlight.visibility = if (videoIsSelected) View.VISIBLE else View.INVISIBLE
        ui.videoToggleTextView.setTextColor(
            resources.getColor(
                if (videoIsSelected) R.color.colorAccent else R.color.colorPrimaryDark,
                null
            )
        )

        ui.textToggleHighlight.visibility = if (videoIsSelected) View.INVISIBLE else View.VISIBLE
        ui.textToggleTextView.setTextColor(
            resources.getColor(
                if (videoIsSelected) R.color.colorPrimaryDark else R.color.colorAccent,
                null
            )
        )

        when (val current = state) {
            is GiftCardMessageState.Video.Ready -> {
                // Clearing media and the progress callback leaves nothing playing behind the live
                // camera preview.
                player.clearMediaItems()
                handler.removeCallbacks(updateProgressAction)

                ui.pickFromGallery.setVisible(true)
                ui.saveVideoButtonWrapper.setVisible(false)
                ui.deleteVideoTextView.setVisible(false)
                ui.timeElapsedTextView.text =
                    getString(R.string.tap_to_record).uppercase(Locale.getDefault())
                ui.timeElapsedTextView.setTextColor(resources.getColor(R.color.kindaLightGrey, null))
                ui.timeElapsedTextView.setVisible(true)
                ui.playPlayerButton.setVisible(false)
                ui.previewWrapper.setVisible(true)
                ui.previewView.setVisible(true)
                ui.playerView.setVisible(false)
                ui.cameraButton.setVisible(true)
                ui.messageEditText.setVisible(false)
                ui.saveTextButtonWrapper.setVisible(false)
            }
            is GiftCardMessageState.Video.Recorded -> {
                // Any previous clip is cleared before the new uri is loaded and prepared; playback
                // waits for the play button.
                player.clearMediaItems()

                ui.pickFromGallery.setVisible(false)
                ui.saveVideoButtonWrapper.setVisible(true)
                ui.deleteVideoTextView.setVisible(true)
                ui.timeElapsedTextView.text = ""
                ui.timeElapsedTextView.setVisible(true)
                ui.playPlayerButton.setVisible(true)
                ui.previewWrapper.setVisible(true)
                ui.previewView.setVisible(false)
                ui.playerView.setVisible(true)
                ui.cameraButton.setVisible(false)
                ui.messageEditText.setVisible(false)
                ui.saveTextButtonWrapper.setVisible(false)

                val mediaItem = MediaItem.fromUri(current.uri)
                player.setMediaItem(mediaItem)
                player.prepare()
            }
            is GiftCardMessageState.Text -> {
                // Any playing clip is paused; the field is filled from the state, which is empty
                // when coming from the text toggle.
                player.pause()
                ui.pickFromGallery.setVisible(false)
                ui.messageEditText.setText(current.text)
                ui.saveVideoButtonWrapper.setVisible(false)
                ui.deleteVideoTextView.setVisible(false)
                ui.timeElapsedTextView.setVisible(false)
                ui.previewWrapper.setVisible(false)
                ui.cameraButton.setVisible(false)
                ui.messageEditText.setVisible(true)
                ui.saveTextButtonWrapper.setVisible(true)
            }
        }
    }

    /**
     * Ready saves as no message. Recorded returns at once if already uploaded, otherwise uploads
     * first. Text returns the typed text, or no message when empty. The Ready branch does not call
     * dismiss here, but the callback set by asBottomSheet closes the sheet anyway.
     */
    fun save() {
        when (val current = state) {
            is GiftCardMessageState.Video.Ready -> {
                selected(null)
            }
            is GiftCardMessageState.Video.Recorded -> {
                // A clip that already has a key, such as one restored from the initial message, is
                // returned without uploading again.
                if (current.uploadedKey != null) {
                    selected(
                        GiftCardMessage.Video(
                            current.uri,
                            current.uploadedKey!!
                        )
                    )
                    dismiss()
                } else {
                    showLoading()
                    FileUploader.uploadFile(
                        requireContext(),
                        current.uri,
                        FileUploadType.Video
                    ).observe(viewLifecycleOwner) {
                        // Updates are observed for the view's lifetime; a null WorkInfo carries
                        // nothing to act on.
                        if (it == null) return@observe

                        when (it.state) {
                            WorkInfo.State.SUCCEEDED -> {
                                hideLoading()
                                // The worker must report the key under "uploadedKey"; a successful
                                // run without it is treated as an error.
                                val uploadedKey = it.outputData.getString("uploadedKey")

                                if (uploadedKey != null) {
                                    selected(
                                        GiftCardMessage.Video(
                                            uri = current.uri,
                                            uploadedKey = uploadedKey,
                                        )
                                    )
                                    dismiss()
                                } else {
                                    errorUploading()
                                }
                            }
                            // Any other state, such as enqueued or running, keeps waiting with the
                            // loading dialog shown.
                            WorkInfo.State.CANCELLED, WorkInfo.State.FAILED -> {
                                errorUploading()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            is GiftCardMessageState.Text -> {
                val text = current.text
                // An empty message is returned as no message rather than empty text.
                if (text.isEmpty()) {
                    selected(null)
                } else {
                    selected(GiftCardMessage.Text(text))
                }

                dismiss()
            }
        }
    }

    private fun showLoading() {
        loading = true
    }

    fun hideLoading() {
        loading = false
    }

    private fun errorUploading() {
        // The state stays Recorded, so the user can press save again to retry the upload.
        hideLoading()

        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = getString(R.string.gifting_upload_error_message))
            positiveButton(text = getString(android.R.string.ok))
        }
    }

    // General camera overlay
    private fun startCamera(): Any? =
        (activity as Context?).runWithPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            options = QuickPermissionsOptions(
                handleRationale = true,
                rationaleMessage = getString(R.string.permission_rationale_gifting_recording)
            )
        ) {
            // The block runs only once camera and audio permissions are granted; the rationale
            // message is shown when the system asks for one.
            outputDirectory = getOutputDirectory(requireContext())
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

            // The listener runs on the main executor, so it may read previewView and show dialogs.
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(ui.previewView.display.rotation)
                    .build()
                    .also {
                        it.setSurfaceProvider(ui.previewView.surfaceProvider)
                    }

                // Only the front camera is used; binding fails and reaches the catch below if none
                // exists.
                val cameraSelector = CameraSelector.Builder().requireLensFacing(
                    CameraSelector.LENS_FACING_FRONT
                ).build()

                // Encodes at 24 frames per second with a video bit rate of 1 048 576 bits per
                // second and audio at 32 000 bits per second, matching the preview's 4:3 ratio and
                // rotation.
                videoCapture = VideoCapture.Builder()
                    .apply {
                        setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        setTargetRotation(ui.previewView.display.rotation)
                        setVideoFrameRate(24)
                        setBitRate(1024 * 1024)
                        setAudioBitRate(32000)
                    }
                    .build()

                try {
                    // Unbinding first means a repeated start replaces earlier use cases instead of
                    // adding to them; binding to the fragment ties the camera to its lifecycle.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
                } catch (exc: Exception) {
                    MaterialDialog(requireContext()).show {
                        title(text = getString(R.string.uh_oh))
                        message(text = exc.localizedMessage ?: getString(R.string.basic_error_message))
                        positiveButton(text = getString(android.R.string.ok))
                    }
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        }

    fun startRecording() {
        // The gallery button is hidden as soon as recording starts; it reappears when the state
        // redraws as Ready.
        ui.pickFromGallery.setVisible(false)

        // The recording always overwrites the same file in the output directory
        val outputDirectory = outputDirectory ?: return
        val photoFile = createFile(
            outputDirectory,
            FILENAME,
            VIDEO_EXTENSION
        )

        val videoOutputOptions = VideoCapture.OutputFileOptions.Builder(photoFile).build()

        // Get a stable reference of the modifiable VideoCapture use case
        val videoCapture = videoCapture ?: return

        videoCapture.startRecording(videoOutputOptions, cameraExecutor,
            object : VideoCapture.OnVideoSavedCallback {
                override fun onError(error: Int, message: String, exc: Throwable?) {
                    // Any recording error returns the screen to Ready; the error code and message
                    // are not shown to the user.
                    println("ERROR ERROR ERROR ERROR")
                    activity?.runOnUiThread {
                        state = GiftCardMessageState.Video.Ready
                    }
                }

                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    if (ignoreVideoFinish) {
                        ignoreVideoFinish = false
                        activity?.runOnUiThread {
                            state = GiftCardMessageState.Video.Ready
                        }
                    } else {
                        // With no saved uri the state is left unchanged.
                        val savedUri = outputFileResults.savedUri ?: return

                        activity?.runOnUiThread {
                            state = GiftCardMessageState.Video.Recorded(
                                uri = savedUri,
                                uploadedKey = null,
                            )
                        }
                    }
                }
            })
    }

    fun stopRecording(tooShort: Boolean = false) {
        // The flag must be set before stopping, because onVideoSaved may fire as soon as the
        // recording stops.
        ignoreVideoFinish = tooShort
        videoCapture?.stopRecording()
    }

    private fun getOutputDirectory(context: Context): File? {
        // App-specific external storage under the pictures folder; it can be null when that
        // storage is unavailable.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }

    /**
     * Joins the name and extension, e.g. "message_video" and ".mp4" become message_video.mp4 in
     * the given folder.
     */
    fun createFile(baseFolder: File, name: String, extension: String): File =
        File(baseFolder, name + extension)

    companion object {
        private const val FILENAME = "message_video"
        private const val VIDEO_EXTENSION = ".mp4"

        // Creates the fragment with the initial message, wraps it in a cancelable, auto-expanding
        // bottom sheet and wires both callbacks to close the sheet. A selection closes the sheet
        // first and then forwards the result, including null, to the caller.
        fun asBottomSheet(
            parentFragmentManager: FragmentManager,
            initial: GiftCardMessage?,
            selected: (GiftCardMessage?) -> Unit
        ) {
            val fragment = GiftCardMessageFragment(initial)

            val wrapper = BottomSheetFragmentWrapper.newInstance(
                fragment, BottomSheetConfig(
                    -1,
                    false,
                    autoExpand = true,
                )
            ).apply {
                isCancelable = true
                view?.setBackgroundColor(Color.WHITE)
            }

            fragment.selected = {
                wrapper.dismiss()
                selected(it)
            }

            fragment.dismiss = {
                wrapper.dismiss()
            }

            wrapper.show(parentFragmentManager, "GiftCardFromSelectionFragment")
        }
    }
}
