/*
 * A plain Dialog inflates DialogSortHintBinding in onCreate and saves the user's choice to
 * UserInfo when the button is pressed.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * Explains the custom sort of the account list (hold a row, then drag it). Ticking the check box
 * before confirming stops the guide from showing again.
 */
class CustomSortGuideDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogSortHintBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogSortHintBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog spans the full width and takes its content's height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.confirmButton.setOnClickListener {
            // An unticked box leaves the flag as it was. This code only ever sets it to false, and
            // a dismissal by back press saves nothing.
            if (binding.checkBox.isChecked) UserInfo.shouldShowCustomSortGuide = false
            dismiss()
        }
    }
}
