/*
 * Describes one account menu entry with its type, title, icon and optional badge and badge color.
 * Parcelable is implemented by hand so entries can be passed between Android components.
 */
package ir.dradevo.kilid.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import unnamed.AccountListAdapter.MenuType

data class AccountMenu(
    val id: MenuType,
    val title: String,
    @DrawableRes val icon: Int,
    val badge: String = "",
    @ColorRes val badgeColor: Int = 0
) : Parcelable {

    /**
     * Returning title lets any view that renders items through toString show the entry's title.
     */
    override fun toString(): String {
        return title
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel; the enum is stored by
     * its name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id.name)
        out.writeString(title)
        out.writeInt(icon)
        out.writeString(badge)
        out.writeInt(badgeColor)
    }

    companion object CREATOR : Parcelable.Creator<AccountMenu> {
        override fun createFromParcel(parcel: Parcel): AccountMenu {
            // Reads fields back in write order; valueOf throws if a stored name is no longer a
            // MenuType constant.
            return AccountMenu(
                MenuType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AccountMenu?> {
            return arrayOfNulls(size)
        }
    }

}
