/*
 * One home screen row with up to two cards, each showing an item's text and image and reporting
 * taps to a HomeClickListener. The right card always shows rightItem, while the left card is
 * filled only when leftItem is present and is hidden otherwise. Images are requested at a square
 * pixel size read from a dimension resource.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.model.HomeItem
import ir.dradevo.kilid.R
import unnamed.HomeClickListener
import com.squareup.picasso.Picasso
import unnamed.hide

@SuppressLint("ViewConstructor")
class HomeItemView : FrameLayout {

    private val clickListener: HomeClickListener
    val size: Int

    constructor(context: Context, rightItem: HomeItem, leftItem: HomeItem?, homeClickListener: HomeClickListener) : super(context) {
        this.clickListener = homeClickListener
        inflate(context, R.layout.row_home, this)

        var rightCardView = findViewById<CardView>(R.id.right_card)
        var leftCardView = findViewById<CardView>(R.id.left_card)
        var rightTextView = findViewById<TextView>(R.id.right_text)
        var leftTextView = findViewById<TextView>(R.id.left_text)
        var leftimageView = findViewById<ImageView>(R.id.left_image)
        var rightimageView = findViewById<ImageView>(R.id.right_image)
        // Must be assigned before the loadImage calls below, since they read it.
        size = resources.getDimensionPixelSize(R.dimen.vitrin_image_size)


        if (leftItem != null) {
            leftTextView.text = leftItem.text
            loadImage(leftimageView, leftItem)
            leftCardView.setOnClickListener { clickListener.onHomeItemClick(leftItem) }
        } else {
            // With no left item the row shows only the right card.
            leftCardView.hide()
        }

        rightTextView.text = rightItem.text
        loadImage(rightimageView, rightItem)
        rightCardView.setOnClickListener { clickListener.onHomeItemClick(rightItem) }
    }

    fun loadImage(imageView: ImageView, item: HomeItem) {
        // The item builds its image URL for a size-by-size square, AppConfig.resolveUrl turns it
        // into the final address, and Picasso loads it into the view.
        Picasso.get().load(AppConfig.resolveUrl(item.getImageUrl(size, size))).into(imageView)
    }
}
