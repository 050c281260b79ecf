/*
 * Shows a device warning message chosen by a string resource ID. The ID is read from the arguments
 * in onCreate and resolved in onViewCreated, so it is settled before the text is shown.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.os.Bundle
import android.view.View
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentRootOrEmulatorBinding
import ir.dradevo.kilid.R
import unnamed.StringResourceIds
import unnamed.viewBinding

class BeingEmulatorOrRootedFragment : BaseFragment(R.layout.fragment_root_or_emulator) {

    private val binding: FragmentRootOrEmulatorBinding by viewBinding(FragmentRootOrEmulatorBinding::bind)
    /**
     * Default used when the fragment receives no arguments.
     */
    private var messageResId = StringResourceIds.emulator_devices_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments present, the int under DEVICE_IS_EMULATOR_OR_ROOTED replaces the default.
        arguments?.apply {
            messageResId = getInt("DEVICE_IS_EMULATOR_OR_ROOTED")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text = resources.getString(messageResId)
        // Finishes the hosting activity when the user taps the screen after reading the message.
        view.setOnClickListener { activity?.finish() }
    }
}
