/*
 * Gson holder that maps the "chequebooks" JSON array to a list; getChequeBooks returns null when
 * that key is absent.
 */
package ir.dradevo.kilid.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChequebooksResults {

    @SerializedName("chequebooks")
    ArrayList<ChequeBook> mChequeBooks;

    public ArrayList<ChequeBook> getChequeBooks() {
        return mChequeBooks;
    }

    public ChequebooksResults() {

    }
}
