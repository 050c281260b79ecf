/*
 * Immutable account view model that Android components can pass as a Parcelable and that converts
 * back to an Account. typeToShowName picks what toString shows beside the account number.
 * getParsedColor turns the stored color text into an Android color int. writeToParcel and the
 * CREATOR handle the fields in one fixed order, which both must keep.
 */
package ir.dradevo.kilid.common.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AccountPresentation(
    val accountNo: String,
    val alias: String,
    val depositType: Account.AccountType,
    val color: String?,
    val closable: Boolean,
    val typeToShowName: TypeShow
) : Parcelable {


    enum class TypeShow {
        ACCOUNT_ALIAS_NAME, ACCOUNT_DEPOSIT_TYPE
    }

    /**
     * Null or unparseable color text is caught, so this returns the fixed fallback color instead
     * of throwing.
     */
    fun getParsedColor(): Int {
        return try {
            if (color!!.trim().startsWith("#")) {
                android.graphics.Color.parseColor(color)
            } else {
                // A missing '#' is added, so "ff8800" parses as "#ff8800".
                android.graphics.Color.parseColor("#$color")
            }
        } catch (e: Exception) {
            android.graphics.Color.parseColor("#481a00")
        }

    }

    /**
     * Only accountNo, alias, type and color are copied; closable and typeToShowName are dropped.
     */
    fun mapToEntityModel() = Account().apply {
        accountNo = this@AccountPresentation.accountNo
        alias = this@AccountPresentation.alias
        type = depositType
        color = this@AccountPresentation.color
    }

    override fun toString(): String {
        return when (typeToShowName) {
            TypeShow.ACCOUNT_ALIAS_NAME -> "$accountNo - $alias"
            TypeShow.ACCOUNT_DEPOSIT_TYPE -> "$accountNo - ${depositType.nameInPersian}"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel; closable is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(alias)
        parcel.writeString(depositType.name)
        parcel.writeString(color)
        parcel.writeInt(if (closable) 1 else 0)
        parcel.writeString(typeToShowName.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountPresentation> {
            // A null in a non-null field, or an enum name unknown to the current enum, makes this
            // throw.
            override fun createFromParcel(parcel: Parcel): AccountPresentation {
                return AccountPresentation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Account.AccountType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    TypeShow.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<AccountPresentation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
