/*
 * Profile menu row holding an int title, an int drawable id and a Callback, all fixed in the
 * constructor. Callback supplies the row's action through a single onItemClick method.
 */
package ir.dradevo.kilid.model;

public class ProfileMenuItem {

    private Callback callback;
    private int drawableId;
    private int title;

    public ProfileMenuItem(int title, int drawableId, Callback callback) {
        this.title = title;
        this.drawableId = drawableId;
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getTitle() {
        return title;
    }

    public interface Callback {

        void onItemClick();
    }
}
