/*
 * Models one payment request exchanged with the server through Gson: the source account,
 * destinations, signers, ceremonies, confirmation types and the actions the server allows. Several
 * values depend on status. A NOT_SAVED request reports its amount and destination count from the
 * local destinations list, while a saved one reports the server's amount and count. Buttons are
 * built once from the server actions and cached, and both containsAction and isEditable read them
 * through getButtons. Transient fields hold attachment state for local editing and are left out of
 * Gson and Java serialization.
 */
package ir.dradevo.kilid.common.domain.model;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.model.PayConfirmType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("NullableProblems")
@Keep
public class PaymentRequest implements Serializable {
    @SerializedName("request")
    private String id;
    @SerializedName("number")
    private String source;
    @SerializedName("amount")
    private BigDecimal amount;
    @SerializedName("description")
    private String description;
    @SerializedName("instantPayId")
    private String instantPayId;
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("note")
    private String note;
    @SerializedName("count")
    private int count;
    @SerializedName("destinations")
    private List<PaymentDestination> destinations;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private Status status;
    @SerializedName("done_status")
    private Status finalStatus;
    @SerializedName("created_date")
    private String date;
    @SerializedName("contains_bad_character")
    private boolean containsBadCharacter;
    /**
     * Defaults to true on construction. Java deserialization does not run field initializers, so a
     * deserialized copy starts with false.
     */
    private transient boolean noAttachment = true;
    @SerializedName("details")
    private PaymentRequestDetails detail;
    @SerializedName("ceremonies")
    private List<RequestCeremony> ceremonies;
    @SerializedName("commentsCount")
    private int commentCount;
    @SerializedName("signs")
    private List<Signer> signers;
    @SerializedName("payConfirmations")
    private ArrayList<PayConfirmType> confirmTypes;
    @SerializedName("working")
    private int working;
    @SerializedName("addToFavorites")
    private boolean addToFavorites;
    @SerializedName("last_update")
    private String lastModified;
    @SerializedName("creator_nid")
    private String creatorNid;
    @SerializedName("actions")
    private ArrayList<PaymentRequestAction> actions;
    @SerializedName("buttons")
    private ArrayList<PaymentRequestButtonModel> buttons;

    /**
     * Transient as well, so the local attachment uri and the change flag are lost on
     * serialization.
     */
    private transient String attachmentUri;
    private transient boolean changeAttachment;

    /**
     * Only the no-argument constructor creates an empty destinations list. The other two leave it
     * null, which addDestination and the null checks below allow for.
     */
    public PaymentRequest(String id) {
        this.id = id;
    }

    public PaymentRequest(String source, Status status) {
        this.source = source;
        this.status = status;
    }

    public PaymentRequest() {
        destinations = new ArrayList<>();
    }

    public void addDestination(PaymentDestination d) {
        // Creates the list on first add when the request was built without one.
        if (destinations == null) {
            destinations = new ArrayList<>();
        }
        destinations.add(d);
    }

