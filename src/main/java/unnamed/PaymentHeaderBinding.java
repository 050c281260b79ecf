/*
 * Gives typed access to the thirty-two child views of a payment header row plus its LinearLayout
 * root, covering the source account, amount, description, note, attachments, signer list, status
 * counts and sort controls. inflate creates the row from its layout and passes it to bind; bind
 * can also be called directly on a view inflated elsewhere. bind looks up each child by id in a
 * fixed order and stops at the first one absent, throwing an exception that names that id. The
 * constructor only stores what it is given, so bind is the one place where the layout's contents
 * are checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.dradevo.kilid.common.view.customview.KilidEditText;
import ir.dradevo.kilid.presentation.ui.customview.InterceptTouchLinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentHeaderBinding implements ViewBinding {
      /**
       * The view passed to bind, cast to LinearLayout; getRoot returns it, and it is the view a
       * caller adds to a parent when inflate was told not to attach.
       */
      @NonNull
      public final LinearLayout rootView;
      @NonNull
      public final ImageView accountIndicator;
      /**
       * Looked up under add_destination_deposits_to_favorites, so the field and id names do not
       * match; search the layout by that id, not by the field name.
       */
      @NonNull
      public final CheckBox addToFavoritesCheckBox;
      @NonNull
      public final LinearLayout detailsContainer;
      /**
       * Bound from the id fail_count; like the processing, success and waiting counts it must be a
       * MaterialButton, whereas readyCount is a TextView.
       */
      @NonNull
      public final MaterialButton failCountButton;
      @NonNull
      public final TextView payaWarning;
      @NonNull
      public final ProgressBar paymentDestinationProgressBar;
      /**
       * The attachment area is five required views: an add icon with its FrameLayout container,
       * and an attachment image with its own FrameLayout container and a delete icon. bind fails
       * if the layout lacks any of them, even one the screen keeps hidden.
       */
      @NonNull
      public final ImageView paymentRequestAddAttachment;
      @NonNull
      public final FrameLayout paymentRequestAddAttachmentContainer;
      @NonNull
      public final TextView paymentRequestAmount;
      @NonNull
      public final LinearLayout paymentRequestAmountContainer;
      @NonNull
      public final ImageView paymentRequestAttachment;
      @NonNull
      public final FrameLayout paymentRequestAttachmentContainer;
      @NonNull
      public final ImageView paymentRequestAttachmentDeleteAction;
      @NonNull
      public final TextView paymentRequestDescriptionTitle;
      @NonNull
      public final TextView paymentRequestDescriptionValue;
      /**
       * Declared with the project's own edit-text type; bind's cast requires the layout to declare
       * that class or a subclass of it.
       */
      @NonNull
      public final KilidEditText paymentRequestNoteValue;
      /**
       * A plain RecyclerView; this class sets no adapter or layout manager, so the caller must
       * supply both before any items appear.
       */
      @NonNull
      public final RecyclerView paymentRequestSigners;
      /**
       * The source account is a MaterialButton, so a layout that turns it into a plain TextView
       * makes bind throw ClassCastException at this cast.
       */
      @NonNull
      public final MaterialButton paymentRequestSrcAccount;
      @NonNull
      public final LinearLayout paymentRequestSrcAccountContainer;
      @NonNull
      public final LinearLayout paymentRequestStatusContainer;
      @NonNull
      public final TextView paymentRequestStatusTextValue;
      @NonNull
      public final MaterialButton processingCount;
      /**
       * Unlike the processing, success, waiting and fail counts, which are MaterialButton fields,
       * readyCount is a plain TextView with its own LinearLayout container field.
       */
      @NonNull
      public final TextView readyCount;
      @NonNull
      public final LinearLayout readyCountContainer;
      @NonNull
      public final LinearLayout savedContainer;
      /**
       * A custom LinearLayout subclass; an ordinary LinearLayout with the signer_part id fails the
       * cast in bind.
       */
      @NonNull
      public final InterceptTouchLinearLayout signerPart;
      @NonNull
      public final TextView signersLabel;
      @NonNull
      public final MaterialButton sort;
      @NonNull
      public final FrameLayout sortHolder;
      @NonNull
      public final MaterialButton sortType;
      @NonNull
      public final MaterialButton successCount;
      @NonNull
      public final MaterialButton waitingCount;

      /**
       * Returns the LinearLayout type rather than View, so callers need no cast to use
       * layout-specific methods.
       */
      @NonNull
      @Override
      public LinearLayout getRoot() {
            return this.rootView;
      }
      /**
       * Stores the thirty-three views exactly as given, without null checks or lookups, so a
       * binding built directly can hold views that do not belong together; bind is the path that
       * ensures all of them come from the same inflated row. Many parameters share a type, such as
       * the TextViews and MaterialButtons, so swapping two arguments still compiles but points
       * fields at the wrong views.
       */
      public PaymentHeaderBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView accountIndicator,
                                  @NonNull CheckBox addToFavoritesCheckBox,
                                  @NonNull LinearLayout detailsContainer,
                                  @NonNull MaterialButton failCountButton,
                                  @NonNull TextView payaWarning,
                                  @NonNull ProgressBar paymentDestinationProgressBar,
                                  @NonNull ImageView paymentRequestAddAttachment,
                                  @NonNull FrameLayout paymentRequestAddAttachmentContainer,
                                  @NonNull TextView paymentRequestAmount,
                                  @NonNull LinearLayout paymentRequestAmountContainer,
                                  @NonNull ImageView paymentRequestAttachment,
                                  @NonNull FrameLayout paymentRequestAttachmentContainer,
                                  @NonNull ImageView paymentRequestAttachmentDeleteAction,
                                  @NonNull TextView paymentRequestDescriptionTitle,
                                  @NonNull TextView paymentRequestDescriptionValue,
                                  @NonNull KilidEditText paymentRequestNoteValue,
                                  @NonNull RecyclerView paymentRequestSigners,
                                  @NonNull MaterialButton paymentRequestSrcAccount,
                                  @NonNull LinearLayout paymentRequestSrcAccountContainer,
                                  @NonNull LinearLayout paymentRequestStatusContainer,
                                  @NonNull TextView paymentRequestStatusTextValue,
                                  @NonNull MaterialButton processingCount,
                                  @NonNull TextView readyCount,
                                  @NonNull LinearLayout readyCountContainer,
                                  @NonNull LinearLayout savedContainer,
                                  @NonNull InterceptTouchLinearLayout signerPart,
                                  @NonNull TextView signersLabel,
                                  @NonNull MaterialButton sort,
                                  @NonNull FrameLayout sortHolder,
                                  @NonNull MaterialButton sortType,
                                  @NonNull MaterialButton successCount,
                                  @NonNull MaterialButton waitingCount) {
            this.rootView = rootView;
            this.accountIndicator = accountIndicator;
            this.addToFavoritesCheckBox = addToFavoritesCheckBox;
            this.detailsContainer = detailsContainer;
            this.failCountButton = failCountButton;
            this.payaWarning = payaWarning;
            this.paymentDestinationProgressBar = paymentDestinationProgressBar;
            this.paymentRequestAddAttachment = paymentRequestAddAttachment;
            this.paymentRequestAddAttachmentContainer = paymentRequestAddAttachmentContainer;
            this.paymentRequestAmount = paymentRequestAmount;
            this.paymentRequestAmountContainer = paymentRequestAmountContainer;
            this.paymentRequestAttachment = paymentRequestAttachment;
            this.paymentRequestAttachmentContainer = paymentRequestAttachmentContainer;
            this.paymentRequestAttachmentDeleteAction = paymentRequestAttachmentDeleteAction;
            this.paymentRequestDescriptionTitle = paymentRequestDescriptionTitle;
            this.paymentRequestDescriptionValue = paymentRequestDescriptionValue;
            this.paymentRequestNoteValue = paymentRequestNoteValue;
            this.paymentRequestSigners = paymentRequestSigners;
            this.paymentRequestSrcAccount = paymentRequestSrcAccount;
            this.paymentRequestSrcAccountContainer = paymentRequestSrcAccountContainer;
            this.paymentRequestStatusContainer = paymentRequestStatusContainer;
            this.paymentRequestStatusTextValue = paymentRequestStatusTextValue;
            this.processingCount = processingCount;
            this.readyCount = readyCount;
            this.readyCountContainer = readyCountContainer;
            this.savedContainer = savedContainer;
            this.signerPart = signerPart;
            this.signersLabel = signersLabel;
            this.sort = sort;
            this.sortHolder = sortHolder;
            this.sortType = sortType;
            this.successCount = successCount;
            this.waitingCount = waitingCount;
      }

      /**
       * Always inflates row_payment_header_old. parent must be non-null because it supplies the
       * layout params for the new row and, when attachToRoot is true, also receives the row.
       */
      @NonNull
      public static PaymentHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
            // Passing false keeps the returned view the row itself; with true, inflate would
            // return parent, and bind would search and cast the wrong view.
            View view = inflater.inflate(R.layout.row_payment_header_old, parent, false);
            // The row is added before bind runs, so if bind then throws, the row stays in parent.
            if (attachToRoot) {
                  parent.addView(view);
            }

            // bind receives the row root, so the LinearLayout cast inside it requires the layout's
            // top element to be a LinearLayout.
            return bind(view);
      }

      /**
       * Each lookup runs only if the previous one found its view, so lookups happen strictly in
       * the order below, and that order decides which id an error names when several are absent. A
       * view found with the wrong class fails its cast with ClassCastException instead of the
       * missing-view exception. ViewBindings.findChildViewById searches the root's children, not
       * the root itself.
       */
      @NonNull
      public static PaymentHeaderBinding bind(@NonNull View rootView) {
            // First lookup; the single id variable is shared by every step, so the final error can
            // report whichever lookup failed.
            int id = R.id.account_indicator;
            ImageView accountIndicator = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (accountIndicator != null) {
                  id = R.id.add_destination_deposits_to_favorites;
                  CheckBox addToFavoritesCheckBox = (CheckBox)ViewBindings.findChildViewById(rootView, id);
                  if (addToFavoritesCheckBox != null) {
                        // details_container must be a LinearLayout; a layout that wraps these
                        // details in another ViewGroup type fails here with ClassCastException.
                        id = R.id.details_container;
                        LinearLayout detailsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (detailsContainer != null) {
                              id = R.id.fail_count;
                              MaterialButton failCountButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                              if (failCountButton != null) {
                                    // Fifth lookup; if paya_warning and later views are both
                                    // missing, only paya_warning is reported.
                                    id = R.id.paya_warning;
                                    TextView payaWarning = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (payaWarning != null) {
                                          // A ProgressBar is required even though this class never
                                          // changes it; a layout that drops it fails bind here.
                                          id = R.id.payment_destination_progress_bar;
                                          ProgressBar paymentDestinationProgressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                                          if (paymentDestinationProgressBar != null) {
                                                // The add icon is looked up before its container; if
                                                // only the container is absent, the error names
                                                // payment_request_add_attachment_container.
                                                id = R.id.payment_request_add_attachment;
                                                ImageView paymentRequestAddAttachment = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (paymentRequestAddAttachment != null) {
                                                      id = R.id.payment_request_add_attachment_container;
                                                      FrameLayout paymentRequestAddAttachmentContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                      if (paymentRequestAddAttachmentContainer != null) {
                                                            // The amount text and its LinearLayout container are
                                                            // separate required lookups, made back to back.
                                                            id = R.id.payment_request_amount;
                                                            TextView paymentRequestAmount = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (paymentRequestAmount != null) {
                                                                  id = R.id.payment_request_amount_container;
                                                                  LinearLayout paymentRequestAmountContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                  if (paymentRequestAmountContainer != null) {
                                                                        // Starts the three attachment views, looked up as
                                                                        // image, FrameLayout container, then delete icon;
                                                                        // all three are required.
                                                                        id = R.id.payment_request_attachment;
                                                                        ImageView paymentRequestAttachment = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (paymentRequestAttachment != null) {
                                                                              id = R.id.payment_request_attachment_container;
                                                                              FrameLayout paymentRequestAttachmentContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                                              if (paymentRequestAttachmentContainer != null) {
                                                                                    id = R.id.payment_request_attachment_delete_action;
                                                                                    ImageView paymentRequestAttachmentDeleteAction = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (paymentRequestAttachmentDeleteAction != null) {
                                                                                          // The description title and value are separate
                                                                                          // TextViews looked up one after the other, followed
                                                                                          // by the note field.
                                                                                          id = R.id.payment_request_description_title;
                                                                                          TextView paymentRequestDescriptionTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (paymentRequestDescriptionTitle != null) {
                                                                                                id = R.id.payment_request_description_value;
                                                                                                TextView paymentRequestDescriptionValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (paymentRequestDescriptionValue != null) {
                                                                                                      id = R.id.payment_request_note_value;
                                                                                                      KilidEditText paymentRequestNoteValue = (KilidEditText)ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (paymentRequestNoteValue != null) {
                                                                                                            id = R.id.payment_request_signers;
                                                                                                            RecyclerView paymentRequestSigners = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (paymentRequestSigners != null) {
                                                                                                                  // The source account button and its LinearLayout
                                                                                                                  // container come next, then the status container and
                                                                                                                  // its text.
                                                                                                                  id = R.id.payment_request_src_account;
                                                                                                                  MaterialButton paymentRequestSrcAccount = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (paymentRequestSrcAccount != null) {
                                                                                                                        id = R.id.payment_request_src_account_container;
                                                                                                                        LinearLayout paymentRequestSrcAccountContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (paymentRequestSrcAccountContainer != null) {
                                                                                                                              id = R.id.payment_request_status_container;
                                                                                                                              LinearLayout paymentRequestStatusContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                              if (paymentRequestStatusContainer != null) {
                                                                                                                                    id = R.id.payment_request_status_text_value;
                                                                                                                                    TextView paymentRequestStatusTextValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (paymentRequestStatusTextValue != null) {
                                                                                                                                          // The count views begin here: processing as a
                                                                                                                                          // MaterialButton, then ready as a TextView with its
                                                                                                                                          // own container; the success and waiting counts come
                                                                                                                                          // at the end of the chain, and the fail count was
                                                                                                                                          // looked up much earlier.
                                                                                                                                          id = R.id.processing_count;
                                                                                                                                          MaterialButton processingCount = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                          if (processingCount != null) {
                                                                                                                                                id = R.id.ready_count;
                                                                                                                                                TextView readyCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (readyCount != null) {
                                                                                                                                                      id = R.id.ready_count_container;
                                                                                                                                                      LinearLayout readyCountContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                      if (readyCountContainer != null) {
                                                                                                                                                            // saved_container is a LinearLayout, looked up
                                                                                                                                                            // between the ready counts and the signer section.
                                                                                                                                                            id = R.id.saved_container;
                                                                                                                                                            LinearLayout savedContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (savedContainer != null) {
                                                                                                                                                                  id = R.id.signer_part;
                                                                                                                                                                  InterceptTouchLinearLayout signerPart = (InterceptTouchLinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                  if (signerPart != null) {
                                                                                                                                                                        // signers_label is looked up after the signer
                                                                                                                                                                        // section, not next to the signers list, which came
                                                                                                                                                                        // much earlier.
                                                                                                                                                                        id = R.id.signers_label;
                                                                                                                                                                        TextView signersLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (signersLabel != null) {
                                                                                                                                                                              // sort, sort_holder and sort_type are looked up in
                                                                                                                                                                              // that order; the holder is a FrameLayout between
                                                                                                                                                                              // two MaterialButtons.
                                                                                                                                                                              id = R.id.sort;
                                                                                                                                                                              MaterialButton sort = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                              if (sort != null) {
                                                                                                                                                                                    id = R.id.sort_holder;
                                                                                                                                                                                    FrameLayout sortHolder = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (sortHolder != null) {
                                                                                                                                                                                          id = R.id.sort_type;
                                                                                                                                                                                          MaterialButton sortType = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                          if (sortType != null) {
                                                                                                                                                                                                // success_count and waiting_count close the chain,
                                                                                                                                                                                                // both as MaterialButtons.
                                                                                                                                                                                                id = R.id.success_count;
                                                                                                                                                                                                MaterialButton successCount = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (successCount != null) {
                                                                                                                                                                                                      // Thirty-second and last lookup; passing it is the
                                                                                                                                                                                                      // only way to reach the return.
                                                                                                                                                                                                      id = R.id.waiting_count;
                                                                                                                                                                                                      MaterialButton waitingCount = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                      if (waitingCount != null) {
                                                                                                                                                                                                            // The root cast comes only after all thirty-two
                                                                                                                                                                                                            // lookups; a root that is not a LinearLayout throws
                                                                                                                                                                                                            // ClassCastException here. The arguments follow the
                                                                                                                                                                                                            // constructor's parameter order exactly.
                                                                                                                                                                                                            return new PaymentHeaderBinding((LinearLayout)rootView, accountIndicator, addToFavoritesCheckBox, detailsContainer, failCountButton, payaWarning, paymentDestinationProgressBar, paymentRequestAddAttachment, paymentRequestAddAttachmentContainer, paymentRequestAmount, paymentRequestAmountContainer, paymentRequestAttachment, paymentRequestAttachmentContainer, paymentRequestAttachmentDeleteAction, paymentRequestDescriptionTitle, paymentRequestDescriptionValue, paymentRequestNoteValue, paymentRequestSigners, paymentRequestSrcAccount, paymentRequestSrcAccountContainer, paymentRequestStatusContainer, paymentRequestStatusTextValue, processingCount, readyCount, readyCountContainer, savedContainer, signerPart, signersLabel, sort, sortHolder, sortType, successCount, waitingCount);
                                                                                                                                                                                                      }
                                                                                                                                                                                                }
                                                                                                                                                                                          }
                                                                                                                                                                                    }
                                                                                                                                                                              }
                                                                                                                                                                        }
                                                                                                                                                                  }
                                                                                                                                                            }
                                                                                                                                                      }
                                                                                                                                                }
                                                                                                                                          }
                                                                                                                                    }
                                                                                                                              }
                                                                                                                        }
                                                                                                                  }
                                                                                                            }
                                                                                                      }
                                                                                                }
                                                                                          }
                                                                                    }
                                                                              }
                                                                        }
                                                                  }
                                                            }
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }

            // Reached when any lookup returned null, with id holding the one that failed. Example:
            // a layout that lacks sort_holder but has everything before it fails on the
            // twenty-ninth lookup, and the message ends with the resource name of
            // R.id.sort_holder.
            String resourceName = rootView.getResources().getResourceName(id);
            // A missing view surfaces as NullPointerException, so a caller that wants to handle a
            // layout missing a view must catch that type.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
}
