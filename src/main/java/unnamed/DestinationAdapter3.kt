/*
 * Edits a list of payment destinations from a payment request, with one form row per destination,
 * and writes each edit back into that list in place. Each row's holder listens to its text fields
 * and copies changed values into the destination at its current binding position. When the deposit
 * field loses focus or a matching contact arrives over the EventBus, the holder looks up the
 * account owner and fills in the receiver name. Rows are checked only when the row's add button is
 * pressed: a passing row appends a new blank destination, and a failing one reports a string
 * resource to the listener.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.TransferDestination
import ir.dradevo.kilid.model.DepositOwner
import ir.dradevo.kilid.model.event.GetContactEvent
import ir.dradevo.kilid.model.event.GetRequestContactEvent
import ir.dradevo.kilid.presentation.ui.customview.MaterialEditText
import java.math.BigDecimal
import java.util.HashMap
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The listener is cast to Fragment when requestReasons is not null, so in that case it must be
 * one. A null requestReasons also keeps needReason false after every owner lookup.
 */
class DestinationAdapter3(private val mAccount: Account, private val mBus: EventBus, paymentRequest: PaymentRequest, private val mUserService: ApiRepository, private val mDestinationAdapterListener: DestinationListener, private val requestReasons: ArrayList<ReasonKeyValue>?) :
  RecyclerView.Adapter<DestinationAdapter3.DestinationViewHolder>() {
  /**
   * Maps a binding position to the holder attached there, filled on attach and cleared on detach.
   */
  private val holders: MutableMap<Int, DestinationViewHolder> = HashMap()
  /**
   * Holds the list returned by paymentRequest.destinations and changes it in place, so additions,
   * removals and edits act on that list.
   */
  private var destinations: MutableList<PaymentDestination> = paymentRequest.destinations

  init {
    // Guarantees at least one row, so the form never opens with nothing to fill in.
    if (destinations.size == 0) {
      addDestination()
    }
  }

  fun addDestination() {
    // Redrawing every row, not only the new one, also refreshes each row's "n of total" index text
    // and moves the add button to the new last row.
    destinations.add(TransferDestination())
    notifyDataSetChanged()
  }

  fun removeDestination(position: Int) {
    // An out-of-range position such as NO_POSITION (-1) removes nothing, but all rows are still
    // redrawn.
    if (position >= 0 && position < destinations.size) {
      destinations.removeAt(position)
    }
    notifyDataSetChanged()
  }

  /**
   * An Iranian mobile number as the destination field takes it: "09" and nine digits, or the
   * same number with "+98" or "0098" in place of the leading zero.
   */
  private fun isValidPhoneNumber(text: String): Boolean =
    text.matches(Regex("(\\+98|0098|0)9\\d{9}"))

  /**
   * Exposes the same list read-only, so callers see edits made through the rows.
   */
  val destinations2: List<PaymentDestination>
    get() = destinations

  fun getDestination(index: Int): PaymentDestination {
    return destinations[index]
  }

  fun bindDestination(holder: DestinationViewHolder, position: Int) {
    val destination = destinations[position]
    // The list size is passed so the row can show its index against the total and decide whether
    // the delete and add buttons appear.
    holder.bindData(destinations.size, destination)
  }

  override fun onBindViewHolder(holder: DestinationViewHolder, position: Int) {
    bindDestination(holder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = PaymentDestinationItemBinding.inflate(inflater, parent, false)
    return DestinationViewHolder(binding)
  }

  override fun onViewDetachedFromWindow(holder: DestinationViewHolder) {
    removeHolder(holder)
  }

  override fun onViewAttachedToWindow(holder: DestinationViewHolder) {
    addHolder(holder)
  }

  private fun removeHolder(holder: DestinationViewHolder) {
    // The entry is keyed by the holder's binding position at detach time, which is the same key
    // used when it attached only if its position has not changed in between.
    holders.remove(holder.bindingAdapterPosition)
    super.onViewDetachedFromWindow(holder)
  }

  private fun addHolder(holder: DestinationViewHolder) {
    val position = holder.bindingAdapterPosition
    holders[position] = holder
    super.onViewAttachedToWindow(holder)
  }



  /**
   * Sets the number and flags an owner lookup. The lookup itself runs inside bindData on the next
   * rebind, which clears the flag so it happens once.
   */
  fun updateAccountNo(accountNo: String?, index: Int) {
    destinations[index].accountNo = accountNo
    destinations[index].isNeedFetchOwner = true
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return destinations.size
  }

  /**
   * Callbacks to the hosting screen; onItemInvalid receives a row position, and showMessage
   * receives text already formatted with a 1-based row number.
   */
  interface DestinationListener {
    fun showMessage(message: String?)
    fun showMessageResId(message: Int)
    fun onItemInvalid(position: Int)
    fun onDestinationClick(destination: PaymentDestination, position: Int)
  }

  /**
   * The holder is itself a TextWatcher shared by several fields. afterTextChanged tells them apart
   * by comparing the Editable it receives with each field's editableText by identity.
   */
  inner class DestinationViewHolder(val binding: PaymentDestinationItemBinding) : RecyclerView.ViewHolder(
    binding.root
  ), TextWatcher {

    /**
     * Cached receiver name read by validateDestination for the IBAN-not-found check, and updated
     * from the name field, owner lookups and bindData.
     */
    private var receiverName: String? = ""
    private var accountNo: String? = null
    /**
     * Lets getContact act on only one contact event per requestContact call; requestContact resets
     * it.
     */
    private var contactFetched = false

    init {

      // Each new holder subscribes to the bus so its @Subscribe getContact method receives contact
      // events.
      mBus.register(this)
      if (!AppConfig.getInstance().isContactsEnabled) {
        binding.contactsImage.visibility = View.GONE
      }
      binding.requestReferenceCode.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {}
      })
      binding.requestAmount.addTextChangedListener(this)
      // The amount field has two watchers: this holder stores the parsed value, and
      // AmountFormatter formats the text.
      binding.requestAmount.addTextChangedListener(AmountFormatter(binding.requestAmount))
      binding.requestDescription.addTextChangedListener(this)
      binding.requestDestinationDeposit.addTextChangedListener(this)
      binding.destinationName.addTextChangedListener(this)
      // On focus loss, a lookup starts only if the non-empty text is an account number, IBAN, card
      // number or mobile number in the accepted form.
      binding.requestDestinationDeposit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
          val text = (v as MaterialEditText).text.toString()
          accountNo = text
          if (!TextUtils.isEmpty(text)) {
            if (FormatUtils.isValidAccountNumber(text) || FormatUtils.isIbanNumber(
                text
              ) || FormatUtils.isCardNumber(text) || isValidPhoneNumber(text)
            ) {
              fetchAccountOwner(mUserService)
            }
          }
        }
      }
      if (!AppConfig.getInstance().isPayIdEnabled) {
        binding.requestReferenceCode.visibility = View.GONE
      } else {
        binding.requestReferenceCode.addTextChangedListener(this)
      }
      // Compares the typed text with the stored account number. When a different number was
      // stored, it marks the destination invalid and blanks the stored number. When none was
      // stored, it clears the receiver name in both the field and the destination.
      binding.requestDestinationDeposit.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
          if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
          val destination = getDestination(bindingAdapterPosition)
          accountNo = editable.toString()
          if (destination.accountNo != null && destination.accountNo != "") {
            if (accountNo == destination.accountNo) return
            destination.setValid(false)
            destination.accountNo = ""
          } else {
            binding.destinationName.text = ""
            destination.setReceiverName("")
          }
        }
      })

      // Caps the description at the configured maximum length as the user types.
      binding.requestDescription.filters = arrayOf<InputFilter>(
        InputFilter.LengthFilter(
          AppConfig.getInstance().descriptionMaxLength)
      )
      // The reason picker is wired only when reasons were supplied; a chosen reason is stored on
      // the destination at the row's current position.
      if (requestReasons != null) {
        val fragment: Fragment = mDestinationAdapterListener as Fragment
        binding.reasonsBottomSheet.bindFragment(fragment) { o ->
          if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@bindFragment Unit
          val destination = getDestination(bindingAdapterPosition)
          destination.requestReason = o as ReasonKeyValue
        }
      }
    }

    /**
     * Returns 0 when the row is valid, otherwise a string resource id. Format checks on the
     * destination run first, and a match with the source account overrides their result. Once a
     * receiver name is known, the amount, description, reason and pay-id checks alone decide the
     * returned value.
     */
    private fun validateDestination(destination: PaymentDestination): Int {
      var message = 0
      val context = binding.requestDestinationDeposit.text ?: return R.string.destination_empty
      val destinationAccount = context.toString()
      // Strips hyphens and spaces, so "1234-5678 90" becomes "1234567890".
      val destinationValue = Pattern.compile("-").matcher(destinationAccount).replaceAll("")
        .replace(" ".toRegex(), "")
      val amount = binding.requestAmount.text.toString()
      // Splits on runs of characters other than uppercase letters and digits, and also at
      // letter/digit boundaries; joining the pieces again drops separators, so "1,250,000" becomes
      // "1250000".
      val texts = amount.split("[^A-Z0-9]+|(?<=[A-Z])(?=[0-9])|(?<=[0-9])(?=[A-Z])".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

      val amount2 = java.lang.String.join("", *texts)

      // validate destination account
      if (destinationValue.isEmpty()) {
        message = R.string.destination_empty
      } else if (!FormatUtils.isValidAccountNumber(destinationValue) && !FormatUtils.isIbanNumber(
          destinationValue
        ) && !FormatUtils.isCardNumber(destinationValue)
      ) {
        message = R.string.destination_invalid
      } else if (FormatUtils.isIbanNumber(destinationValue)) {
        if (!Iban.isValid(FormatUtils.normalizeIban(destinationValue))) {
          message = R.string.destination_invalid_iban
        } else if (receiverName == null || receiverName == "") {
          message = R.string.destination_iban_not_found
        }
      } else if (FormatUtils.isCardNumber(destinationValue)) {
        if (!AppConfig.getInstance().isCardSupported) {
          message = R.string.destination_card_not_spported
        } else if (!FormatUtils.isOwnBankCard(destinationValue)) {
          message = R.string.destination_card_not_ayande
        }
      }

      // destination can't be same as source
      if (destinationValue == mAccount.accountNo) {
        message = R.string.destination_destination_same_as_source
      }

      // once the receiver is known, the amount and the remaining fields decide the result
      if (destination.receiverName != null && destination.receiverName!!.isNotEmpty()) {
        if (amount2.isEmpty()) {
          return R.string.destination_amount_empty
        }
        // Any amount of 16 or more characters is rejected; "1250000" has 7 and passes.
        if (amount2.length >= 16) {
          return R.string.destination_amount_invalid
        }
        if (AppConfig.getInstance().isDescriptionMandatory) {
          // A mandatory description applies only to IBAN destinations.
          if (FormatUtils.isIbanNumber(destinationValue)) {
            if (TextUtils.isEmpty(binding.requestDescription.text)) {
              return R.string.destination_description_mandatory
            }
          }
        }
        if (destination.needReason && destination.requestReason == null) return R.string.destination_reason_mandatory
        if (destination.payIdRequired) {
          if (binding.requestReferenceCode.text.toString().isEmpty()) {
            return R.string.pay_id_empty_error_in_row
          }
        }
        return 0
      }
      return message
    }

    override fun afterTextChanged(s: Editable) {
      if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
      val destination = getDestination(bindingAdapterPosition)
      // Identity comparison picks the field, since this one watcher is attached to the amount,
      // deposit, description, name and reference-code fields.
      if (s === binding.requestAmount.editableText) {
        val amount = binding.requestAmount.text.toString()
        if (amount.isEmpty()) {
          destination.amount = null
        } else {
          // Digits are converted to English digits and commas are removed before parsing, so
          // "1,500" is stored as BigDecimal 1500.
          val englishAmount = FormatUtils.toEnglishDigits(amount)
          val removeCommas = AmountFormatter.trimCommaOfString(englishAmount)
          destination.amount = BigDecimal(removeCommas)
        }
      } else if (s === binding.requestDestinationDeposit.editableText) {
        destination.accountNo = binding.requestDestinationDeposit.text.toString()
      } else if (s === binding.requestDescription.editableText) {
        destination.description = binding.requestDescription.text.toString()
      } else if (s === binding.destinationName.editableText) {
        receiverName = binding.destinationName.text.toString()
        destination.setReceiverName(receiverName)
      } else if (s === binding.requestReferenceCode.editableText) {
        destination.setPaymentId(binding.requestReferenceCode.text.toString())
      }
      // Stores the destination back at the row's current position.
      destinations[bindingAdapterPosition] = destination
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Normalises the deposit text before the lookup and keeps it in accountNo, which the success
     * callback later stores on the destination.
     */
    private fun fetchAccountOwner(userService: ApiRepository) {
      val depositDestination = binding.requestDestinationDeposit
      if (!TextUtils.isEmpty(depositDestination.text)) {
        var text = depositDestination.text.toString()
        // Uppercases every "i" and "r", so an IBAN typed as "ir12..." is sent as "IR12...".
        text = Pattern.compile("i").matcher(text).replaceAll("I")
        text = Pattern.compile("r").matcher(text).replaceAll("R")
        accountNo = text
        if (isValidPhoneNumber(text)) {
          // A mobile number is rewritten as "+98" and its last ten digits, so "09121234567"
          // becomes "+989121234567"; one already starting with "+98" is sent as typed.
          if (!text.startsWith("+98")) {
            val st = text.substring(text.length - 10)
            accountNo = "+98$st"
          }
        }
        binding.progressBar.visibility = View.VISIBLE
        userService.getDepositOwner(accountNo, object : IntegerCallback<DepositOwner?> {
          // Every callback step first checks that the row still has a binding position and then
          // works on the destination currently at that position.
          override fun onSuccess(depositOwner: DepositOwner?) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val destination = getDestination(bindingAdapterPosition)
            destination.accountNo = accountNo
            receiverName = depositOwner?.name
            binding.destinationName.text = depositOwner?.name
            destination.setReceiverName(depositOwner?.name)
            // A reason is required only when the owner asks for one, the adapter has reasons, and
            // the feature is enabled in configuration.
            destination.setNeedReason(
              depositOwner?.requestReasons == true && requestReasons != null && AppConfig.getInstance()
                .isRequestReasonEnabled
            )
            // Rebinding the row reruns bindData, which shows or hides the reason picker for the
            // new needReason value.
            notifyItemChanged(bindingAdapterPosition)
            // When enabled, fills the description with the default text built from the receiver's
            // name.
            if (AppConfig.getInstance().isDefaultDescriptionEnabled) {
              binding.requestDescription.setText(binding.requestDescription.context.getString(
                R.string.default_description,
                receiverName
              ))
            }
            destination.setPayIdRequired(depositOwner != null && depositOwner.payIdRequired)
            binding.progressBar.visibility = View.GONE
          }

          // On failure, clears the stored account number and the shown name, reports a generic
          // invalid-destination message, and hides the progress bar.
          override fun onError(error: ResponseError) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            getDestination(bindingAdapterPosition).accountNo = ""
            binding.destinationName.text = ""
            mDestinationAdapterListener.showMessageResId(R.string.destination_is_not_valid)
            binding.progressBar.visibility = View.GONE
          }
        })
      }
    }


    /**
     * Copies a destination into the row's views. Setting the text fires the row's watchers, which
     * write the same values back into the destination.
     */
    fun bindData(destinationsSize: Int, destination: PaymentDestination) {
      if (destinationsSize > 1) {
        binding.deleteDestination.visibility = View.VISIBLE
      } else {
        binding.deleteDestination.visibility = View.GONE
      }
      // The index text gets a 1-based position and the total, e.g. position 0 of 3 gives 1 and 3.
      binding.index.text = binding.index.resources.getString(
        R.string.register_payment_request_index_text_holder, bindingAdapterPosition + 1, destinationsSize)
      // Only the last row shows the add button: with 3 rows, position 2 gives 3 - 2 = 1, which is
      // not greater than 1, so it is visible.
      if (destinationsSize - bindingAdapterPosition > 1) {
        binding.fab.visibility = View.GONE
      } else {
        binding.fab.visibility = View.VISIBLE
      }
      if (destination.amount != null) {
        binding.requestAmount.setText(destination.amount?.toPlainString())
      } else {
        binding.requestAmount.setText("")
      }
      // A null account number is replaced with "" so the non-null assertion below holds.
      if (destination.accountNo == null) {
        destination.accountNo = ""
      }
      // "IR" is removed for display only.
      binding.requestDestinationDeposit.setText(destination.accountNo!!.replace("IR", ""))
      updateAccountIcon(destination.accountNo)
      binding.destinationName.setText((if (destination.receiverName == null) "" else destination.receiverName))
      binding.requestDescription.setText((if (destination.description == null) "" else destination.description))
      binding.requestReferenceCode.setText(
        if (AppConfig.getInstance().isPayIdEnabled && destination.paymentId != null) destination.paymentId else ""
      )
      receiverName = destination.receiverName
      binding.reasonsBottomSheet.setHint(R.string.request_reason, false)
      binding.reasonsBottomSheet.items = requestReasons
      binding.reasonsBottomSheet.enableSearch = false
      // The picker stays hidden only when no reason is needed and none has been chosen; a
      // previously chosen reason keeps it visible.
      if (!destination.needReason && destination.requestReason == null) {
        binding.reasonsBottomSheet.visibility = View.GONE
      } else {
        binding.reasonsBottomSheet.visibility = View.VISIBLE
        if (destination.requestReason != null && requestReasons != null) {
          binding.reasonsBottomSheet.selectItem(destination.requestReason!!, null)
        } else {
          binding.reasonsBottomSheet.clearSelection()
        }
      }
      // Runs the lookup requested through updateAccountNo and clears the flag so later rebinds do
      // not repeat it.
      if (destination.isNeedFetchOwner) {
        fetchAccountOwner(mUserService)
        destination.isNeedFetchOwner = false
      }
      binding.favorites.setOnClickListener { notifyDestinationClick() }
      binding.deleteDestination.setOnClickListener { removeSelf() }
      binding.contactsImage.setOnClickListener { requestContact() }
      binding.fab.setOnClickListener { validateAndAdd() }
    }

    @Subscribe
    fun getContact(getContactEvent: GetContactEvent) {
      if (getContactEvent.subscriber == null) return
      // Events are tagged "holder" plus the requesting row's position, so only the holder at that
      // position acts on a reply; untagged events are ignored.
      if (getContactEvent.subscriber != null && getContactEvent.subscriber != "holder" + bindingAdapterPosition) return
      if (contactFetched) return
      contactFetched = true
      val phoneNumber = getContactEvent.phoneNumber ?: return
      if (isValidPhoneNumber(phoneNumber)) {
        // The last ten digits get a "+98" prefix, e.g. "00989121234567" becomes "+989121234567".
        val accountNo = phoneNumber.substring(phoneNumber.length - 10)
        this.accountNo = "+98$accountNo"
        binding.requestDestinationDeposit.setText(this.accountNo)
        binding.requestAmount.requestFocus()
        fetchAccountOwner(mUserService)
      } else {
        // A contact number that fails the mobile check marks the row invalid and shows an error
        // message instead of starting a lookup.
        mDestinationAdapterListener.onItemInvalid(bindingAdapterPosition)
        mDestinationAdapterListener.showMessageResId(R.string.mobile_number_is_not_valid)
      }
    }

    fun validateAndAdd() {
      val position = layoutPosition
      // Requires both the layout and binding positions to exist before validating.
      if (position != RecyclerView.NO_POSITION && bindingAdapterPosition != RecyclerView.NO_POSITION) {
        val destination = getDestination(bindingAdapterPosition)
        val result = validateDestination(destination)
        if (result == 0) {

          addDestination()
          // After a valid row, a blank destination is appended and the listener is pointed at the
          // new last index.
          mDestinationAdapterListener.onItemInvalid(itemCount - 1)
        } else {
          mDestinationAdapterListener.onItemInvalid(position)
          val resources = itemView.resources
          // Error strings are formatted with the 1-based row number, e.g. position 0 is reported
          // as row 1.
          mDestinationAdapterListener.showMessage(resources.getString(result, position + 1))
        }
      }
    }

    fun requestContact() {
      // Resets the one-shot guard before posting, so the next matching contact event is handled.
      contactFetched = false
      mBus.post(GetRequestContactEvent("holder" + bindingAdapterPosition))
    }

    fun removeSelf() {
      // A NO_POSITION value here removes nothing, because removeDestination skips out-of-range
      // positions.
      removeDestination(bindingAdapterPosition)
    }

    fun notifyDestinationClick() {
      if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
      mDestinationAdapterListener.onDestinationClick(getDestination(bindingAdapterPosition), this.layoutPosition)
    }

    /**
     * A null value leaves the views unchanged. A normalised 26-character IBAN shows a logo chosen
     * from characters 4 to 6 and keeps the name field editable, an account number or own-bank card
     * shows the default logo with the name field locked, and anything else hides the container.
     */
    fun updateAccountIcon(accountNo: String?) {
      if (accountNo != null) {
        if (FormatUtils.normalizeIban(accountNo).length == 26) {
          binding.destinationContainer.visibility = View.VISIBLE
          val bankCode = FormatUtils.normalizeIban(accountNo).substring(4, 7)
          binding.bankLogo.setImageResource(BankCatalog.iconFor(bankCode))
          binding.destinationName.isEnabled = true
        } else if (FormatUtils.isValidAccountNumber(accountNo)) {
          binding.destinationContainer.visibility = View.VISIBLE
          binding.bankLogo.setImageResource(AppConfig.getInstance().getDefaultBankIconRes())
          binding.destinationName.isEnabled = false
        } else if (FormatUtils.isOwnBankCard(accountNo)) {
          binding.destinationContainer.visibility = View.VISIBLE
          binding.bankLogo.setImageResource(AppConfig.getInstance().getDefaultBankIconRes())
          binding.destinationName.isEnabled = false
        } else {
          binding.destinationContainer.visibility = View.GONE
          binding.bankLogo.setImageResource(0)
        }
      }
    }
  }
}
