/*
 * Edits the main clock's display options: seconds, date, screen rotation, personal signature and
 * 24-hour format. initiate loads each value from PrefManager into the fields and switches, and
 * setListener then wires the buttons. Save writes the switch states straight back and leaves the
 * screen. A bottom panel, bgView, slides up with an icon and text explaining an item, and slides
 * down again when tapped.
 */
package com.zaldaria.flipclockplus.activity

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zaldaria.flipclockplus.R
import com.zaldaria.flipclockplus.databinding.ActivityDisplaySettingBinding
import com.zaldaria.pomotimer.utils.PrefManager

class DisplaySettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDisplaySettingBinding

    private lateinit var prefManager: PrefManager

    /**
     * These hold the values as loaded and only seed the UI; Save reads the switches directly.
     */
    private var displaySeconds: Boolean = true
    private var displayDate: Boolean = true
    private var signature: String = ""
    private var displayRotation: Boolean = true
    private var displaySignature: Boolean = true
    private var is24HourFormat: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplaySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initiate()
        setListener()
    }

    private fun initiate() {
        // prefManager is lateinit, so this must run before any Save click uses it; onCreate calls
        // initiate before setListener for that reason.
        prefManager = PrefManager(this)
        signature = prefManager.getPersonalSignature()
        displaySeconds = prefManager.getDisplaySeconds()
        displayDate = prefManager.getDisplayDate()
        displayRotation = prefManager.getDisplayRotation()
        displaySignature = prefManager.getDisplaySignature()
        is24HourFormat = prefManager.get24HourFormat()

        binding.edtSignature.setText(signature)
        binding.sbDisplaySeconds.isChecked = displaySeconds
        binding.sbDisplayDate.isChecked = displayDate
        binding.sbDisplayScreenRotation.isChecked = displayRotation
        binding.sbDisplayPersonalSignature.isChecked = displaySignature
        binding.sb24Hour.isChecked = is24HourFormat
    }

    private fun setListener() {
        val activity = this
        binding.btnBack.setOnClickListener {
            activity.onBackPressed()
        }

        binding.btnSave.setOnClickListener {
            prefManager.setDisplaySeconds(binding.sbDisplaySeconds.isChecked)
            prefManager.setDisplayDate(binding.sbDisplayDate.isChecked)
            prefManager.setDisplayRotation(binding.sbDisplayScreenRotation.isChecked)
            prefManager.setDisplaySignature(binding.sbDisplayPersonalSignature.isChecked)
            prefManager.set24HourFormat(binding.sb24Hour.isChecked)

            // Input is trimmed, so "  Hi  " is stored as "Hi". Blank or whitespace-only input
            // leaves the stored signature unchanged, so the signature cannot be cleared from this
            // screen.
            val sign = binding.edtSignature.text.toString().trim()
            if (sign.isNotEmpty()) {
                prefManager.setPersonalSignature(sign)
            }

            onBackPressed()
        }

        binding.bgView.setOnClickListener {
            val view = binding.bgView
            // Slides down only when the panel is showing, so a tap never animates an already
            // hidden panel.
            if (view.isVisible) {
                slideDown(view)
            }
        }

        binding.itemTurnFL.setOnClickListener {
            val desc = getString(R.string.turn_on_flash_light_desc)
            showBottomSheet(R.drawable.ic_flashlight,desc)
        }
    }

    private fun showBottomSheet(icon: Int, desc: String) {
        binding.imgView.setImageResource(icon)
        binding.desc.text = desc
        val view = binding.bgView
        slideUp(view)
    }

    private fun slideUp(view: View) {
        view.visibility = View.VISIBLE

        // Offsets are in pixels relative to the view's laid-out position. A 400 px panel starts
        // 400 px lower and rises into place over 500 ms.
        val animate = TranslateAnimation(
            0f,
            0f,
            view.height.toFloat(),
            0f
        )
        animate.duration = 500
        view.startAnimation(animate)
    }

    private fun slideDown(view: View) {
        // Mirror of slideUp: the panel moves from its resting place to one full height below.
        val animate = TranslateAnimation(
            0f,
            0f,
            0f,
            view.height.toFloat()
        )
        animate.duration = 500
        // The view is hidden once the slide has been drawn.
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // TranslateAnimation does not move the view itself. Without hiding it here, the panel
            // would snap back into place when the animation finishes.
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }
        })
        view.startAnimation(animate)
    }
}
