package ui.dialog

import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes
import dialogs.DateConverters
import dialogs.DialogHolder
import utils.TextFormatting

/**
 * Provides a fluent interface for configuring a TextView with dialog text content.
 */
class MessageTextHelper(private val dialog: DialogHolder, private val messageView: TextView) {
    private var html = false
    private var lineSpacingSet = false

    /**
     * Sets the multiplier that determines the height of the line.
     * @param multiplier the desired mutliplier for line height
     * @return the [MessageTextHelper] instance
     */
    fun withLineSpacing(multiplier: Float): MessageTextHelper {
        lineSpacingSet = true
        messageView.setLineSpacing(0f, multiplier)
        return this
    }

    private fun formatMessage(source: CharSequence?, html: Boolean): CharSequence? {
        if (source == null) return null
        return if (html) Html.fromHtml(source.toString()) else source
    }

    /**
     * Binds the message to the text view.
     *
     * @param messageResId resource for the message, used if [message] is null
     * @param message message to show
     */
    fun bindMessage(@StringRes messageResId: Int?, message: CharSequence?) {
        // The default spacing applies only when withLineSpacing was not called first, so an
        // explicit multiplier is never overwritten. 1.1f is the fallback passed to resolveFloat.
        if (!lineSpacingSet) withLineSpacing(TextFormatting.resolveFloat(dialog.windowContext, DateConverters.messageLineSpacing, 1.1f))
        // A non-null message always wins, even an empty one. The resource id is consulted only
        // when message is null.
        messageView.text = formatMessage(message, html)
                ?: TextFormatting.resolveText(dialog, messageResId, html = html)
    }
}
