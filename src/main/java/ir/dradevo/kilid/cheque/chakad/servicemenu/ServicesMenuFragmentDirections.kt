/*
 * Builds the navigation directions that lead out of the services menu: a self action that reopens
 * the menu for another service group, and argument-free actions to onboarding, the Chekad screen
 * and profile creation.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ir.dradevo.kilid.R

public abstract class ServicesMenuFragmentDirections private constructor() {
    public data class ActionServicesMenuFragmentSelf(
        public val SERVICECHEQUEKEY: ServiceModel.ServiceType
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_servicesMenuFragment_self

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // ServiceType is a Kotlin enum, which is Serializable but not Parcelable, so the
                // second branch runs and stores the value under the same key that
                // ServicesMenuFragment.onCreate reads.
                if (Parcelable::class.java.isAssignableFrom(ServiceModel.ServiceType::class.java)) {
                    result.putParcelable("SERVICE_CHEQUE_KEY", this.SERVICECHEQUEKEY as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceModel.ServiceType::class.java)) {
                    result.putSerializable("SERVICE_CHEQUE_KEY", this.SERVICECHEQUEKEY as Serializable)
                } else {
                    // Reached only for types that are neither Parcelable nor Serializable, which
                    // an enum never is.
                    throw UnsupportedOperationException(ServiceModel.ServiceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * Wraps the target group in a data class, so two directions built for the same group
         * compare equal.
         */
        public fun toSelfAction(SERVICECHEQUEKEY: ServiceModel.ServiceType): NavDirections =
                ActionServicesMenuFragmentSelf(SERVICECHEQUEKEY)

        public fun toOnBoarding(): NavDirections =
                ActionOnlyNavDirections(R.id.action_servicesMenuFragment_to_chakadOnBoardingFragment)

        public fun toChekad(): NavDirections =
                ActionOnlyNavDirections(R.id.action_servicesMenuFragment_to_chekadFragment)

        public fun toCreateProfile(): NavDirections =
                ActionOnlyNavDirections(R.id.action_servicesMenuFragment_to_createChakadProfileFragment)
    }
}