    public boolean amICreator(String myNid) {
        // True only when the server supplied a creator national id equal to myNid; a null
        // creatorNid gives false.
        if (creatorNid != null) {
            if (creatorNid.equals(myNid)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsAction(PaymentRequestAction action) {
        // Goes through getButtons, so the first call also builds and caches the buttons from
        // actions.
        if (getButtons() == null) {
            return false;
        }

        for (PaymentRequestButtonModel button : getButtons()) {
            if (action.equals(button.getAction())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean equals(Object e) {
        // Requests with an id are equal when their ids match, regardless of contents; without an
        // id this falls back to identity.
        if (e instanceof PaymentRequest && getId() != null) {
            return getId().equals(((PaymentRequest) e).getId());
        }
        return super.equals(e);
    }

    // Unsaved requests report the sum of their destinations
    public BigDecimal getAmount() {
        if (status != Status.NOT_SAVED) {
            return amount;
        }
        if (destinations != null) {
            // Example: destinations of 100 and 250 give 350, while a saved request returns its
            // stored amount unchanged.
            BigDecimal s = new BigDecimal(0);
            for (PaymentDestination destination : destinations) {
                s = s.add(destination.getAmount());
            }
            return s;
        }
        return new BigDecimal(0);
    }

    public String getAttachment() {
        return attachment;
    }

    public String getAttachmentUri() {
        return attachmentUri;
    }

    public ArrayList<PaymentRequestButtonModel> getButtons() {
        // The cached list wins, whether it was set by setButtons or built earlier, so later
        // changes to actions are not reflected.
        if (buttons != null) {
            return buttons;
        }
        // No server actions means null rather than an empty list, which callers must check.
        if (actions == null || actions.size() == 0) {
            return null;
        }
        buttons = new ArrayList<>();
        for (PaymentRequestAction action : actions) {
            buttons.add(new PaymentRequestButtonModel(action));
        }

        return buttons;
    }

    public List<RequestCeremony> getCeremonies() {
        return ceremonies;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public ArrayList<PayConfirmType> getConfirmTypes() {
        return confirmTypes;
    }

    public boolean getContainsBadChars() {
        return containsBadCharacter;
    }

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public List<PaymentDestination> getDestinations() {
        return destinations;
    }

    public int getDestinationCount() {
        // Unsaved requests count their local destinations; saved ones use the server's count,
        // since the list may not be loaded.
        return status == Status.NOT_SAVED ? destinations.size() : count;
    }

    public int getDestinationCountByStatus(PaymentDestination.DestinationState status) {
        int i = 0;
        if (destinations != null && !destinations.isEmpty()) {
            for (PaymentDestination destination : destinations) {
                // Destinations without a state are never counted.
                if (destination.getState() != null && destination.getState().equals(status)) {
                    i++;
                }
            }
        }

        return i;
    }

    public BigDecimal getDestinationSum() {
        BigDecimal s = new BigDecimal(0);

        // Unlike getAmount, this always sums the local list, whatever the status.
        for (PaymentDestination destination : destinations) {
            s = s.add(destination.getAmount());
        }
        return s;
    }

    public PaymentRequestDetails getDetail() {
        return detail;
    }

    public Drawable getDrawableByStatus(Context context) {
        // An icon id of 0 means the final status has no icon, giving null.
        if (getFinalStatus().getIcon() != 0) {
            Drawable d = ContextCompat.getDrawable(context, getFinalStatus().getIcon());
            if (d == null) return null;
            // mutate gives this drawable its own state, so the color filter does not tint other
            // drawables loaded from the same resource.
            d = d.mutate();
            d.setColorFilter(getFinalStatus().getColor(), PorterDuff.Mode.SRC_IN);
            return d;
        } else {
            return null;
        }
    }

    public Status getFinalStatus() {
        // The done status, when the server sent one, takes precedence over the working status.
        return finalStatus == null ? status : finalStatus;
    }

    public String getId() {
        return id;
    }

    public String getInstantPayId() {
        return instantPayId;
    }

    public String getLastModified() {
        return lastModified;
    }

    public boolean getNoAttachment() {
        return noAttachment;
    }

    public String getNote() {
        return note;
    }

    public PayConfirmType getPreferredConfirmType() {
        // The first confirmation type is the preferred one. A null or empty list throws inside the
        // try and yields null.
        try {
            return confirmTypes.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getReceiverData() {
        // Single requests show the first destination's receiver name, or the request name when no
        // destinations are loaded. Others show the destination count followed by a fixed suffix,
        // for example 3 and the suffix for three destinations.
        if (isSingleRequest()) {
            if (destinations != null && !destinations.isEmpty()) {
                return getDestinations().get(0).getReceiverName();
            } else {
                return name;
            }
        } else {
            return getDestinationCount() + " ردیف ";
        }
    }

    public List<Signer> getSigners() {
        return signers;
    }

    public String getSource() {
        return source;
    }

    public Status getStatus() {
        return status;
    }

    public int getWorking() {
        return working;
    }

    public boolean hasBillDestination() {
        if (destinations == null || destinations.size() == 0) return false;
        for (PaymentDestination d : destinations) {
            // Null destinations are skipped, and equals is called on the constant, so a null
            // transfer type code simply fails to match.
            if (d != null && TransferTypeCode.BILL.equals(d.getTransferTypeCode())) return true;
        }
        return false;
    }

    public boolean hasChequeDestination() {
        if (destinations == null || destinations.size() == 0) return false;
        for (PaymentDestination d : destinations) {
            if (d != null && TransferTypeCode.CHEQUE.equals(d.getTransferTypeCode())) return true;
        }
        return false;
    }

    public boolean isChangeAttachment() {
        return changeAttachment;
    }

    public boolean isEditable() {
        // The current user is identified by UserInfo.getNationalId, and statuses are compared by
        // getValue() rather than by enum identity.
        return (   // the creator may edit a request while it is still in created state
                !TextUtils.isEmpty(creatorNid)
                        && Status.CREATED.getValue().equals(getStatus().getValue())
                        && creatorNid.equals(UserInfo.getNationalId())) ||
                // otherwise the server-provided buttons must allow editing
                (
                        getButtons() != null
                                && containsAction(PaymentRequestAction.EDIT)
                );
    }

    private boolean isSingleRequest() {
        if (destinations != null) {
            // A loaded list decides directly. Without one, getDestinationCount decides: a saved
            // request with count 3 and no destinations is not single.
            return destinations.size() <= 1;
        }
        return getDestinationCount() <= 1;
    }

    public boolean isSignedByMyself() {
        if (signers == null) return false;
        // Without a national id for the current user no signer can match, so the answer is false.
        if (UserInfo.getNationalId() == null) return false;

        for (Signer signer : signers) {
            if (UserInfo.getNationalId().equals(signer.getNationalID())) {
                return true;
            }
        }
        return false;
    }

    public void setAddToFavorites(boolean add) {
        addToFavorites = add;
    }

    public void setAmount(BigDecimal a) {
        amount = a;
    }

    public void setAttachment(String path) {
        attachment = path;
    }

    public void setAttachmentUri(String attachmentUri) {
        this.attachmentUri = attachmentUri;
    }

    public void setButtons(ArrayList<PaymentRequestButtonModel> buttons) {
        this.buttons = buttons;
    }

    public void setCeremonies(List<RequestCeremony> c) {
        ceremonies = c;
    }

    public void setChangeAttachment(boolean changeAttachment) {
        this.changeAttachment = changeAttachment;
    }

    public void setConfirmTypes(ArrayList<PayConfirmType> confirmTypes) {
        this.confirmTypes = confirmTypes;
    }

    public void setCount(int i) {
        count = i;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDestinations(List<PaymentDestination> s) {
        destinations = s;
    }

    public void setId(String i) {
        id = i;
    }

    public void setInstantPayId(String instantPayId) {
        this.instantPayId = instantPayId;
    }

    public void setNoAttachment(boolean noAttachment) {
        this.noAttachment = noAttachment;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSigners(List<Signer> signers) {
        this.signers = signers;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(Status s) {
        status = s;
    }
}
