package app.forms

/** How many lines a CleanTextField takes: one row (50 dp) or several (up to 120 dp). */
enum class TextFieldLineMode {
    Single,
    Multi,
}
