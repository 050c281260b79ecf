/*
 * Shows a dialog that asks the view model for one account's daily transfer limits as soon as it is
 * created, then fills two text views from the callback it implements. onCreate binds the views
 * first and starts the load last, so onSuccess and onError always find them set. Both callbacks do
 * nothing once the dialog is no longer showing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.DailyTransferLimit
import ir.dradevo.kilid.model.LimitRemain

/**
 * The remaining daily transfer limits of one deposit, inside and outside the bank, each as
 * "title: remaining". A failed load shows the server's message in place of the limits.
 */
class LimitationsDialog(
    context: Context,
    private val viewModel: DialogViewModel,
    private val accountNo: String
) : AppCompatDialog(context), IntegerCallback<DailyTransferLimit> {

    private lateinit var progress: View
    private lateinit var internalLimit: TextView
    private lateinit var externalLimit: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_limitations)
        setCanceledOnTouchOutside(true)
        // Each lookup throws if the layout lacks the id, so a layout change fails here at creation
        // rather than later inside a callback.
        progress = findViewById(R.id.limitation_progress)!!
        internalLimit = findViewById(R.id.limitation_internal)!!
        externalLimit = findViewById(R.id.limitation_external)!!
        viewModel.loadDailyTransferLimit(accountNo, this)
    }

    override fun onSuccess(result: DailyTransferLimit) {
        if (!isShowing) return
        progress.visibility = View.GONE
        showLimit(internalLimit, result.internalLimit, R.string.limitation_internal)
        showLimit(externalLimit, result.externalLimit, R.string.limitation_external)
    }

    override fun onError(error: ResponseError) {
        if (!isShowing) return
        progress.visibility = View.GONE
        internalLimit.visibility = View.VISIBLE
        // The error text reuses the internal-limit row, and the external row keeps the visibility
        // the layout gave it. A null message falls back to the server-not-found string.
        internalLimit.text = error.message ?: context.getString(R.string.retrofit_server_not_found)
    }

    private fun showLimit(view: TextView, limit: LimitRemain, defaultTitle: Int) {
        // An empty title from the server is replaced by the row's own string resource. For
        // example, an empty internal title with remaining 5000 shows that string, a colon and the
        // formatted 5000.
        val title = limit.title.ifEmpty { context.getString(defaultTitle) }
        view.text = "$title: ${FormatUtils.formatAmount(limit.remaining)}"
        view.visibility = View.VISIBLE
    }
}
