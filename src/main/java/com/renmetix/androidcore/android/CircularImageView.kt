package com.renmetix.androidcore.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that shows its image cut to the largest circle centred in the view, as used for
 * avatars.
 */
class CircularImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
