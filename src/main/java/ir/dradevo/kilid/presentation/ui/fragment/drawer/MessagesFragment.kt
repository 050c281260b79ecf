/*
 * Shows the user's messages in a RecyclerView with pull-to-refresh. Every onStart and every
 * refresh calls messagesSource.getMessages with this fragment as the callback. Results come back
 * through onSuccess, which forwards them to showMessages, or through onServiceError. showMessages
 * is also subscribed on EventBus, so posted Messages events update the list while the fragment is
 * registered between onStart and onStop. The empty view first shows a loading text. It switches to
 * a no-messages text when an empty list arrives or when the service fails.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.Messages
import ir.dradevo.kilid.databinding.FragmentMessagesBinding
import ir.dradevo.kilid.R
import unnamed.MarginItemDecoration
import unnamed.MessagesAdapter
import unnamed.MessagesSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.StringResourceIds
import unnamed.SuccessCallback
import org.koin.java.KoinJavaComponent.inject
import unnamed.viewBinding

class MessagesFragment : BaseFragment(R.layout.fragment_messages),
    SwipeRefreshLayout.OnRefreshListener,
    SuccessCallback<Messages?> {

    // region Variables
    private val binding by viewBinding(FragmentMessagesBinding::bind)
    /**
     * Both dependencies are resolved lazily by Koin on first access.
     */
    private val messagesSource: MessagesSource by inject(MessagesSource::class.java)
    private val eventBus: EventBus by inject(EventBus::class.java)
    /**
     * Created in onViewCreated; showMessages assumes it is already set.
     */
    private var adapter: MessagesAdapter? = null
    /**
     * Tracks EventBus registration so that onStart and onStop never register or unregister twice;
     * EventBus throws when the same subscriber registers again.
     */
    var isObserving: Boolean = false
    // endregion

    // region Methods

    @Subscribe
    fun showMessages(messages: Messages?) {
        // Results can arrive after the view is destroyed, and touching the binding then would
        // fail, so they are dropped.
        if (view == null) return

        binding.swipeRefresh.run {
            isRefreshing = false
        }
        adapter!!.setItems(messages?.messages)
        hideLoading()
        // Only a present but empty list switches the empty text. A null Messages, or one whose
        // list is null, leaves the loading text in place, because null size is not equal to 0.
        if (messages != null && messages.messages?.size == 0)
            binding.messagesList.run {
                setEmptyView(binding.emptyState.emptyView, StringResourceIds.no_message_found)
            }
    }

    private fun fetchMessages() {
        showLoading()
        messagesSource.getMessages(this)
    }
    // endregion

    // region BaseFragment Implementations
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, StringResourceIds.messages)

        binding.swipeRefresh.setOnRefreshListener(this)
        adapter = MessagesAdapter()
        val linearLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        binding.messagesList.run {
            setEmptyView(binding.emptyState.emptyView, StringResourceIds.loading_message)
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            addItemDecoration(
                MarginItemDecoration.Builder(resources)
                    .setMargin(R.dimen.default_margin)
                    .build()
            )
            // The qualified name is needed because inside run the plain name adapter refers to the
            // RecyclerView's own property.
            adapter = this@MessagesFragment.adapter
        }
    }

    override fun onSuccess(data: Messages?) {
        showMessages(data)
    }

    override fun onServiceError(data: ResponseError?) {
        // Same guard as showMessages: errors arriving after the view is gone are ignored.
        if (view == null) return

        binding.swipeRefresh.run {
            isRefreshing = false
        }
        binding.messagesList.run {
            setEmptyView(
                binding.emptyState.emptyView,
                StringResourceIds.no_message_found
            )
        }
        hideLoading()
    }

    override fun onRefresh() {
        fetchMessages()
    }

    override fun onStart() {
        super.onStart()
        if (!isObserving) {
            eventBus.register(this)
            isObserving = true
        }

        // Runs on every start, so coming back to the screen reloads the list.
        fetchMessages()
    }

    override fun onStop() {
        super.onStop()
        if (isObserving) {
            eventBus.unregister(this)
            isObserving = false
        }
    }
    // endregion
}
