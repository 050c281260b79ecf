/*
 * Builds the profile screen when its view is created: version label, avatar, display name, a grid
 * of menu entries and the CIF label. The menu entries depend on AppConfig flags, and each entry
 * either navigates to another screen or pops this one. The CIF and avatar are read from UserInfo.
 * When no CIF is stored, it is fetched through UserService and written back to UserInfo. A picked
 * image that comes back in onActivityResult is uploaded, its returned avatar is stored in
 * UserInfo, and the local file is shown. The load and fetch callbacks return early when the view
 * is gone, before they touch the binding.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentProfileBinding
import ir.dradevo.kilid.model.ProfileMenuItem
import ir.dradevo.kilid.model.UserRest
import ir.dradevo.kilid.presentation.ui.fragment.FavoriteDepositFragment
import ir.dradevo.kilid.presentation.ui.fragment.drawer.KilidWebFragment
import ir.dradevo.kilid.presentation.ui.fragment.drawer.MessagesFragment
import ir.dradevo.kilid.presentation.ui.fragment.intro.TutorialFragment
import androidx.core.content.ContextCompat
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import unnamed.MediaFileUtils
import unnamed.PaymentUtils
import unnamed.ProfileMenuAdapter
import unnamed.RestCallback
import unnamed.UserService
import unnamed.circleCrop
import unnamed.viewBinding
import org.koin.java.KoinJavaComponent.inject
import java.io.File

/**
 * Profile screen with the fragment_profile layout. The views are reached only through the binding
 * delegate.
 */
