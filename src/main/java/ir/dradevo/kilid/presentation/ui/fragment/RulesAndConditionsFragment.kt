/*
 * Shows the terms screen with its own toolbar and no up arrow. Accepting stores in UserInfo that
 * the rules were seen, which makes RootFragment skip this screen from then on, and then moves to
 * the tutorial.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.R
import unnamed.FragmentRulesAndConditionsBinding

class RulesAndConditionsFragment : BaseFragment() {
    private var isFromRoot = false
    private var _binding: FragmentRulesAndConditionsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromRoot = arguments?.getBoolean("IS_FROM_ROOT", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRulesAndConditionsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, R.string.modern_term_and_conditions)
        // The layout's toolbar becomes the activity's action bar, and the up arrow is hidden.
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnAccept.setOnClickListener { onAcceptClick() }
    }

    private fun onAcceptClick() {
        // The flag is saved before navigating, so it is already recorded when the tutorial opens.
        UserInfo.setRulesHasBeenSeen(true)
        findNavController().navigate(R.id.action_rulesAndConditionsFragment_to_tutorialFragment)
    }
}
