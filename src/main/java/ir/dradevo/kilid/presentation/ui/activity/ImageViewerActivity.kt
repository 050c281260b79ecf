/*
 * Shows one zoomable image in a PhotoView and picks its source from the extra the intent carries:
 * a local file path is checked first, otherwise a remote URI. The Launcher open methods each start
 * the activity with one of these extras. onCreate starts the load and hides the progress bar when
 * it succeeds or fails. onDestroy cancels the remote load if one was started; with neither extra,
 * no load is started.
 */
package ir.dradevo.kilid.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.github.chrisbanes.photoview.PhotoView
import ir.dradevo.kilid.common.domain.model.ResponseError
import java.io.File
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.DrawableResources
import unnamed.FormatUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import unnamed.IntegerCallback
import ir.dradevo.kilid.R
import unnamed.ViewIds

/**
 * [Activity][BaseActivity] which is used for viewing an image loaded from a local file or a remote URI.
 */
class ImageViewerActivity : BaseActivity() {

    private val progressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(ViewIds.progress_bar)
    }

    private val photoView: PhotoView by lazy {
        findViewById<PhotoView>(ViewIds.attached_file_preview)
    }

    /**
     * Set only on the remote path and left null for local images, so onDestroy cancels nothing for
     * them.
     */
    private var currentRequest: Picasso? = null

    /**
     * Hides the progress bar; both load paths call this as their end-of-loading signal.
     */
    override fun onLayoutReady() {
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)
        if (intent.hasExtra(Launcher.KEY_LOCAL_IMAGE_URI)) {
            try {
                val filePath = intent.getStringExtra(Launcher.KEY_LOCAL_IMAGE_URI)?.replace("file://", "")
                onSetupViews()
                val imagePath = File(filePath)
                Picasso.get().apply {
                    // Drops any memory-cached copy of this file so that a changed file at the same
                    // path is decoded again.
                    invalidate(imagePath)
                }
                    .load(imagePath)
                    .error(DrawableResources.ic_error_outline_white_24dp)
                    .into(photoView, object : Callback {
                        override fun onSuccess() {
                            progressBar.visibility = View.GONE
                        }

                        // On failure the error drawable is shown and the spinner is hidden, just
                        // as on success.
                        override fun onError(e: Exception) {
                            onLayoutReady()
                        }
                    })
            } catch (ex: Exception) {
                // Only exceptions thrown while setting up the load land here; load failures arrive
                // through onError instead.
                AppLogger.logException(ex)
            }

        } else if (intent.hasExtra(Launcher.KEY_REMOTE_IMAGE_URI)) {
            onSetupViews()
            // The returned Picasso is kept only so onDestroy can cancel this request for
            // photoView.
            currentRequest = FormatUtils.loadImage(
                intent.getStringExtra(Launcher.KEY_REMOTE_IMAGE_URI),
                photoView,
                object : IntegerCallback<Void> {
                    override fun onSuccess(result: Void?) {
                        onLayoutReady()
                    }

                    override fun onError(error: ResponseError) {
                        onLayoutReady()
                    }
                },
                -1
            )
        }
    }

    override fun onDestroy() {
        // Cancels any pending remote request for photoView before the activity is torn down, so
        // its callback is not delivered afterwards.
        currentRequest?.cancelRequest(photoView)
        super.onDestroy()
    }

    /**
     * Launch helper methods for [ImageViewerActivity].
     */
    companion object Launcher {

        /**
         * The keys are private, so intents are built only through the open methods. Because
         * onCreate tests the local key first, an intent carrying both would load the local file.
         */
        private const val KEY_REMOTE_IMAGE_URI = "remoteImageUri"
        private const val KEY_LOCAL_IMAGE_URI = "localImageUri"

        /**
         * Opens [ImageViewerActivity] from the provided [context] with a URI to load remotely.
         */
        fun openRemoteImage(context: Context, uri: String?) {
            context.startActivity(Intent(context, ImageViewerActivity::class.java).apply {
                putExtra(KEY_REMOTE_IMAGE_URI, uri)
            })
        }

        /**
         * Opens [ImageViewerActivity] from the provided [context] with a URI to load from local storage.
         */
        fun openLocalImage(context: Context, uri: String?) {
            context.startActivity(Intent(context, ImageViewerActivity::class.java).apply {
                putExtra(KEY_LOCAL_IMAGE_URI, uri)
            })
        }
    }
}
