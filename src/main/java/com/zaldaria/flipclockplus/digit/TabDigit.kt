package com.zaldaria.flipclockplus.digit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import com.zaldaria.flipclockplus.R
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max

/**
 * A single flip-clock tab that shows one character out of a cycle of characters.
 *
 * [setChar] shows a character at once, [start] flips to the next one with a short fold animation
 * and [sync] ends a running flip. The shown character is also kept as the contentDescription, so
 * accessibility services (and tests) can read it.
 */
class TabDigit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var chars: Array<String> = Array(10) { it.toString() }
    private var index = 0
    private var previousIndex = 0
    /** Start time of the running flip in animation time, or -1 while the digit is at rest. */
    private var flipStartTime = -1L

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint()
    private val cardRect = RectF()

    private var cornerSize = 0f
    private var digitPadding = 0f
    private var reverseRotation = false

    init {
        val metrics = resources.displayMetrics
        val a = context.obtainStyledAttributes(attrs, R.styleable.TabDigit, defStyleAttr, 0)
        try {
            cardPaint.color = a.getColor(R.styleable.TabDigit_digitBackgroundColor, Color.parseColor("#222222"))
            cornerSize = a.getDimension(R.styleable.TabDigit_digitCornerSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, metrics))
            digitPadding = a.getDimension(R.styleable.TabDigit_digitPadding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics))
            reverseRotation = a.getBoolean(R.styleable.TabDigit_digitReverseRotation, false)
            textPaint.color = a.getColor(R.styleable.TabDigit_digitTextColor, Color.WHITE)
            textPaint.textSize = a.getDimension(R.styleable.TabDigit_digitTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48f, metrics))
        } finally {
            a.recycle()
        }
        dividerPaint.strokeWidth = max(1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics))
        contentDescription = chars[index]
    }

    /**
     * Sets the characters the digit cycles through. The current index is kept when it still fits,
     * otherwise the digit goes back to the first character. A running flip is ended.
     */
    fun setChars(chars: Array<String>) {
        require(chars.isNotEmpty()) { "TabDigit needs at least one char" }
        this.chars = chars.copyOf()
        if (index >= chars.size) index = 0
        flipStartTime = -1L
        contentDescription = this.chars[index]
        requestLayout()
        invalidate()
    }

    /** Shows chars[index] at once, without animation. An index out of range wraps around. */
    fun setChar(index: Int) {
        this.index = Math.floorMod(index, chars.size)
        flipStartTime = -1L
        contentDescription = chars[this.index]
        invalidate()
    }

    /** Flips to the next character, wrapping to the first one after the last. */
    fun start() {
        previousIndex = index
        index = (index + 1) % chars.size
        flipStartTime = AnimationUtils.currentAnimationTimeMillis()
        contentDescription = chars[index]
        postInvalidateOnAnimation()
    }

    /** Brings the digit to rest, ending any running flip at once. */
    fun sync() {
        flipStartTime = -1L
        invalidate()
    }

    /** Sets the colour of the character. */
    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var textWidth = 0f
        for (c in chars) textWidth = max(textWidth, textPaint.measureText(c))
        val fm = textPaint.fontMetrics
        val w = ceil(textWidth + 2 * digitPadding).toInt() + paddingLeft + paddingRight
        val h = ceil(fm.descent - fm.ascent + 2 * digitPadding).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            View.resolveSize(max(w, suggestedMinimumWidth), widthMeasureSpec),
            View.resolveSize(max(h, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cardRect.set(paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        if (background == null) canvas.drawRoundRect(cardRect, cornerSize, cornerSize, cardPaint)

        val centerY = cardRect.centerY()
        val progress = flipProgress()
        if (progress < 0f) {
            drawChar(canvas, chars[index], 0, 1f)
        } else {
            // Normally the top half folds down; reversed, the bottom half folds up.
            val flapSide = if (reverseRotation) 1 else -1
            drawChar(canvas, chars[index], flapSide, 1f)
            drawChar(canvas, chars[previousIndex], -flapSide, 1f)
            // The flap shrinks to the middle line by 90 degrees, then opens on the other side.
            val scale = abs(cos(progress * PI)).toFloat()
            if (progress < 0.5f) drawChar(canvas, chars[previousIndex], flapSide, scale)
            else drawChar(canvas, chars[index], -flapSide, scale)
            postInvalidateOnAnimation()
        }

        dividerPaint.color = (background as? ColorDrawable)?.color ?: cardPaint.color
        canvas.drawLine(cardRect.left, centerY, cardRect.right, centerY, dividerPaint)
    }

    /** Flip progress from 0 to 1, or -1 when at rest. Ends the flip once its time is up. */
    private fun flipProgress(): Float {
        if (flipStartTime < 0) return -1f
        val elapsed = AnimationUtils.currentAnimationTimeMillis() - flipStartTime
        if (elapsed >= FLIP_DURATION_MS) {
            flipStartTime = -1L
            return -1f
        }
        return max(0L, elapsed).toFloat() / FLIP_DURATION_MS
    }

    /**
     * Draws [text] centered in the card. [half] is -1 for the top half only, 1 for the bottom
     * half only and 0 for the whole char; [fold] scales the drawn part toward the middle line.
     */
    private fun drawChar(canvas: Canvas, text: String, half: Int, fold: Float) {
        val centerX = cardRect.centerX()
        val centerY = cardRect.centerY()
        val fm = textPaint.fontMetrics
        val baseline = centerY - (fm.ascent + fm.descent) / 2f
        canvas.save()
        when {
            half < 0 -> canvas.clipRect(cardRect.left, cardRect.top, cardRect.right, centerY)
            half > 0 -> canvas.clipRect(cardRect.left, centerY, cardRect.right, cardRect.bottom)
        }
        if (fold != 1f) canvas.scale(1f, fold, centerX, centerY)
        canvas.drawText(text, centerX, baseline, textPaint)
        canvas.restore()
    }

    companion object {
        /** Must stay well below one second, because the seconds digit flips every second. */
        private const val FLIP_DURATION_MS = 300L
    }
}
