/*
 * Lets the user edit the home-screen widget's options: seconds display, signature display, 24-hour
 * format, signature text and a simple theme. Nothing is written to PrefManager until Save is
 * pressed. initiate loads the stored values into the switches, the text field and a
 * SimpleThemesAdapter over Consts.SIMPLE_THEMES; it must run before setListener, because the
 * listeners use prefManager and the adapter. The adapter calls back into this activity for theme
 * selection, customize and buy-premium clicks. Buying premium goes through PremiumActivity with an
 * activity-result launcher. Save asks ClockWidget to update all widgets and then closes the
 * screen.
 */
package com.zaldaria.flipclockplus.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zaldaria.flipclockplus.adapter.SimpleThemesAdapter
import com.zaldaria.flipclockplus.databinding.ActivityWidgetSettingBinding
import com.zaldaria.flipclockplus.interfaces.OnBuyPremiumClick
import com.zaldaria.flipclockplus.model.TimerTheme
import com.zaldaria.flipclockplus.utils.Consts
import com.zaldaria.flipclockplus.widget.ClockWidget
import com.zaldaria.pomotimer.utils.PrefManager

class WidgetSettingActivity : AppCompatActivity(), OnBuyPremiumClick,
    SimpleThemesAdapter.OnCustomizeThemeClick {

    private lateinit var binding: ActivityWidgetSettingBinding
    private lateinit var mSimpleThemeAdapter: SimpleThemesAdapter
    private var mSimpleThemeList: List<TimerTheme> = ArrayList()
    private lateinit var prefManager: PrefManager
    /**
     * Index into mSimpleThemeList. It starts as the stored widget theme index and is replaced by
     * onThemeSelect.
     */
    private var currentTheme: Int = 0
    private var displaySeconds: Boolean = true
    private var displaySignature: Boolean = true
    private var isPremiumAccount: Boolean = false
    private var is24HourFormat: Boolean = false
    private var signature: String = ""

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. On RESULT_OK the premium flag is read again, and the
     * adapter is told only when the account is now premium. Any other result leaves the adapter
     * unchanged.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val prefManager = PrefManager(this)
                isPremiumAccount = prefManager.isPremiumAccount()
                if (isPremiumAccount) {
                    mSimpleThemeAdapter.setIsPremium(isPremiumAccount)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initiate()
        setListener()
    }

    private fun initiate() {
        prefManager = PrefManager(this)
        isPremiumAccount = prefManager.isPremiumAccount()
        signature = prefManager.getPersonalWidgetSignature()
        displaySeconds = prefManager.getDisplayWidgetSeconds()
        displaySignature = prefManager.getDisplayWidgetSignature()
        is24HourFormat = prefManager.getWidget24HourFormat()
        currentTheme = prefManager.getWidgetThemeIndex()

        binding.edtSignature.setText(signature)
        binding.sbDisplaySeconds.isChecked = displaySeconds
        binding.sbDisplayPersonalSignature.isChecked = displaySignature
        binding.sb24Hour.isChecked = is24HourFormat
        // The adapter is first built over the still-empty list, then receives the themes through
        // setNewList below.
        mSimpleThemeAdapter = SimpleThemesAdapter(mSimpleThemeList, this, isPremiumAccount)
        mSimpleThemeAdapter.setBuyPremiumClick(this)
        mSimpleThemeAdapter.setOnCustomizeClick(this)
        binding.simpleThemeRecycler.adapter = mSimpleThemeAdapter

        // The field itself must be switched to the theme list, because Save indexes
        // mSimpleThemeList with currentTheme.
        mSimpleThemeList = Consts.SIMPLE_THEMES
        mSimpleThemeAdapter.setNewList(
            mSimpleThemeList,
            true,
            displaySeconds,
            prefManager.getWidgetThemeIndex()
        )
    }

    private fun setListener() {
        // Only the seconds switch updates the adapter right away; the other switches are read when
        // Save is pressed.
        binding.sbDisplaySeconds.setOnCheckedChangeListener { _, isChecked ->
            mSimpleThemeAdapter.setIsDisplayWidgetSeconds(isChecked)
        }
        binding.btnClose.setOnClickListener { onBackPressed() }
        // Saves the switch states as they are at click time, not the values loaded in initiate.
        binding.btnSave.setOnClickListener {
            prefManager.setDisplayWidgetSeconds(binding.sbDisplaySeconds.isChecked)
            prefManager.setDisplayWidgetSignature(binding.sbDisplayPersonalSignature.isChecked)
            prefManager.setWidget24HourFormat(binding.sb24Hour.isChecked)
            // currentTheme stays the stored widget theme unless the adapter reports a choice through
            // onThemeSelect.
            prefManager.setWidgetFontColor(mSimpleThemeList[currentTheme].fontColor)
            prefManager.setWidgetFrameColor(mSimpleThemeList[currentTheme].frameColor)
            prefManager.setWidgetThemeIndex(currentTheme)
            // If the trimmed text is empty, such as "   ", the stored signature is not
            // overwritten, so clearing the field keeps the old signature.
            val signature = binding.edtSignature.text.toString().trim()
            if (signature.isNotEmpty())
                prefManager.setPersonalWidgetSignature(signature)
            // Runs after every preference above is written, so the widgets redraw with the new
            // values.
            ClockWidget().updateAllWidgets(this)
            onBackPressed()
        }
    }

    override fun onBuyPremiumClick() {
        val intent = Intent(this, PremiumActivity::class.java)
        startForResult.launch(intent)
    }

    /**
     * Passes the tapped theme position and the current unsaved switch and signature values to
     * CustomizeSkinActivity. It is started without a result, so this screen does not react when it
     * returns.
     */
    override fun onCustomizeThemeClick(position: Int) {

        val intent = Intent(this, CustomizeSkinActivity::class.java)
        intent.putExtra(Consts.IS_Latest_THEME, false)
        intent.putExtra(Consts.THEME_INDEX, position)
        intent.putExtra(Consts.IS_FROM_WIDGET, true)
        intent.putExtra(Consts.DISPLAY_WIDGET_SECONDS, binding.sbDisplaySeconds.isChecked)
        intent.putExtra(Consts.DISPLAY_WIDGET_SIGNATURE, binding.sbDisplayPersonalSignature.isChecked)
        intent.putExtra(Consts.WIDGET_24_FORMAT, binding.sb24Hour.isChecked)
        val signature = binding.edtSignature.text.toString().trim()
        intent.putExtra(Consts.WIDGET_SIGNATURE, signature)
        startActivity(intent)
    }

    /**
     * Only records the choice; it is stored when Save is pressed.
     */
    override fun onThemeSelect(position: Int) {
        currentTheme = position
    }
}