class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    /**
     * View binding tied to the fragment's view. Code that runs after a callback checks view ==
     * null first, so it never uses the binding once the view is gone.
     */
    private val binding by viewBinding(FragmentProfileBinding::bind)
    /**
     * Resolved lazily from Koin. It is used for the user fetch and for the avatar upload.
     */
    private val userService: UserService by inject(UserService::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The badge is only ever switched on here. With avatars disabled it keeps the visibility
        // set in the layout.
        if (AppConfig.getInstance().isAvatarEnabled) {
            binding.badge.visibility = View.VISIBLE
        }

        binding.version.text = PaymentUtils.getAppVersionName()

        // Every branch of loadAvatar that does not wait on Picasso hides the loading indicator
        // straight away.
        loadAvatar()

        binding.name.text = UserInfo.getDisplayName()

        val menuItems = createMenuItems()

        val adapter = ProfileMenuAdapter(context, menuItems)
        // Three columns with vertical scrolling turned off, so the grid does not scroll inside
        // itself. For example, eight items fill three rows: 3, 3 and 2.
        val layoutManager: GridLayoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        // The !! needs the drawable resource to exist. SRC_ATOP recolours only the drawable's
        // opaque pixels, so its shape stays and only its colour changes to the profile colour.
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.version_background)!!
        background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.version_background_color_profile_screen), PorterDuff.Mode.SRC_ATOP)
        binding.version.background = background
        binding.recyclerView.adapter = adapter

        // A stored CIF is shown at once without a network call. Otherwise fetchCif decides whether
        // the label appears.
        if (!TextUtils.isEmpty(UserInfo.getCif())) {
            showCif()
        } else {
            fetchCif()
        }

        binding.tutorialView.setOnClickListener {
            openTutorial()
        }

        binding.cifView.setOnClickListener {
            copyCif()
        }
    }

    /**
     * Entries appear in the grid in the order they are added. Five entries are always present and
     * three depend on config flags, so the grid holds between 5 and 8 items.
     */
    private fun createMenuItems(): List<ProfileMenuItem> {
        val menuItems = arrayListOf<ProfileMenuItem>()

        if (AppConfig.getInstance().isMessagesEnabled) {
            menuItems.add(
                    ProfileMenuItem(R.string.messages, R.drawable.messages) {
                        navigateTo(MessagesFragment())
                    }
            )
        }

        menuItems.add(
                ProfileMenuItem(R.string.check_for_update, R.drawable.update) {
                    navigateTo(UpdateFragment())
                }
        )

        menuItems.add(
                ProfileMenuItem(R.string.web_password, R.drawable.finger_print) {
                    navigateTo(SetWebPasswordFragment())
                }
        )

        if (AppConfig.getInstance().isKilidWebEnabled) {
            menuItems.add(
                    ProfileMenuItem(R.string.enter_kilid_web, R.drawable.ic_web_black_24dp) {
                        navigateTo(KilidWebFragment())
                    }
            )
        }

        if (AppConfig.getInstance().isDefaultAccountEnabled) {
            menuItems.add(
                    ProfileMenuItem(R.string.set_default_account, R.drawable.choose_default_account) {
                        navigateTo(DefaultAccountFragment())
                    }
            )
        }

        // Unlike the other entries, this one does not open a screen. It pops the profile through
        // the navigator.
        menuItems.add(
                ProfileMenuItem(R.string.deactivate_signature, R.drawable.ic_exit_to_app_black_24dp) {
                    popProfile()
                }
        )

        menuItems.add(
                ProfileMenuItem(R.string.favorite_deposits_title, R.drawable.ic_star_border_black_24dp) {
                    navigateTo(FavoriteDepositFragment.newInstance("", "", false, false))
                }
        )

        menuItems.add(
                ProfileMenuItem(R.string.personalize, R.drawable.ic_outline_settings_white_24dp) {
                    navigateTo(PersonalizationFragment())
                }
        )

        return menuItems
    }

    private fun loadAvatar() {
        // Both conditions must hold. The pixel size from the dimension resource goes into
        // avatarUrl, and resolveUrl turns that result into the address Picasso loads. The default
        // avatar is the placeholder while loading.
        if (AppConfig.getInstance().isAvatarEnabled && UserInfo.getAvatar() != null) {
            val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_size)

            Picasso.get()
                    .load(
                            AppConfig.getInstance().resolveUrl(
                                    AppConfig.getInstance().avatarUrl(UserInfo.getAvatar()!!, dimensionPixelSize)
                            )
                    )
                    .placeholder(R.drawable.avatar_64dp)
                    .into(binding.avatar, object : Callback {
                        override fun onError(e: Exception) {
                            // Picasso can call back after the view is destroyed. Returning early
                            // keeps the callback from using the binding of a view that no longer
                            // exists.
                            if (view == null) {
                                return
                            }

                            // On a failed load, the default avatar replaces whatever was showing
                            // and the spinner is hidden.
                            binding.avatar.setImageResource(R.drawable.avatar_64dp)
                            binding.avatarLoading.visibility = View.GONE
                        }

                        override fun onSuccess() {
                            if (view == null) {
                                return
                            }
                            binding.avatarLoading.visibility = View.GONE
                        }
                    }
                    )
        } else {
            // Avatars disabled or none stored: the default image is shown and there is nothing to
            // wait for.
            binding.avatar.setImageResource(R.drawable.avatar_64dp)
            binding.avatarLoading.visibility = View.GONE
        }
    }

    private fun fetchCif() {
        userService.fetchUser(
                object : RestCallback<UserRest> {
                    override fun onSuccess(result: UserRest) {
                        // The CIF is stored before the view check. A result that arrives after the
                        // view is gone is still kept, so the next time the view is created it is
                        // shown without a fetch.
                        UserInfo.setCif(result.cif)
                        if (view == null) {
                            return
                        }
                        showCif()
                    }

                    override fun onError(error: ResponseError) {
                        if (view == null) {
                            return
                        }
                        // On failure the label is hidden. No retry happens until the view is
                        // created again.
                        binding.cifView.visibility = View.GONE
                    }
                })
    }

    private fun copyCif() {
        // Context is null once the fragment is detached. In that case nothing is copied.
        if (context == null)
            return

        PaymentUtils.copyToClipboard(context, UserInfo.getCif(), R.string.cif_copied_to_clipboard)
    }

    private fun openTutorial() {
        navigateTo(TutorialFragment.newInstance(true, false))
    }

    private fun showCif() {
        binding.cifView.visibility = View.VISIBLE
        binding.cifView.text = getString(R.string.profile_cif_holder, UserInfo.getCif())
    }

    private fun popProfile() {
        // The pop happens only when a navigator is available. Otherwise the menu entry does
        // nothing.
        if (navigator() != null) {
            navigator().pop()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a picked image is uploaded: its content uri turned into a file path, as the media
        // sheet does.
        if (resultCode != Activity.RESULT_OK || data?.data == null) return
        // getPath returning null means the uri could not be turned into a path. Then nothing is
        // uploaded and the screen is left as it was.
        val avatarPath = MediaFileUtils.getPath(requireContext(), data.data) ?: return
        userService.uploadAvatar(context, avatarPath, object : RestCallback<UserRest> {
            override fun onSuccess(result: UserRest) {
                // The avatar returned by the server is stored so that loadAvatar uses it on the
                // next view creation. The image shown now is the local picked file,
                // circle-cropped, not a download from the server.
                UserInfo.setAvatar(result.avatar)
                Picasso.get()
                        .load(File(avatarPath))
                        .placeholder(R.drawable.attachment)
                        .circleCrop()
                        .into(binding.avatar,
                                object : Callback {
                                    // Success and error both end in the same state: loading hidden
                                    // and avatar visible.
                                    override fun onSuccess() {
                                        binding.avatarLoading.visibility = View.GONE
                                        binding.avatar.visibility = View.VISIBLE
                                    }

                                    override fun onError(e: Exception) {
                                        binding.avatarLoading.visibility = View.GONE
                                        binding.avatar.visibility = View.VISIBLE
                                    }
                                }
                        )
            }

            // A failed upload leaves the avatar in UserInfo unchanged. It only restores the
            // indicator and the avatar view.
            override fun onError(error: ResponseError) {
                binding.avatarLoading.visibility = View.GONE
                binding.avatar.visibility = View.VISIBLE
            }
        })
    }
}
