/*
 * Gson wrapper that maps the "favorites" JSON array to a list of Favorite; getFavorites returns
 * null when the key is absent.
 */
package ir.dradevo.kilid.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Favorites {

    @SerializedName("favorites")
    ArrayList<Favorite> favorites;

    public ArrayList<Favorite> getFavorites() {
        return favorites;
    }

    public Favorites() {
    }
}
