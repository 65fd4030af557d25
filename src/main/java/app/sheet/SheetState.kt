package app.sheet

/** The flavor picker's sheet state: the view model makes one and reads nothing from it yet. */
class SheetState
