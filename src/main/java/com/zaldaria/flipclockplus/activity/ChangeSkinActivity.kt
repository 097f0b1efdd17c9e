/*
 * Shows the simple and latest theme lists, and premium status decides what each adapter allows.
 * onCreate reads premium status and the saved theme index from PrefManager. Each adapter is built
 * over an empty list, given this activity as its buy-premium callback, attached, then filled from
 * Consts. A RESULT_OK return from PremiumActivity rereads premium status.
 */
package com.zaldaria.flipclockplus.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldaria.flipclockplus.adapter.LatestThemesAdapter
import com.zaldaria.flipclockplus.adapter.SimpleThemesAdapter
import com.zaldaria.flipclockplus.databinding.ActivityChangeSkinBinding
import com.zaldaria.flipclockplus.interfaces.OnBuyPremiumClick
import com.zaldaria.flipclockplus.model.TimerTheme
import com.zaldaria.flipclockplus.utils.Consts
import com.zaldaria.pomotimer.utils.PrefManager

class ChangeSkinActivity : AppCompatActivity(), OnBuyPremiumClick {
    private lateinit var binding: ActivityChangeSkinBinding
    private var mSimpleThemeList: List<TimerTheme> = ArrayList()
    private lateinit var mSimpleThemeAdapter: SimpleThemesAdapter
    private var mLatestThemeList: List<TimerTheme> = ArrayList()
    private lateinit var mLatestThemeAdapter: LatestThemesAdapter
    private lateinit var prefManager: PrefManager
    private var isPremiumAccount = false

    companion object {
        /**
         * This lives in the companion, so it is shared across instances; onBackPressed clears it
         * so a later opening of this screen does not keep this one's value.
         */
        var previousSelection: RelativeLayout? = null
    }

    /**
     * This is registered as a property initializer because registration has to happen before the
     * activity reaches STARTED.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                isPremiumAccount = PrefManager(this@ChangeSkinActivity).isPremiumAccount()
                // Only an upgrade is pushed to the adapters; if the reread value is false they
                // keep the state they were built with.
                if (isPremiumAccount) {
                    mSimpleThemeAdapter.setIsPremium(isPremiumAccount)
                    mLatestThemeAdapter.setIsPremium(isPremiumAccount)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeSkinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefManager = PrefManager(this@ChangeSkinActivity)
        isPremiumAccount = prefManager.isPremiumAccount()
        // The value -1 marks a list with no saved selection. For example, isLatestTheme true with
        // index 3 gives latest 3 and simple -1.
        var prevSelectedPosition = -1
        var prevSelectedLatestPosition = -1

        if (prefManager.isLatestTheme())
            prevSelectedLatestPosition = prefManager.getThemeIndex()
        else
            prevSelectedPosition = prefManager.getThemeIndex()


        mSimpleThemeAdapter = SimpleThemesAdapter(mSimpleThemeList, this@ChangeSkinActivity, isPremiumAccount)
        mSimpleThemeAdapter.setBuyPremiumClick(this@ChangeSkinActivity)
        binding.simpleThemeRecycler.adapter = mSimpleThemeAdapter
        mSimpleThemeList = Consts.SIMPLE_THEMES
        mSimpleThemeAdapter.setNewList(mSimpleThemeList, false, false, prevSelectedPosition)

        mLatestThemeAdapter = LatestThemesAdapter(mLatestThemeList, this@ChangeSkinActivity, isPremiumAccount)
        mLatestThemeAdapter.setBuyPremiumClick(this@ChangeSkinActivity)
        binding.latestThemeRecycler.adapter = mLatestThemeAdapter
        mLatestThemeList = Consts.LATEST_THEMES
        mLatestThemeAdapter.setNewList(mLatestThemeList, prevSelectedLatestPosition)

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        previousSelection = null
        super.onBackPressed()
    }

    override fun onBuyPremiumClick() {
        startForResult.launch(Intent(this, PremiumActivity::class.java))
    }
}
