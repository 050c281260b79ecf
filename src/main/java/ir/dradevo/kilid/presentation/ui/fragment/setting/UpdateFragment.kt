/*
 * Shows the result of an update check and offers a way to get the newer app. The installed version
 * is sent to the injected version service, and the callback decides by status whether to show a
 * download panel with the new version's changes or a per-version change history. Every callback
 * first checks that the view still exists, because the answer can arrive after the fragment's view
 * is gone. The direct download and the store buttons are separate routes; the download only
 * reports its end to the log.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentUpdateBinding
import ir.dradevo.kilid.model.Version
import unnamed.AppLogger
import unnamed.Downloader
import org.koin.android.ext.android.get
import ir.dradevo.kilid.R
import unnamed.RestCallback
import unnamed.StringUtils
import unnamed.VersionService
import unnamed.viewBinding

class UpdateFragment : BaseFragment(
        R.layout.fragment_update
), Downloader.Listener {

    /**
     * Bound to the layout passed to the constructor, so it is only usable while the fragment's
     * view exists.
     */
    private val binding by viewBinding(FragmentUpdateBinding::bind)

    /**
     * Resolved from Koin once, on first use, under a lock.
     */
    private val versionService: VersionService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<VersionService>()
    }

    private fun checkForUpdate() {
        var versionName = "1.8.27"
        if (Regex("^(\\d+\\.)\\b(\\d+\\.)\\b(\\*|\\d+)$").matches("1.8.27")) {
            /**
             *  This make a valid versionName
             */
            versionName = "1.8.27" + ".0"
        }
        versionService.checkVersion(versionName, object : RestCallback<Version> {

            override fun onSuccess(t: Version) {
                // Leaves without touching binding when the view has been destroyed while the
                // request was running.
                if (!isViewReady())
                    return

                requestRefresh()
                binding.loadingView.visibility = View.GONE

                // Status 2 or 3 leads to the download offer and 1 or 4 to the history; any other
                // status only hides the loading view.
                when (t.status) {
                    2, 3 -> showInstalledVersion(t, versionName)
                    1, 4 -> showVersionHistory(t)
                }
            }

            // Failures follow the same pattern, passing the error text on, or null when there is
            // no error object.
            override fun onError(e: ResponseError?) {
                if (!isViewReady())
                    return

                requestRefresh()

                binding.loadingView.visibility = View.GONE
                showErrorMessage(e?.message)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.latestVersionText.text = getString(R.string.latest_version_installed_message, getString(R.string.app_name))
        binding.downloadLatestText.text = getString(R.string.download_latest_version, getString(R.string.app_name))
        // The check runs asynchronously, so the listeners below are in place before any result
        // arrives.
        checkForUpdate()
        binding.storeButton.setOnClickListener {
            openStore()
        }

        binding.marketButton.setOnClickListener {
            openStore()
        }
    }

    private fun showVersionHistory(version: Version) {

        binding.historyTitle.visibility = View.VISIBLE
        binding.historyLayout.visibility = View.VISIBLE
        binding.historyText.visibility = View.VISIBLE

        // A null history leaves the title and layout visible but the text empty.
        version.versionHistory?.let {
            val message = StringBuilder()
            message.append("تغییرات برنامه به تفکیک نسخه:" + "\n")
            for ((versions, changes) in it) {
                message.append("نسخه شماره:").append(versions).append("\n")

                changes?.let {
                    for (i in it) {
                        // Each change is numbered from 1 by its list position, so ["a","b"]
                        // becomes "  1-a" and "  2-b", each line ending in a newline.
                        message.append("  ").append(changes.indexOf(i) + 1).append("-").append(i).append("\n")
                    }
                }
            }
            binding.historyText.setText(message)
        }
    }

    private fun showInstalledVersion(version: Version, installedVersion: String) {
        binding.versionInfoText.setText(
                " نسخه نصب شده شما: $installedVersion " +
                        "آخرین نسخه موجود: " +
                        version.lastVersion)

        val message = StringBuilder()
        message.append("تغییرات نسخه جدید:" + "\n")
        version.changes?.let {
            for (i in it) {
                message.append("  ").append(it.indexOf(i) + 1).append(". ").append(StringUtils.strip(StringUtils.cut(i!!, ".00"), "0"))
                // Every entry except the last is followed by a newline, so the text has no
                // trailing blank line.
                if (it.indexOf(i) != it.size - 1) {
                    message.append("\n")
                }
            }
        }

        binding.changesText.text = message.toString()

        binding.downloadLayout.visibility = View.VISIBLE
        binding.downloadButton.setOnClickListener {
            // The panel is hidden on tap so the same download cannot be started twice from it.
            binding.downloadLayout.visibility = View.GONE
            // Progress comes back through onDownloadFinish and onDownloadFail below.
            Downloader(context, this).execute(version.url)
        }

        // In this state the direct download is the only visible action and both store buttons are
        // hidden.
        binding.storeButton.visibility = View.GONE
        binding.downloadButton.visibility = View.VISIBLE
        binding.marketButton.visibility = View.GONE
    }

    override fun onDownloadFinish() {
        AppLogger.debug("onDownloadFinish: ")
    }

    override fun onDownloadFail(e: Exception?) {
        AppLogger.error("onDownloadFail: ", e)
    }

    /**
     * Both store buttons use this route.
     */
    private fun openStore() {
        try {
            // Tries the store app first through the market scheme.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "ir.shahrbank.key")))
        } catch (anfe: ActivityNotFoundException) {
            // With no app to handle the market scheme, the same listing is opened as a web page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://" + "play.google.com/store/apps/details?id=" + "ir.shahrbank.key")))
        }
    }
}
