/*
 * Runs the app's main screen: a bottom bar that switches among five fragment destinations, a side
 * drawer of links to other screens and outside pages, a double-tap torch toggle and a rotate
 * button. The selected destination lives in the shared Consts.fragmentIndex; changeFragment stores
 * it, navigates, then calls changeNavTints to move the highlight. While the companion flag
 * IS_TIMER_RUNNING is set on index 2, 4 or 5, nav taps, rotation and back all go through
 * showConfirmDialog first. A billing processor starts in onCreate, and when it reports ready the
 * saved subscription is checked and cleared if missing or expired.
 */
package com.zaldaria.flipclockplus.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.findNavController
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.PurchaseState
import com.zaldaria.flipclockplus.R
import com.zaldaria.flipclockplus.databinding.ActivityMainBinding
import com.zaldaria.flipclockplus.databinding.DialogConfirmnextBinding
import com.zaldaria.flipclockplus.utils.Consts
import com.zaldaria.pomotimer.utils.PrefManager

/**
 * Acts as its own billing handler, so the BillingProcessor built in initiate reports back through
 * onBillingInitialized and the other overrides below.
 */
class MainActivity : AppCompatActivity(), BillingProcessor.IBillingHandler {


    private lateinit var binding: ActivityMainBinding
    /**
     * Whether openFlashLight last turned the torch on; each call switches to the opposite state,
     * and the stop button's visibility follows it.
     */
    private var flashLightStatus = false
    /**
     * Time in ms of the last finger lift not used up by a double tap; 0 means nothing is pending,
     * so the next lift only records a time.
     */
    private var doubleClickLastTime: Long = 0
    /**
     * Reread from preferences on every resume; it only decides whether the rotate button is shown.
     */
    private var displayRotation = true
    /**
     * The highlighted nav entry's views are kept so changeNavTints can reset them before
     * highlighting the new entry.
     */
    private var currentSelectedNavItem: LinearLayout? = null
    private var currentSelectedNavIcon: ImageView? = null
    private var currentSelectedNavText: LinearLayout? = null

    companion object {

        /**
         * Companion field, so it is shared across the app. When true on index 2, 4 or 5, leaving
         * or rotating needs confirmation, and every path that leaves or rotates resets it to
         * false.
         */
        var IS_TIMER_RUNNING = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both read binding, so they must run after it is inflated and set as content above.
        initiate()
        setListener()

    }

    private fun initiate() {

        // current item initializations
        currentSelectedNavItem = binding.itemClock
        currentSelectedNavIcon = binding.iconClock
        currentSelectedNavText = binding.llClock

        // Treats the clock views just set as the entry to clear, then highlights the entry chosen
        // by Consts.fragmentIndex.
        changeNavTints()

        // Built with the license key from resources and this activity as handler; the result
        // arrives through the IBillingHandler overrides.
        billingProcessor = BillingProcessor.newBillingProcessor(
            this@MainActivity,
            resources.getString(R.string.play_console_license),
            this@MainActivity
        )
        billingProcessor!!.initialize()
    }

    /**
     * On each return, index 1 navigates to the clock destination again, which also redoes the
     * highlight; any other index only refreshes the highlight. Then the rotate button is shown or
     * hidden from the saved preference.
     */
    override fun onResume() {
        super.onResume()

        // current item setup
        if (Consts.fragmentIndex == 1) changeFragment(Consts.fragmentIndex) else changeNavTints()

        displayRotation = PrefManager(this).getDisplayRotation()

        if (displayRotation) {
            binding.btnChangeLayout.visibility = View.VISIBLE
        } else {
            binding.btnChangeLayout.visibility = View.GONE
        }
    }


