/*
 * String constants for request actions. They are const so they can appear in the StringDef
 * annotation that limits accepted values.
 */
package ir.dradevo.kilid.model

object RequestAction {
    const val CREATE = "create"
    const val EDIT = "edit"
    const val EDIT_CEREMONIES = "edit_ceremonies"
    const val SIGN = "sign"
    const val UNSIGN = "unsign"
    const val COMMENT = "comment"
    const val CANCEL = "cancel"
    const val DELETED = "delete"
    const val PAY = "pay"
}
