/*
 * Bridges one form's private bus and the app's shared bus for the contact-picking round trip. It
 * is registered on the app's bus only between attach and detach.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ir.dradevo.kilid.model.event.GetContactEvent
import ir.dradevo.kilid.model.event.GetRequestContactEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The presenter of the multi-row payment request form (CreatePaymentRequestFragment): the
 * event bus the form's rows talk through. The rows (DestinationAdapter3's holders) register on it
 * and post on it; it is a bus of its own, one per form, so the rows of a closed form are not kept
 * by the app's bus.
 *
 * A row asks for a phone contact by posting GetRequestContactEvent; the presenter hands that to
 * the app's bus, where RootActivity opens the contact picker, and hands the picked contact
 * (GetContactEvent, posted by RootActivity on the app's bus) back to the rows, where the row that
 * asked takes it. [attach] joins the form: the bridge works while the form's view exists.
 */
class PaymentRequestPresenter(private val appBus: EventBus) : EventBus() {

    private var view: DestinationAdapter3.DestinationListener? = null

    /**
     * Joins the form to this presenter; when the form is a lifecycle owner (a fragment) the
     * presenter lets go of it, and of the app's bus, when it is destroyed.
     */
    fun attach(view: DestinationAdapter3.DestinationListener) {
        this.view = view
        // Guarded because greenrobot EventBus throws when a subscriber registers twice, so calling
        // attach again is harmless.
        if (!appBus.isRegistered(this)) appBus.register(this)
        (view as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                detach()
            }
        })
    }

    /**
     * Idempotent, so both onDestroy and a direct call may reach it.
     */
    fun detach() {
        view = null
        if (appBus.isRegistered(this)) appBus.unregister(this)
    }

    /** A row's request for a contact goes to the app's bus; everything else stays among the rows. */
    override fun post(event: Any) {
        // Only the contact request leaves this bus; the rows' own subscribers never see a
        // GetRequestContactEvent.
        if (event is GetRequestContactEvent) appBus.post(event) else super.post(event)
    }

    /** The contact the user picked, for the row that asked for it. */
    @Subscribe
    fun onContactPicked(event: GetContactEvent) {
        // Arrives on the app's bus and is reposted on this bus to the registered rows. It is
        // dropped once detach has cleared view.
        if (view != null) super.post(event)
    }
}
