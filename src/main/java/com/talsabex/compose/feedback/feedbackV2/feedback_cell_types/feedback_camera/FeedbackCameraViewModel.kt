/*
 * Holds the UI state of a camera feedback step and uploads the photo. The UI writes photo and
 * reads the flags. next shrinks the image, starts an upload and watches its WorkInfo until the
 * upload ends. On success the uploaded key goes to setS3ObjectKeyAndAdvance. A failure, a cancel
 * or a missing key clears uploadingPhoto and sets showError.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.feedback_camera

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import com.backend.type.FileUploadType
import com.talsabex.util.FileUploader
import com.talsabex.util.extensions.resizeImage
import java.io.File

class FeedbackCameraViewModel(val setS3ObjectKeyAndAdvance: (s3ObjectKey: String) -> Unit) :
    ViewModel() {
    var photo: MutableLiveData<Uri?> = MutableLiveData(null)
    var uploadingPhoto = MutableLiveData(false)
    var showError = MutableLiveData(false)
    var showBoxGuide = MutableLiveData(true)
    /**
     * Starts as an empty lambda, so invoking it does nothing until a real capture action is set.
     */
    var takePhoto: MutableLiveData<() -> Unit> = MutableLiveData { }
    private var removeUploadObserver: (() -> Unit)? = null

    fun next(context: Context) {
        uploadingPhoto.value = true

        val file = File(photo.value?.path ?: "")
        val resizeFile = resizeImage(file, context, 900)
        val uri = Uri.fromFile(resizeFile)
        val itemSelected = FileUploader.uploadFile(context, uri, FileUploadType.Image)
        // lateinit lets the observer lambda refer to itself, so it can unsubscribe.
        lateinit var observer: Observer<WorkInfo>
        observer = Observer { workInfo: WorkInfo ->
                if (workInfo.state.isFinished) {
                    itemSelected.removeObserver(observer)
                    removeUploadObserver = null
                }
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        val uploadedKey = workInfo.outputData.getString("uploadedKey")
                        if (uploadedKey != null) {
                            setS3ObjectKeyAndAdvance(uploadedKey)
                        } else {
                            uploadingPhoto.value = false
                            showError.value = true
                        }
                    }
                    WorkInfo.State.FAILED -> {
                        uploadingPhoto.value = false
                        showError.value = true
                    }
                    WorkInfo.State.CANCELLED -> {
                        uploadingPhoto.value = false
                        showError.value = true
                    }
                    else -> {
                    }
                }
            }
        // Set before observeForever because LiveData may deliver the current WorkInfo at once, and
        // a finished state must then clear this rather than be overwritten.
        removeUploadObserver = { itemSelected.removeObserver(observer) }
        itemSelected.observeForever(observer)
    }

    /**
     * observeForever is not bound to a lifecycle, so a still-running upload observer is removed
     * here.
     */
    override fun onCleared() {
        removeUploadObserver?.invoke()
        removeUploadObserver = null
        super.onCleared()
    }
}
