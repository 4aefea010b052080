/*
 * Shows and hides an indeterminate progress spinner over a ViewGroup, optionally disabling every
 * view in the window while it is up. showOnViewGroup wraps the spinner in a full-size transparent
 * FrameLayout and inserts it as the parent's first child. isShown recognises that layout by its
 * position and type, so repeated shows add only one overlay. hideOnViewGroup undoes this by
 * removing the first child and re-enabling the tree, so it must follow a matching show on the same
 * parent.
 */
package com.bravenix.service.loader

import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.bravenix.R
import javax.inject.Inject

class Loader @Inject constructor(private val context: Context) {

    /**
     * Walks the view tree depth first and clears enabled and clickable on every descendant. The
     * null-safe calls skip any index that has no child.
     */
    private fun disableView(rootView: ViewGroup) {
        for (i in 0..rootView.childCount) {
            val childView = rootView.getChildAt(i)
            childView?.isEnabled = false
            childView?.isClickable = false
            if (childView is ViewGroup) disableView(childView)
        }
    }

    private fun enableView(rootView: ViewGroup) {
        for (i in 0..rootView.childCount) {
            val childView = rootView.getChildAt(i)
            childView?.isEnabled = true
            childView?.isClickable = true
            if (childView is ViewGroup) enableView(childView)
        }
    }

    private fun getFrameLayout(): FrameLayout {
        val frameLayout = FrameLayout(context)
        frameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // Consumes touches so views below the overlay can't be clicked; as the parent's first
        // child it is raised above its siblings, which would otherwise be drawn and touched first.
        frameLayout.setOnClickListener { }
        frameLayout.translationZ = 1000f
        return frameLayout
    }

    private fun getProgressBar(): ProgressBar {
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        progressBar.isIndeterminate = true
        // Tints the spinner with the loader colour. SRC_IN keeps the drawable's shape and replaces
        // its pixels with that colour.
        progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.loader), PorterDuff.Mode.SRC_IN)
        val fl = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        fl.gravity = Gravity.CENTER
        progressBar.layoutParams = fl
        return progressBar
    }

    private fun isShown(parent: ViewGroup): Boolean {
        if (parent.getChildAt(0) != null && parent.getChildAt(0) is FrameLayout) {
            val view = parent.getChildAt(0) as FrameLayout
            return view.getChildAt(0) is ProgressBar
        }
        return false
    }

    /**
     * Disabling starts from the window's root view, not just from parent, so controls outside the
     * covered area are blocked too.
     */
    fun showOnViewGroup(parent: ViewGroup, isToDisableView: Boolean = true) {
        if (!isShown(parent)) {
            if (isToDisableView) disableView(parent.rootView as ViewGroup)
            val frameLayout = getFrameLayout()
            frameLayout.addView(getProgressBar())
            parent.addView(frameLayout, 0)
        }
    }

    fun hideOnViewGroup(parent: ViewGroup, isToEnableView: Boolean = true) {
        if (isToEnableView) enableView(parent.rootView as ViewGroup)
        parent.removeViewAt(0)
    }

}
