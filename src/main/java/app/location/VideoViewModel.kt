/*
 * Holds LiveData for a video URL and playback states. Only videoUrl is written in this class; the
 * others are exposed for other code to set and observe.
 */
package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VideoViewModel : ViewModel() {

    private val videoUrl = MutableLiveData<String?>()
    private val bufferingState = MutableLiveData<Boolean?>()
    private val errorState = MutableLiveData<Boolean?>()
    private val progressState = MutableLiveData<Long?>()
    private val playbackState = MutableLiveData<Int?>()
    private val trackState = MutableLiveData<List<Int>?>()
    private val subtitleState = MutableLiveData<List<Any>?>()

    /**
     * The getters return the mutable instances, so observers can also write to them.
     */
    fun getPlaybackState(): MutableLiveData<Int?> = playbackState
    fun getProgressState(): MutableLiveData<Long?> = progressState
    fun getSubtitleState(): MutableLiveData<List<Any>?> = subtitleState
    fun getErrorState(): MutableLiveData<Boolean?> = errorState
    fun getBufferingState(): MutableLiveData<Boolean?> = bufferingState
    fun getVideoUrl(): MutableLiveData<String?> = videoUrl
    fun getTrackState(): MutableLiveData<List<Int>?> = trackState

    fun requestVideo(url: String) {
        // viewModelScope runs on the main dispatcher, so value is set on the main thread as
        // LiveData requires.
        viewModelScope.launch {
            videoUrl.value = url
        }
    }
}
