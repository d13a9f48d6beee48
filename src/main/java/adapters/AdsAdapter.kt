package adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

/**
 * The row of ad images on the other-version success screen: each item's image through Glide, a
 * tap hands the item to onClick.
 */
class AdsAdapter(private val glide: RequestManager, private val onClick: (Any) -> Unit) :
    RecyclerView.Adapter<AdsAdapter.Holder>() {

    val items = ArrayList<Any>()

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        glide.load(item).into(holder.image)
        holder.image.setOnClickListener { onClick(item) }
    }
}
