package app.loyalty.earncrumb

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import java.util.Calendar

/**
 * Composable Dialog for DatePicker.
 *
 * @param context Context to use for displaying the Date Picker
 * @param onDismiss Method to be executed id the Date Picker is closed or is dismissed
 * @param onDateSelected Method to be executed when a date is selected
 */
@SuppressLint("DialogFragmentCallbacksDetector")
@Composable
fun DatePickerView(
    context: Context,
    onDismiss: () -> Unit = { },
    onDateSelected: (Calendar) -> Unit
) {
    // DisposableEffect runs when this function enters the composition or the context changes.
    DisposableEffect(context) {
        val currentDate = Calendar.getInstance()

        // The listener's month and Calendar.MONTH are both zero-based, so they are passed through
        // without conversion.
        val datePicker = DatePickerDialog(
            context,
            { _: DatePicker, year: Int, month: Int, day: Int ->
                currentDate.set(Calendar.YEAR, year)
                currentDate.set(Calendar.MONTH, month)
                currentDate.set(Calendar.DAY_OF_MONTH, day)
                // The same Calendar instance is reused and passed to onDateSelected.
                onDateSelected(currentDate)
            },
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )

        // The listeners are attached after show(). They still catch later dismiss and cancel
        // events.
        datePicker.show()
        datePicker.setOnDismissListener { onDismiss() }
        datePicker.setOnCancelListener { onDismiss() }

        onDispose { datePicker.dismiss() }
    }
}
