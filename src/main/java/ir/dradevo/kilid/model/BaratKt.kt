/*
 * Shared codes for Barat: role 0 means seller and business type 0 means individual.
 */
@file:JvmName("BaratKt")

package ir.dradevo.kilid.model

internal const val SELLER_ROLE_CODE = 0

internal const val INDIVIDUAL_BUSINESS_CODE = 0
