package ir.dradevo.kilid.host

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * The top screen as the user sees it, as text: the resumed activity, the topmost visible fragment,
 * a dialog or biometric prompt over it, and every visible text in on-screen order (views, and
 * Compose text through semantics). The start command prints it after each step; tests call [dump].
 */
object Screen {

    /** One visible text: a view or a Compose semantics node, and its place in its window. */
    class Item(val kind: String, val text: String, val bounds: Rect, val view: View?, val node: SemanticsNode?) {
        override fun toString() = "  %-7s %s".format(kind, text)
    }

    /** The top screen of [activity] as text. */
    @JvmStatic
    fun dump(activity: Activity): String = buildString {
        append("activity: ${activity.javaClass.name}\n")
        val fragments = (activity as? FragmentActivity)?.let { topFragments(it.supportFragmentManager) }.orEmpty()
        if (fragments.isNotEmpty()) append("fragment: ${fragments.joinToString(" > ") { it.javaClass.simpleName }}\n")
        topDialog(activity)?.let { append("dialog: ${it.javaClass.name}\n") }
        ShadowBiometricPrompt.getCurrentPrompt()?.let { append("biometric prompt: ${it.title}\n") }
        items(activity).forEach { append(it).append('\n') }
    }

    /** Root views of the top screen, bottom to top: the activity's window and the windows shown above it. */
    @JvmStatic
    fun roots(activity: Activity): List<View> {
        val all = WindowManagerGlobal.getInstance().windowViews
        val i = all.indexOf(activity.window.decorView)
        // a dialog shown in onCreate is added before the activity's decor (added at resume): keep those of this activity too
        val early = all.take(maxOf(i, 0)).filter { it.isShown && owner(it.context) === activity }
        return if (i < 0) listOf(activity.window.decorView) + early else listOf(all[i]) + early + all.drop(i + 1).filter { it.isShown }
    }

    private fun owner(c: Context?): Activity? =
        generateSequence(c) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

    /** The dialog shown over [activity] (also the one of a DialogFragment), if any. */
    @JvmStatic
    fun topDialog(activity: Activity): Dialog? =
        roots(activity).let { roots -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView in roots } }

    /** The chain of visible fragments down to the topmost one (NavHostFragment > its destination > ...). */
    @JvmStatic
    fun topFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.lastOrNull { it.isVisible }?.let { listOf(it) + topFragments(it.childFragmentManager) }.orEmpty()

    /** Every visible text of the top screen, window by window (bottom window first). */
    @JvmStatic
    fun items(activity: Activity): List<Item> = roots(activity).flatMap { items(it) }

    /** Every visible text of one window, in on-screen order (rows top to bottom, in the layout's direction). */
    @JvmStatic
    fun items(root: View): List<Item> {
        val found = ArrayList<Item>()
        for (view in views(root)) {
            val bounds = Rect()
            if (!view.getGlobalVisibleRect(bounds)) continue
            when {
                view is ViewRootForTest -> semantics(view.semanticsOwner.rootSemanticsNode, view, found)
                view is EditText -> found += Item("edit", "#${idName(view) ?: "?"} \"${view.text}\"" +
                    (if (view.text.isEmpty() && view.hint != null) " (hint: ${view.hint})" else ""), bounds, view, null)
                view is TextView && view.text.isNotBlank() ->
                    found += Item(if (view is Button || clickable(view) != null) "button" else "text", view.text.toString().trim(), bounds, view, null)
                view !is TextView && !view.contentDescription.isNullOrBlank() && clickable(view) == view ->
                    found += Item("button", "(${view.contentDescription})", bounds, view, null)
            }
        }
        val rtl = root.layoutDirection == View.LAYOUT_DIRECTION_RTL
        return found.sortedWith(compareBy<Item> { it.bounds.top }.thenBy { if (rtl) -it.bounds.right else it.bounds.left })
    }

    /** The shown views under [root], depth first (a Compose view stands for its content). */
    @JvmStatic
    fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup && root !is ViewRootForTest) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun semantics(node: SemanticsNode, host: View, out: MutableList<Item>) {
        val config = node.config
        val editable = config.getOrNull(SemanticsProperties.EditableText)
        val text = editable?.text?.ifEmpty { null } ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" }
        if (!text.isNullOrBlank()) {
            val kind = if (editable != null) "edit" else if (SemanticsActions.OnClick in config) "button" else "text"
            val tag = config.getOrNull(SemanticsProperties.TestTag)?.let { "#$it " } ?: ""
            val b = node.boundsInWindow // window coordinates, like getGlobalVisibleRect
            out += Item(kind, tag + text, Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()), host, node)
        }
        node.children.forEach { semantics(it, host, out) }
    }

    /** The view's resource id name (`login_button`), or null (no id, or a generated one). */
    @JvmStatic
    fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The view itself or its nearest ancestor that takes a tap, or null. */
    @JvmStatic
    fun clickable(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable && it.isEnabled || it.hasOnClickListeners() }
}
