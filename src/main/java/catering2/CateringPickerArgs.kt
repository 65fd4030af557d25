package catering2

/** The navigation arguments of the catering date and time picker; the screen takes its store separately. */
class CateringPickerArgs
