/*
 * Slides this LinearLayout up and down through translationY between an expanded and a collapsed
 * position, both worked out from its own height and its first child. Drags and the three
 * SSBSliderEvent subjects both move it, and every call to expand or collapse reports to the
 * SliderCommunicator given to init. ALLOW_EXPAND gates both dragging and expanding, and while it
 * is false the slider is held collapsed. Subscriptions are made at construction, cleared on detach
 * and remade on the next attach.
 */
package com.bravenix.service.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.bravenix.R
import com.bravenix.service.SSBApp
import com.bravenix.service.custom.communicator.SliderCommunicator
import com.bravenix.service.custom.event.SSBSliderEvent
import com.bravenix.service.display.DisplayManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SSBBottomSlider(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private var startClickPosition: Float? = null
    /**
     * Translation at the latest ACTION_DOWN, compared on ACTION_UP to choose the direction.
     */
    private var oldTranslationY: Float? = null
    private var isToAllowExpand: Boolean = true
    /**
     * Share of the first child left showing when collapsed, used only without a
     * sliderVisibleContent view; the attribute defaults to 38.
     */
    private var collapsePercent: Int = 0
    /**
     * Read as an integer and converted through displayManager.getDp, then added to the visible
     * content's height.
     */
    private var visibleContentTopOffSet: Int = 0
    private var sliderCommunicator: SliderCommunicator? = null
    private val disposables = CompositeDisposable()

    @Inject lateinit var displayManager: DisplayManager

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SSBBottomSlider)
        collapsePercent = typedArray.getInteger(R.styleable.SSBBottomSlider_sliderCollapsePercent, 38)
        visibleContentTopOffSet = typedArray.getInteger(R.styleable.SSBBottomSlider_sliderOffsetFromVisibleContentTop, 0)
        typedArray.recycle()
        // Injection must come before the first layout, since collapseTranslationY uses
        // displayManager.
        SSBApp.ssbComponent.inject(this)
        subscribeEvents()
        // Height is zero until the first layout, so the initial collapse waits for it; removing
        // the listener first makes it run once.
        viewTreeObserver.addOnGlobalLayoutListener (object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                this@SSBBottomSlider.collapse()
            }
        })

        setOnTouchListener(object: View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when(event!!.action){
                    MotionEvent.ACTION_DOWN -> {
                        oldTranslationY = translationY
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // An upward drag or no movement at all expands, and a downward drag
                        // collapses.
                        if(oldTranslationY!! >=translationY) {
                            expand()
                            true
                        }else {
                            collapse()
                            true
                        }
                    }

                    MotionEvent.ACTION_MOVE ->{
                        if (isToAllowExpand) {
                            // event.y is relative to the already translated view, so adding it
                            // follows the finger by its offset inside the view.
                            val y: Float = translationY + event.y
                            // Strict bounds: a move that would reach or pass either end is dropped
                            // and the view stays put.
                            if (y > expandTranslationY && y < collapseTranslationY) {
                                translationY = y
                            }
                        }
                        return true
                    }
                }

                return true
            }

        })

    }

    private fun subscribeEvents() {
        disposables.add(SSBSliderEvent.ALLOW_EXPAND.observable.doOnNext {
            isToAllowExpand=it
            // Turning expansion off also pulls an open slider back to collapsed.
            if(!isToAllowExpand) {
                this.collapse()
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe())

        // The delay runs on the main thread, so expand happens there 80 ms after the event.
        disposables.add(SSBSliderEvent.EXPAND.observable.delay(80,TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).doOnNext {
            this.expand()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe())

        disposables.add(SSBSliderEvent.COLLAPSE.observable.delay(80,TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).doOnNext {
            this.collapse()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The constructor has already subscribed, so this only subscribes again after a detach has
        // emptied the set.
        if (disposables.size() == 0) subscribeEvents()
    }

    override fun onDetachedFromWindow() {
        // clear disposes the subscriptions but leaves the set usable for onAttachedToWindow.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun collapse(){
        translationY=collapseTranslationY
        sliderCommunicator?.collapsed()
    }

    private fun expand(){
        // When expansion is off, the call falls back to collapse, so the communicator hears
        // collapsed instead.
        if (isToAllowExpand) {
            translationY = expandTranslationY
            sliderCommunicator?.expanded()
        }else collapse()
    }

    // Leaves the visible-content view (plus its offset) on screen, or else a percentage of the child
    private val collapseTranslationY:Float
    get() {
        // Percent case example: height 1000, child 800, percent 38 gives 1000 - 304 = 696.
        return if (getChildAt(0).findViewById<View>(R.id.sliderVisibleContent) != null) this.height.toFloat() - (getChildAt(0).findViewById<View>(R.id.sliderVisibleContent).height.toFloat() + displayManager.getDp(visibleContentTopOffSet))
        else this.height.toFloat() - (getChildAt(0).height * collapsePercent) / 100f
    }

    private val expandTranslationY:Float
    get() {
        // Example: height 1000 and child 800 give 200, so the child's bottom lines up with the
        // layout's bottom.
        return (this.height - getChildAt(0).height).toFloat()

    }

    /**
     * Moves made before this is called notify no one.
     */
    fun init(sliderCommunicator: SliderCommunicator) {
        this.sliderCommunicator = sliderCommunicator
    }
}
