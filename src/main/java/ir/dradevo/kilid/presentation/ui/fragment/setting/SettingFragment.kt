/*
 * Builds the settings screen. Most rows navigate to another destination, while the
 * change-passcode, deactivate and unlock-type rows act on this screen. The unlock-type options
 * come from AppConfig's host rules or pinning rules, chosen by isSplashEnabled. The same flag
 * decides whether the choice is stored and read as the fingerprint lock type or as the lock type.
 * Deactivation goes through a confirmation dialog, then user authentication, and a verified result
 * is posted on the auth bus.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.android.ext.android.inject
import ir.dradevo.kilid.R
import unnamed.ConnectivityChecker
import unnamed.DeactivateDialog
import unnamed.FragmentSettingBinding
import unnamed.PaymentUtils
import unnamed.SecurityService
import unnamed.hide
import unnamed.viewBinding

class SettingFragment : BaseFragment(R.layout.fragment_setting) {
    private val binding by viewBinding(FragmentSettingBinding::bind)
    /**
     * Parallel lists: the label at an index is shown in the unlock-type dialog, and the value at
     * the same index is what gets stored. Both follow the order of the rule list they were built
     * from.
     */
    private val optionLabels = mutableListOf<String>()
    private val optionValues = mutableListOf<String>()
    /**
     * Index of the stored unlock type in those lists. It stays at its last value, 0 at first, when
     * no rule matches.
     */
    private var selectedIndex = 0

    private var navActions: SettingFragmentDirections.Companion =
        SettingFragmentDirections.Companion

    private val securityService: SecurityService by inject()

    /**
     * Opens the passcode screen built by PaymentUtils with type 12 and the old-passcode prompt.
     * The same 12 is used as the request code that identifies the result.
     */
    private fun requestOldPasscode() {
        val messageBodyIntent = PaymentUtils.buildIntent(requireContext())
        messageBodyIntent.putExtra("type", 12)
        messageBodyIntent.putExtra("message", getString(R.string.enter_old_passcode))
        startActivityForResult(messageBodyIntent, 12)
    }

    /**
     * Clears both lists before filling them, so calling this again does not duplicate entries.
     */
    private fun loadUnlockOptions() {
        optionValues.clear()
        optionLabels.clear()

        val config = AppConfig
        if (config.isSplashEnabled) {
            for (rule in config.getHostRules()) {
                optionLabels.add(getString(rule.labelRes))
                optionValues.add(rule.value)
            }
        } else {
            for (rule in config.getPinningRules()) {
                optionLabels.add(getString(rule.labelRes))
                optionValues.add(rule.value)
            }
        }

    }

    /**
     * The !! throws if result is null. Only a verified DEACTIVATE result is acted on: it is
     * rebuilt with this fragment's view, an empty PaymentRequest and the same signature, then
     * posted on the auth bus. Other actions and failed checks are ignored.
     */
    override fun onUserAuthResult(result: UserAuthResult?) {
        if (result!!.isVerified) {
            when (result.action) {
                UserAuthInput.Action.DEACTIVATE -> {
                    // User verified - proceed with deactivation
                    getAuthBus().post(
                        UserAuthResult(
                            true,
                            UserAuthInput.Action.DEACTIVATE,
                            view,
                            PaymentRequest(),
                            result.signature
                        )
                    )
                }
                else -> {}
            }
        }
    }

    fun bindClickListeners() {
        binding.changePasscode.setOnClickListener { requestOldPasscode() }

        binding.webPassword.setOnClickListener { findNavController().navigate(navActions.toSetWebPassword()) }

        binding.deactivate.setOnClickListener {
            // Show deactivate confirmation dialog
            DeactivateDialog(requireContext(), securityService) {
                startAuth(
                    UserInfo.getPattern(),
                    UserAuthInput.Action.DEACTIVATE,
                    PaymentRequest(),
                    view
                )
            }.show()
        }

        binding.defaultAccount.setOnClickListener {
            findNavController().navigate(navActions.toDefaultAccount())
        }

        binding.favoriteDeposits.setOnClickListener {
            findNavController().navigate(navActions.toFavoriteDeposit("", "", false, false))
        }

        binding.personalization.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_personalizationFragment)
        }

        binding.language.setOnClickListener {
            findNavController().navigate(navActions.toLanguageSelect())
        }

        binding.update.setOnClickListener {
            findNavController().navigate(navActions.toUpdate())
        }

        // The dialog opens with selectedIndex checked. With a null item listener the list keeps
        // track of the tap itself, and the positive button reads checkedItemPosition to pick the
        // value at that index.
        val unlockTypeClickListener = View.OnClickListener {
            val dialog = AlertDialog.Builder(requireContext(),  R.style.RtlAlertDialogStyle)
                .setSingleChoiceItems(optionLabels.toTypedArray(), selectedIndex,  null)
                .setTitle(R.string.unlock_type)
                .setPositiveButton(R.string.confirm) { dialog, _ ->
                    val config = AppConfig

                    // Uses the same flag as loadUnlockOptions, so the index points into the list
                    // that was shown.
                    if (config.isSplashEnabled)
                        UserInfo.setFingerprintLockType(optionValues[(dialog as AlertDialog).listView.checkedItemPosition])
                    else UserInfo.setLockType(optionValues[(dialog as AlertDialog).listView.checkedItemPosition])
                    dialog.dismiss()
                    // Relabels the row and moves selectedIndex to the newly stored type.
                    refreshSelectedLabel()
                }
                .create()
            dialog.show()
        }

        binding.unlockType.setOnClickListener(unlockTypeClickListener)
    }

    override fun getGuideKey(): String {
        return "request/setting.html"
    }

    /**
     * When ConnectivityChecker reports any status other than 0, the row is dimmed to 0.4 alpha,
     * made unclickable, and the label and selectedIndex are left unchanged. Otherwise the first
     * rule whose value equals the stored type sets the label and selectedIndex; if no rule
     * matches, both stay as they were.
     */
    private fun refreshSelectedLabel() {
        if (ConnectivityChecker(requireContext()).status != 0) {
            binding.unlockType.alpha = 0.4f
            binding.unlockType.isClickable = false
        } else {
            binding.unlockType.alpha = 1.0f
            binding.unlockType.isClickable = true

            val config = AppConfig
            if (config.isSplashEnabled) {
                for ((index, rule) in config.getHostRules().withIndex()) {
                    if (rule.value == UserInfo.getFingerprintLockType()) {
                        binding.unlockTypeValue.setText(rule.labelRes)
                        selectedIndex = index
                        break
                    }
                }
            } else {
                for ((index, rule) in config.getPinningRules().withIndex()) {
                    if (rule.value == UserInfo.getLockType()) {
                        binding.unlockTypeValue.setText(rule.labelRes)
                        selectedIndex = index
                        break
                    }
                }
            }
        }
    }

    /**
     * An Arabic locale shows the Arabic label and any other language shows Farsi. The default
     * account row is hidden unless VTM is enabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(binding.root, R.string.settings)

        if (resources.configuration.locale.language == "ar") binding.languageValue.setText(R.string.arabic)
        else binding.languageValue.setText(R.string.farsi)

        if (!AppConfig.getInstance().isVtmEnabled)
            binding.defaultAccount.hide()

        bindClickListeners()

        // The options must be loaded before refreshSelectedLabel, so that its index lines up with
        // the lists the dialog shows.
        loadUnlockOptions()
        refreshSelectedLabel()
    }
}
