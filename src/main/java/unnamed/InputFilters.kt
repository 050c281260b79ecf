/*
 * Setting filters replaces the array, so a new, longer array is built with the old entries kept in
 * front.
 */
package unnamed

import android.text.InputFilter
import android.widget.EditText

/** Adds [filter] after the filters the field already has (a length limit, a digit filter ...). */
fun EditText.addInputFilter(filter: InputFilter) {
    filters = filters + filter
}
