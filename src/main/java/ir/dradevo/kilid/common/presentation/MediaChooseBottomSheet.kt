/*
 * Offers two ways to get a photo: the camera, once the CAMERA permission is settled, or the system
 * image picker. Clicks wired in onViewCreated start one of three activity-result launchers. Their
 * callbacks either post a file path and dismiss the sheet, or, when the permission is refused,
 * offer the app settings page. The camera writes into one cache file whose path is set in
 * onViewCreated and read again when the capture returns.
 */
package ir.dradevo.kilid.common.presentation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import java.io.File
import java.io.IOException
import androidx.core.content.ContextCompat
import unnamed.DialogQuestion
import unnamed.MediaChooseBinding
import unnamed.MediaFileUtils
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.StringResources
import unnamed.showDialog
import androidx.core.os.bundleOf
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.setFragmentResult

/**
 * Lets the user pick a photo with the camera or from the gallery and returns its path
 * under the "Uri" key of the "MediaKey" fragment result.
 */
class MediaChooseBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so views are not held after they are gone.
     * getBinding throws if it is used outside that window.
     */
    private var binding: MediaChooseBinding? = null
    private val getBinding get() = binding!!
    /**
     * Initialized in onViewCreated. The file name is fixed, so each capture overwrites the
     * previous photo.
     */
    private lateinit var cameraPhotoFile: File

    private fun onCameraResult(success: Boolean) {
        // A cancelled or failed capture leaves the sheet open so the user can try again.
        if (success) {
            setFragmentResult("MediaKey", bundleOf("Uri" to cameraPhotoFile.absolutePath))
            dismiss()
        }
    }

    /**
     * Launchers are property initializers because registration has to happen before the fragment
     * is started.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { onCameraResult(it) }

    private fun onGalleryResult(uri: Uri?) {
        // A null uri means the picker closed without a choice, and nothing is posted. The stored
        // value is whatever MediaFileUtils.getPath returns for the content uri.
        if (uri != null) {
            setFragmentResult("MediaKey", bundleOf("Uri" to MediaFileUtils.getPath(requireContext(), uri)))
            dismiss()
        }
    }

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { onGalleryResult(it) }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            launchCamera()
        } else {
            // On refusal, the yes button is relabelled to lead to the settings screen, where the
            // permission can be granted by hand.
            showMessageDialog(
                StringResources.explanation_message_for_camera_permission,
                StringResources.go_to_setting
            ) {
                openAppSettings()
            }
        }
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onPermissionResult(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MediaChooseBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraPhotoFile = File(requireContext().cacheDir, "kilid_camera_photo.jpg")
        getBinding.openCamera.setOnClickListener { onCameraClick(it) }
        getBinding.openGallery.setOnClickListener { onGalleryClick(it) }
    }

    private fun onCameraClick(view: View) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The explanation is shown first when the system reports an earlier denial, and its
            // yes button then asks again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showMessageDialog(StringResources.explanation_message_for_camera_permission) {
                    requestCameraPermission()
                }
            } else {
                requestCameraPermission()
            }
        } else {
            launchCamera()
        }
    }

    private fun onGalleryClick(view: View) {
        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE_SECURE)
        try {
            val context = requireContext()
            // The authority must match a FileProvider the app declares whose paths cover the cache
            // directory. The TakePicture launcher writes the photo to this uri.
            val photoUri =
                FileProvider.getUriForFile(context, "${requireContext().packageName}.provider", cameraPhotoFile)
            photoUri?.let { uri ->
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                cameraLauncher.launch(uri)
            }
        } catch (e: IOException) {
            // Both failures show the same message and leave the sheet open.
            showErrorById(StringResources.retrofit_server_not_found)
        } catch (e: ActivityNotFoundException) {
            showErrorById(StringResources.retrofit_server_not_found)
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI points the details screen at this app. NEW_TASK lets the screen
            // start in a separate task.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }

    private fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun showMessageDialog(
        message: Int,
        yesButtonTextRes: Int? = null,
        onYesClicked: () -> Unit,
    ) = DialogQuestion(
        messageRes = message,
        yesButtonTextRes = yesButtonTextRes,
        onYesResponse = onYesClicked,
        onNoResponse = { dialog?.dismiss() },
    ).showDialog(parentFragmentManager)

    companion object
}