    private fun setListener() {

        // Detects a double tap from the gap between two finger lifts; returning true consumes
        // every touch event on this view.
        binding.mainView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                if (event!!.action == MotionEvent.ACTION_UP) { //The moment that the finger is lifted is the end of a click
                    // Example: lifts at t=1000 and t=1250 are 250 ms apart, under 300, so the
                    // torch toggles; if the second lift were at t=1400 the gap is 400 and 1400
                    // becomes the new reference.
                    if (System.currentTimeMillis() - doubleClickLastTime < 300) {
                        // Resetting to 0 makes a third quick tap start a new pair instead of
                        // toggling again.
                        doubleClickLastTime = 0
                        openFlashLight()
                    } else {
                        doubleClickLastTime = System.currentTimeMillis()
                    }
                }
                return true
            }

        })

        binding.mainView.setOnClickListener {

        }

        // This button is only visible while the torch is on, so tapping it turns the torch off.
        binding.btnOffLight.setOnClickListener {
            openFlashLight()
        }

        binding.btnSettings.setOnClickListener {
            if (!binding.drawerLayout.isOpen)
                binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.leftDrawer.btnClose.setOnClickListener {
            if (binding.drawerLayout.isOpen)
                closeDrawer()
        }
        binding.leftDrawer.itemWidgetSetting.setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, WidgetSettingActivity::class.java))
        }
        binding.leftDrawer.itemDisplayTime.setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, WidgetIntroActivity::class.java))
        }
        binding.leftDrawer.itemDisplaySetting.setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, DisplaySettingActivity::class.java))
        }
        binding.leftDrawer.itemPremiumVersion.setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Feedback opens the same store link as the rate item.
        binding.leftDrawer.itemFeedback.setOnClickListener {
            rateUs()
            closeDrawer()
        }
        binding.leftDrawer.itemPrivacyPolicy.setOnClickListener {
            openPrivacyPolicy()
            closeDrawer()
        }
        binding.leftDrawer.itemRateUs.setOnClickListener {
            rateUs()
            closeDrawer()
        }

        binding.leftDrawer.itemShare.setOnClickListener {
            shareApp("Download FlipClock+ app from Play Store " + resources.getString(R.string.app_link))
            closeDrawer()
        }

        // The nav items pass indexes 1 to 5, the same numbers changeFragment and changeNavTints
        // switch on.
        binding.itemClock.setOnClickListener {
            checkFragment(1)
        }

        binding.itemStopwatch.setOnClickListener {
            checkFragment(2)
        }

        binding.itemTasks.setOnClickListener {
            checkFragment(3)
        }

        binding.itemCounter.setOnClickListener {
            checkFragment(4)
        }

        binding.itemPomodoro.setOnClickListener {
            checkFragment(5)
        }

        // Same guard as checkFragment; -1 is passed because the rotate branch of the dialog never
        // reads pos.
        binding.btnChangeLayout.setOnClickListener {
            if ((Consts.fragmentIndex == 2 || Consts.fragmentIndex == 4 || Consts.fragmentIndex == 5) && IS_TIMER_RUNNING) {
                showConfirmDialog(true, -1)
            } else {
                IS_TIMER_RUNNING = false
                rotate()
            }
        }
    }

    /**
     * With a timer running on index 2, 4 or 5 it asks first and keeps pos for the Yes handler;
     * otherwise it clears the flag and switches at once. A tap on the current entry takes the same
     * path.
     */
    private fun checkFragment(pos: Int) {
        if ((Consts.fragmentIndex == 2 || Consts.fragmentIndex == 4 || Consts.fragmentIndex == 5) && IS_TIMER_RUNNING) {
            //show confirm dialog
            showConfirmDialog(false, pos)
        } else {
            IS_TIMER_RUNNING = false
            //switch to the selected fragment
            changeFragment(pos)
        }
    }

    /**
     * Orientation is read from the current configuration: portrait forces landscape, and any other
     * value releases the lock so the system chooses again instead of forcing portrait.
     */
    private fun rotate() {
        val currentOrientation = resources.configuration.orientation

        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // change to landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // release the orientation lock
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Works in two phases: it clears the held entry (transparent background, hint-tinted icon,
     * hidden label), then repoints the three fields from Consts.fragmentIndex and applies the
     * selected look. An index outside 1 to 5 leaves the fields as they were, so the old entry is
     * highlighted again.
     */
    private fun changeNavTints() {

        currentSelectedNavItem?.background?.setTint(
            ContextCompat.getColor(
                this, R.color.transparent
            )
        )
        currentSelectedNavIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.txt_hint), PorterDuff.Mode.MULTIPLY
        )
        currentSelectedNavText?.visibility = View.INVISIBLE

        when (Consts.fragmentIndex) {
            1 -> {
                currentSelectedNavItem = binding.itemClock
                currentSelectedNavIcon = binding.iconClock
                currentSelectedNavText = binding.llClock
            }

            2 -> {
                currentSelectedNavItem = binding.itemStopwatch
                currentSelectedNavIcon = binding.iconStopwatch
                currentSelectedNavText = binding.llStopwatch
            }

            3 -> {
                currentSelectedNavItem = binding.itemTasks
                currentSelectedNavIcon = binding.iconTasks
                currentSelectedNavText = binding.llTasks
            }

            4 -> {
                currentSelectedNavItem = binding.itemCounter
                currentSelectedNavIcon = binding.iconCounter
                currentSelectedNavText = binding.llCounter
            }

            5 -> {
                currentSelectedNavItem = binding.itemPomodoro
                currentSelectedNavIcon = binding.iconPomodoro
                currentSelectedNavText = binding.llPomodoro
            }

        }


        currentSelectedNavItem?.background?.setTint(
            ContextCompat.getColor(
                this, R.color.nav_item_tint
            )
        )
        currentSelectedNavIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY
        )
        currentSelectedNavText?.visibility = View.VISIBLE
    }


    /**
     * One dialog serves both rotation and leaving: isRotateWarning picks the message and the Yes
     * action, and pos is read only when it is false, 0 meaning finish and 1 to 5 a destination. No
     * leaves the screen and the flag unchanged.
     */
    private fun showConfirmDialog(isRotateWarning: Boolean, pos: Int) {
        val bindingDialog = DialogConfirmnextBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        val dialog = Dialog(this)
        dialog.setContentView(bindingDialog.root)
        dialog.show()

        if (isRotateWarning) {
            bindingDialog.txtMessage.text = getString(R.string.rotate_warning)
        } else {
            bindingDialog.txtMessage.text = getString(R.string.onback_warning)
        }

        // Yes clears IS_TIMER_RUNNING after acting, so the guards in checkFragment, onBackPressed
        // and the rotate button let later actions through without asking.
        bindingDialog.btnYes.setOnClickListener {
            dialog.dismiss()

            if (isRotateWarning) {
                rotate()
            } else {
                // position 0 closes the activity, any other switches fragment
                if (pos == 0) finish() else changeFragment(pos)
            }

            IS_TIMER_RUNNING = false
        }

        bindingDialog.btnNo.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Back passes pos 0 to the dialog, which maps to finish rather than to a destination.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if ((Consts.fragmentIndex == 2 || Consts.fragmentIndex == 4 || Consts.fragmentIndex == 5) && IS_TIMER_RUNNING) {
            showConfirmDialog(false, 0)
        } else {
            IS_TIMER_RUNNING = false
            finish()
        }
    }


    /**
     * Stores the index first because changeNavTints reads Consts.fragmentIndex, not pos; an index
     * outside 1 to 5 navigates nowhere but is still stored.
     */
    private fun changeFragment(pos: Int) {
        Consts.fragmentIndex = pos
        when (pos) {
            1 -> findNavController(R.id.fragmentContainer).navigate(R.id.goToClock)
            2 -> findNavController(R.id.fragmentContainer).navigate(R.id.goToStopwatch)
            3 -> findNavController(R.id.fragmentContainer).navigate(R.id.goToTasks)
            4 -> findNavController(R.id.fragmentContainer).navigate(R.id.goToCounter)
            5 -> findNavController(R.id.fragmentContainer).navigate(R.id.goToPomodoro)

        }
        changeNavTints()
    }


    /**
     * Takes the first camera id from the camera service and switches its torch mode, keeping
     * flashLightStatus and the stop button in step. An access error while reading ids is rethrown
     * unchecked.
     */
    fun openFlashLight() {
        val manager = getSystemService(CAMERA_SERVICE) as CameraManager
        var cameraId: String? = null
        try {
            cameraId = manager.cameraIdList[0]
        } catch (e: CameraAccessException) {
            throw RuntimeException(e)
        }
        try {
            if (!flashLightStatus) {
                manager.setTorchMode(cameraId, true)
                // Status and button change only after setTorchMode returns, so a failed call
                // leaves both as they were.
                flashLightStatus = true
                binding.btnOffLight.visibility = View.VISIBLE
            } else {
                manager.setTorchMode(cameraId, false)
                flashLightStatus = false
                binding.btnOffLight.visibility = View.GONE
            }
        } catch (e: CameraAccessException) {
        }
    }

    /**
     * Assigned in initiate; the non-null assertions depend on initiate running before any billing
     * callback.
     */
    private var billingProcessor: BillingProcessor? = null

    /**
     * Checks the subscription id saved in preferences: an empty id skips the check, while a
     * missing purchase record or an expired state clears both the premium flag and the saved id.
     * Any other state leaves preferences unchanged, so this path only ever removes premium.
     */
    override fun onBillingInitialized() {

        val strSubData = PrefManager(this@MainActivity).getSelectedSubscription()

        if (strSubData.isNotEmpty()) {

            val purchaseInfo = billingProcessor!!.getSubscriptionPurchaseInfo(strSubData)

            if (purchaseInfo == null) {
                PrefManager(this@MainActivity).setIsPremiumAccount(false)
                PrefManager(this@MainActivity).setSelectedSubscription("")
            } else if (purchaseInfo.purchaseData.purchaseState == PurchaseState.SubscriptionExpired) {
                PrefManager(this@MainActivity).setIsPremiumAccount(false)
                PrefManager(this@MainActivity).setSelectedSubscription("")
            }
        }
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {

    }

    override fun onPurchaseHistoryRestored() {

    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    /**
     * Hands the text to any app accepting ACTION_SEND with type text/plain.
     */
    fun shareApp(text: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }

    /**
     * Opens the app link from string resources with ACTION_VIEW; the drawer's feedback and rate
     * items both use it.
     */
    fun rateUs() {
        val uri = Uri.parse(resources.getString(R.string.app_link))
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Opens the privacy policy link from string resources the same way rateUs opens the store
     * link.
     */
    fun openPrivacyPolicy() {
        val uri = Uri.parse(resources.getString(R.string.privacy_policy_link))
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

}
