/*
 * A ListAdapter that binds each CallButton to one row, showing either Lottie animations or Glide
 * images depending on isAnimation. selectedId is the one piece of shared state. Binding reads it
 * to mark the row as selected, and a tap writes it and rebinds every row, so the mark moves to the
 * tapped id. ItemDiffCallback(5) decides how submitted lists are diffed.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ItemDiffCallback
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.RequestManager
import com.jalmezo.callscreen.model.CallButton
import com.jalmezo.callscreentheme.colortheme.R
import extensions.ViewUtils

/**
 * The answer/decline pairs of the other-version screens, one item_theme_button row each: a tap
 * selects the pair (selectedId marks it) and hands it to onClick; the premium mark calls
 * onClickManage.
 */
open class CallButtonAdapter(
    private val glide: RequestManager,
    private val onClick: (CallButton) -> Unit,
    private val onClickManage: () -> Unit
) : ListAdapter<CallButton, CallButtonAdapter.Holder>(ItemDiffCallback(5) as DiffUtil.ItemCallback<CallButton>) {

    /**
     * Starts at 0, so a pair whose id is 0 is drawn selected before any tap.
     */
    var selectedId = 0

    // The home screen's form, with no premium mark to handle.
    constructor(glide: RequestManager, onClick: (CallButton) -> Unit) : this(glide, onClick, {})

    // The category screen's form: the pairs come with the adapter.
    constructor(items: List<CallButton>, glide: RequestManager, onClick: (CallButton) -> Unit, onClickManage: () -> Unit) :
        this(glide, onClick, onClickManage) {
        // toList copies the caller's list, so later changes to that list do not reach what the
        // adapter holds.
        submitList(items.toList())
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAnswer: ImageView = view.findViewById(R.id.ivAnswer)
        val ivCancel: ImageView = view.findViewById(R.id.ivCancel)
        val ivPremium: ImageView = view.findViewById(R.id.ivPremium)
        val lvAnswer: LottieAnimationView = view.findViewById(R.id.lvAnswer)
        val lvCancel: LottieAnimationView = view.findViewById(R.id.lvCancel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_theme_button, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // Both branches set all four views because holders are recycled. A row last used for an
        // animated pair can be rebound to an image pair, and the other way round.
        if (item.isAnimation) {
            ViewUtils.gone(holder.ivAnswer)
            ViewUtils.gone(holder.ivCancel)
            ViewUtils.show(holder.lvAnswer)
            ViewUtils.show(holder.lvCancel)
            holder.lvAnswer.setAnimation(item.jsonAnswer)
            holder.lvCancel.setAnimation(item.jsonCancel)
        } else {
            ViewUtils.show(holder.ivAnswer)
            ViewUtils.show(holder.ivCancel)
            ViewUtils.gone(holder.lvAnswer)
            ViewUtils.gone(holder.lvCancel)
            glide.load(item.answer).into(holder.ivAnswer)
            glide.load(item.cancel).into(holder.ivCancel)
        }
        // The mark is decided from selectedId at bind time, which is why a tap must trigger a
        // rebind.
        holder.itemView.isSelected = item.id == selectedId
        // The listener captures the bound item rather than the position, so the tap reports the
        // pair that was drawn.
        holder.itemView.setOnClickListener {
            selectedId = item.id
            // Rebinding everything redraws the previously selected row as unselected. onClick runs
            // after selectedId has already changed.
            notifyDataSetChanged()
            onClick(item)
        }
        // The premium mark ignores which pair it sits on and only calls onClickManage.
        holder.ivPremium.setOnClickListener { onClickManage() }
    }
}
