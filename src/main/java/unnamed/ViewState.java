package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses with fields compare by value; Closed, Initial and Dismissed have no equals and
 * compare by identity.
 */
public abstract class ViewState {

   /**
    * The marker is ignored; subclasses pass null to reach the no-argument constructor.
    */
   public ViewState(DefaultConstructorMarker marker) {
      this();
   }

   public ViewState() {}

   /**
    * data may be null; two null results are equal and hash to 0.
    */
   public static final class Success extends ViewState {

      public final Object data;

      public Success(Object data) {
         super(null);
         this.data = data;
      }

      public final Object getData() {
         return this.data;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Success)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, ((ViewState.Success)other).data)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Object value = this.data;
         int result;
         if (value == null) {
            result = 0;
         } else {
            result = value.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "Success(data=" + this.data + ")";
      }
   }

   public static final class Idle extends ViewState {

      public final Boolean visibleStepperGroup;

      public Idle(Boolean visibleStepperGroup) {
         super(null);
         this.visibleStepperGroup = visibleStepperGroup;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Idle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.visibleStepperGroup, ((ViewState.Idle)other).visibleStepperGroup)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Boolean value = this.visibleStepperGroup;
         int result;
         if (value == null) {
            result = 0;
         } else {
            result = value.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "Idle(visibleStepperGroup=" + this.visibleStepperGroup + ")";
      }

      /**
       * Bit 1 of mask replaces the argument with Boolean.FALSE; otherwise the argument, even null,
       * is kept.
       */
      public Idle(Boolean visibleStepperGroup, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? Boolean.FALSE : visibleStepperGroup);
      }
   }

   public static final class GenericError extends ViewState {

      public final String cause;

      public final String message;

      public final Boolean modal;

      public final Integer code;

      public GenericError(String cause, String message, Boolean modal, Integer code, int mask, DefaultConstructorMarker marker) {
         // Each set mask bit replaces one argument with its default: 1 cause "", 2 message "", 4
         // modal FALSE, 8 code 0.
         this((mask & 1) != 0 ? "" : cause, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? Boolean.FALSE : modal,
                 (mask & 8) != 0 ? Integer.valueOf(0) : code);
      }

      public final String getCause() {
         return this.cause;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.GenericError)) {
            return false;
         }
         ViewState.GenericError error = (ViewState.GenericError)other;
         if (!Intrinsics.areEqual(this.cause, error.cause)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modal, error.modal)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, error.code)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String causeValue = this.cause;
         // Combines as ((cause * 31 + message) * 31 + modal) * 31 + code, each null counted as 0.
         int result = (causeValue == null ? 0 : causeValue.hashCode()) * 31;
         String messageValue = this.message;
         result = (result + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
         Boolean modalValue = this.modal;
         result = (result + (modalValue == null ? 0 : modalValue.hashCode())) * 31;
         Integer codeValue = this.code;
         return result + (codeValue != null ? codeValue.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "GenericError(cause=" + this.cause + ", message=" + this.message + ", modal=" + this.modal + ", code=" + this.code + ")";
      }

      public GenericError(String cause, String message, Boolean modal, Integer code) {
         super(null);
         this.cause = cause;
         this.message = message;
         this.modal = modal;
         this.code = code;
      }
   }

   public static final class Error extends ViewState {

      public final String cause;

      public final String message;

      public final Boolean modal;

      public Error(String cause, String message, Boolean modal, int mask, DefaultConstructorMarker marker) {
         // Mask bits 1, 2 and 4 default cause and message to "" and modal to FALSE.
         this((mask & 1) != 0 ? "" : cause, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? Boolean.FALSE : modal);
      }

      public final String getCause() {
         return this.cause;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Error)) {
            return false;
         }
         ViewState.Error error = (ViewState.Error)other;
         if (!Intrinsics.areEqual(this.cause, error.cause)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modal, error.modal)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String causeValue = this.cause;
         // Same scheme without code: (cause * 31 + message) * 31 + modal.
         int result = (causeValue == null ? 0 : causeValue.hashCode()) * 31;
         String messageValue = this.message;
         result = (result + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
         Boolean modalValue = this.modal;
         return result + (modalValue != null ? modalValue.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Error(cause=" + this.cause + ", message=" + this.message + ", modal=" + this.modal + ")";
      }

      public Error(String cause, String message, Boolean modal) {
         super(null);
         this.cause = cause;
         this.message = message;
         this.modal = modal;
      }
   }

   public static final class Closed extends ViewState {
      /**
       * The constructor is public, and a separately built Closed never equals INSTANCE.
       */
      public static final ViewState.Closed INSTANCE = new ViewState.Closed();

      public Closed() {
         super(null);
      }
   }

   public static final class Initial extends ViewState {
      /**
       * A separately built Initial never equals INSTANCE.
       */
      public static final ViewState.Initial INSTANCE = new ViewState.Initial();

      public Initial() {
         super(null);
      }
   }

   public static final class NetworkError extends ViewState {

      public final String message;

      public final String cause;

      /**
       * Takes message first, unlike Error and GenericError, which take cause first.
       */
      public NetworkError(String message, String cause) {
         super(null);
         this.message = message;
         this.cause = cause;
      }

      public final String getCause() {
         return this.cause;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.NetworkError)) {
            return false;
         }
         ViewState.NetworkError error = (ViewState.NetworkError)other;
         if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cause, error.cause)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String messageValue = this.message;
         // Here message is the leading term: message * 31 + cause.
         int result = (messageValue == null ? 0 : messageValue.hashCode()) * 31;
         String causeValue = this.cause;
         return result + (causeValue != null ? causeValue.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "NetworkError(message=" + this.message + ", cause=" + this.cause + ")";
      }
   }

   public static final class Dismissed extends ViewState {
      /**
       * A separately built Dismissed never equals INSTANCE.
       */
      public static final ViewState.Dismissed INSTANCE = new ViewState.Dismissed();

      public Dismissed() {
         super(null);
      }
   }

   public static final class NoInternet extends ViewState {

      public final String message;

      public NoInternet(String message) {
         super(null);
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.NoInternet)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, ((ViewState.NoInternet)other).message)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String value = this.message;
         int result;
         if (value == null) {
            result = 0;
         } else {
            result = value.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "NoInternet(message=" + this.message + ")";
      }
   }

   public static final class ShowWaitDialog extends ViewState {

      public final Integer msg;

      /**
       * msg may be null; null messages are equal and hash to 0.
       */
      public ShowWaitDialog(Integer msg) {
         super(null);
         this.msg = msg;
      }

      public final Integer getMsg() {
         return this.msg;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.ShowWaitDialog)) {
            return false;
         } else if (!Intrinsics.areEqual(this.msg, ((ViewState.ShowWaitDialog)other).msg)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Integer value = this.msg;
         int result;
         if (value == null) {
            result = 0;
         } else {
            result = value.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "ShowWaitDialog(msg=" + this.msg + ")";
      }

      public ShowWaitDialog(Integer msg, int mask, DefaultConstructorMarker marker) {
         // Bit 1 of mask defaults msg to null.
         this((mask & 1) != 0 ? null : msg);
      }
   }
}
