/*
 * Shows a horizontally swipeable series of images with a page-dot indicator below them. setImages
 * fills the shared items list, installs a fresh ImagePagerAdapter that builds one card-wrapped
 * ImageView per URL, and binds the indicator to the pager. A page-change listener jumps back to
 * the first page when the user drags on the last one. A tap on a card reports its position and URL
 * through itemClickedCallback. When resizeToImage is set, the pager's constraints are replaced so
 * its aspect ratio follows the first image.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class SlideShowView(ctx: Context, attrs: AttributeSet? = null) : ConstraintLayout(ctx, attrs) {
    /**
     * Receives the tapped page index and that page's URL string; while null, taps do nothing.
     */
    var itemClickedCallback: ((position: Int, imageUrl: Any) -> Unit)? = null
    /**
     * Lazy so that the init block's addView creates it; by then lastPageJumpListener, declared
     * above init, is already assigned.
     */
    private val viewPager: ViewPager by lazy {
        ViewPager(ctx).apply {
            id = View.generateViewId()
            addOnPageChangeListener(lastPageJumpListener)
        }
    }
    private val indicator: PageIndicatorView by lazy {
        PageIndicatorView(ctx).apply {
            setAnimationType(AnimationType.SLIDE)
            setSelectedColor(ContextCompat.getColor(ctx, media.luminary.phone.luminary.R.color.selected_slide_indicator))
            setUnselectedColor(ContextCompat.getColor(ctx, media.luminary.phone.luminary.R.color.grey))
            setRadius(4)
            setPadding(6)
            setDynamicCount(true)
        }
    }
    /**
     * Shared by the adapter, the listener and changeBanner; setImages is its only writer.
     */
    private val items = mutableListOf<SlideShowItem>()
    // Wraps around to the first page when the user drags past the last one
    private val lastPageJumpListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            // True only when the last state change seen on the last page was DRAGGING; a drag that
            // settles passes through SETTLING and clears it, so the wrap fires only when a drag
            // ends straight in IDLE.
            private var isDragOnLastPage = false
            override fun onPageScrollStateChanged(state: Int) {
                if (viewPager.currentItem == items.lastIndex) {
                    if (isDragOnLastPage && state == ViewPager.SCROLL_STATE_IDLE) {
                        changeBanner()
                    }

                    isDragOnLastPage = state == ViewPager.SCROLL_STATE_DRAGGING
                }
            }
        }
    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    private var adjustViewBounds: Boolean = false
    private var resizeToImage: Boolean = false

    init {
        // A height of 0 lets the constraints size the pager to the space above the indicator.
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToTop = indicator.id
            bottomMargin = ctx.resources.getDimension(media.luminary.phone.luminary.R.dimen.activity_margin_x_small).toInt()
        })
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
    }

    fun setImages(list: List<String>) {
        items.clear()
        list.forEach { items.add(SlideShowItem(it)) }
        viewPager.adapter = ImagePagerAdapter()
        indicator.setViewPager(viewPager)
        // resizeToImage is read only here, at the moment images are set.
        if (resizeToImage) {
            fetchImageSizeAndSetDimensionRatio()
        }
    }

    private fun fetchImageSizeAndSetDimensionRatio() {
        // Only the first image is measured, so every slide shares its ratio; the new params drop
        // the earlier bottomToTop link and bottom margin.
        ImageUtils.getImageSize(context, items[0].imageUrl) { width, height ->
            viewPager.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                this.width = 0
                this.height = 0
                // For a 1200x600 image the ratio is "1200:600", so with width 0 the pager's height
                // is half its width.
                dimensionRatio = "$width:$height"
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        }
    }

    private fun changeBanner() {
        // With 3 items on index 2 this gives (2+1)%3 = 0; false skips the scroll animation.
        viewPager.setCurrentItem((viewPager.currentItem + 1) % items.size, false)
    }

    private fun itemClicked(pos: Int) {
        itemClickedCallback?.invoke(pos, items[pos].imageUrl)
    }

    inner class ImagePagerAdapter : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cardView = CardView(context).apply {
                id = View.generateViewId()
                elevation = 0f
                radius = 0f
                setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            }

            val imageView = ImageView(context).apply {
                id = View.generateViewId()
                // Scale settings are copied when each page is built, so they reach only pages
                // created afterwards.
                scaleType = this@SlideShowView.scaleType
                adjustViewBounds = this@SlideShowView.adjustViewBounds
            }
            cardView.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Add the view to the ViewPager
            container.addView(cardView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            imageView.loadImage(items[position].imageUrl, scale = ImageUtils.Scale.NONE)
            // position is captured per page, so each card reports its own index.
            cardView.setOnClickListener {
                itemClicked(position)
            }
            // Return the view
            return cardView
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Reads items on each call, so the count follows the list setImages last filled.
         */
        override fun getCount(): Int {
            return items.size
        }
    }
}
