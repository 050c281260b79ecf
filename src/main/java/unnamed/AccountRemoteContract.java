/*
 * Remote operations for account payment, inquiry, deposit and closing flows, each in the form that
 * Kotlin suspend functions take in Java: a trailing Continuation parameter and an Object return,
 * which holds either the result or the coroutine suspension marker.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.CloseAccountBody;
import ir.dradevo.kilid.framework.core.domain.model.PayTypesEntity;
import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryInfoEntity;

import kotlin.coroutines.Continuation;

public interface AccountRemoteContract
{
	Object loadPaymentInfo(String tokenUrl, String username, Continuation continuation);
	
	Object submitSayyadInquiry(SayyadInquiryInfoEntity sayyadInfoEntity, Continuation continuation);
	
	Object requestPayment(String paymentUrl, String authorizationKey, OtpRequestBody params, Continuation continuation);
	
	Object fetchAccountDetail(String trackingCode, Continuation continuation);
	
	Object submitPayType(String trackingNumber, PayTypesEntity payTypeEntity, Continuation continuation);
	
	Object getDepositInfo(String userName, Continuation continuation);
	
	Object closeAccount(CloseAccountBody closeAccountBody, Continuation continuation);
}
