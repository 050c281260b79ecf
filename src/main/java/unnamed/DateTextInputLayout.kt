/*
 * Adds the date input's views as direct children of parent. attachToRoot must be true, because
 * LayoutInflater refuses to inflate a merge layout unless it attaches it to a root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates the `<merge>` layout of DateTextInput (its date_et field) straight into the input
 * layout, the way a generated binding's inflate(inflater, parent) does for a merge layout.
 */
fun inflateLayoutInto(inflater: LayoutInflater, parent: ViewGroup) {
    inflater.inflate(R.layout.layout_date_text_input, parent, true)
}
