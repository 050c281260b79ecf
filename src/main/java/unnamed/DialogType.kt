package unnamed

/**
 * How DialogManager lays out a dialog model: [Info] shows the message with one confirm button,
 * [Confirm] is the same with the darker confirmation colours (and an optional button text), and
 * [Question] shows yes/no buttons.
 */
enum class DialogType {
    Info,
    Confirm,
    Question
}
