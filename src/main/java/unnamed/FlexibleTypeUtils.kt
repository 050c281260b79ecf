/*
 * Extension properties that check a KotlinType's unwrapped form, cast it to FlexibleType, or take
 * its lower or upper bound, passing simple types through unchanged.
 */
package unnamed

import org.jetbrains.kotlin.types.FlexibleType
import unnamed.KotlinType
import unnamed.SimpleType

internal inline val KotlinType.isFlexible
    get() = this.unwrap() is FlexibleType

/**
 * Throws ClassCastException when the type is not flexible, so check isFlexible first.
 */
internal inline val KotlinType.asFlexibleType
    get() = this.unwrap() as FlexibleType

internal val KotlinType.lowerIfFlexible
    get() = when (val unwrap = this.unwrap()) {
        is FlexibleType -> unwrap.lowerBound
        is SimpleType -> unwrap
    }

internal val KotlinType.upperIfFlexible
    get() = when (val unwrap = this.unwrap()) {
        is FlexibleType -> unwrap.upperBound
        is SimpleType -> unwrap
    }
