/*
 * Runs a user-set countdown in a fragment, showing it on a circular progress bar and split time
 * labels, with start, pause and reset buttons. Start either goes straight to startClickEvent or
 * first plays a rewarded ad, and in that case the ad callbacks start the countdown once the ad
 * closes or fails to show. The remaining milliseconds live in timeCountInMilliSeconds, so pausing
 * cancels the timer and the next start picks up from that value. The running state is mirrored
 * into MainActivity.IS_TIMER_RUNNING, and the screen is kept on while the countdown is active.
 */
package com.zaldaria.flipclockplus.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zaldaria.flipclockplus.R
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.databinding.DialogConfirmnextBinding
import com.zaldaria.flipclockplus.databinding.DialogCounterBinding
import com.zaldaria.flipclockplus.databinding.FragmentCounterBinding
import com.zaldaria.flipclockplus.utils.Consts
import java.util.concurrent.TimeUnit

class CounterFragment : Fragment() {
    private lateinit var binding: FragmentCounterBinding

    /**
     * Duration parts entered in the dialog; they are read again whenever the full duration is
     * rebuilt. The default is 0 h 0 m 60 s.
     */
    private var HOURS: Long = 0
    private var MINUTES: Long = 0
    private var SECONDS: Long = 60

    /**
     * Stays true until the first start, so onResume can tell a fresh fragment from one that has
     * been stopped.
     */
    private var isFirstRun = true
    /**
     * Holds total seconds briefly inside setTimerValues and milliseconds at all other times,
     * including the value left behind by the last tick.
     */
    private var timeCountInMilliSeconds: Long = 60000L
    private var countDownTimer: CountDownTimer? = null
    /**
     * Chooses between the HH:MM:SS and MM:SS display layouts.
     */
    private var isInHour = false
    private var isTimerRunning = false

    /**
     * A running countdown keeps its buttons and screen flag. A stopped one only gets its buttons
     * reset. Before the first start, the default duration is loaded.
     */
    override fun onResume() {
        super.onResume()
        binding.btnReset.isEnabled = true
        binding.btnReset.alpha = 1.0f
        if (isTimerRunning) {
            setKeepScreenOnFlag(true)
            hideStartBtn()
        } else {
            if (!isFirstRun) {
                setKeepScreenOnFlag(false)
                stopCountDownTimer()
                showStartBtn()
            } else {
                stopCountDownTimer()
                getDefaultValues()
            }
        }
        // The activity-wide flag is written last, so it reflects the final state after either
        // branch.
        MainActivity.IS_TIMER_RUNNING = isTimerRunning
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCounterBinding.inflate(inflater, container, false)
        binding.btnPause.visibility = View.GONE
        binding.btnReset.isEnabled = false
        binding.btnReset.alpha = 0.5f

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        return binding.root
    }

    // Implement fragment click listeners here
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadRewardedVideoAd()

        // Every press advances the shared count. Once it reaches 6 it returns to 1 and sets the ad
        // flag, so the ad is requested on every fifth press after that.
        binding.btnStart.setOnClickListener {
            Consts.counter_ad_count = Consts.counter_ad_count + 1
            if (Consts.counter_ad_count == 6) {
                Consts.counter_ad_count = 1
                Consts.show_counter_ad = true
            }
            if (Consts.show_counter_ad == true) {
                showRewardedVideoAd()
            } else {
                startClickEvent()
            }
        }

        // The remaining time is kept after cancelling, which lets the next start resume from where
        // it paused.
        binding.btnPause.setOnClickListener {
            isTimerRunning = false
            setKeepScreenOnFlag(false)
            showStartBtn()
            stopCountDownTimer()
        }

        // The countdown is stopped before the dialog opens. The dialog then either rebuilds the
        // full duration or resumes the countdown.
        binding.btnReset.setOnClickListener {
            showStartBtn()
            isTimerRunning = false
            setKeepScreenOnFlag(false)
            stopCountDownTimer()
            showResetConfirmDialog()
        }

        // Tapping the progress ring is the only way to edit the duration.
        binding.progressBarCircle.setOnClickListener {
            showInputCounterDialog()
        }
    }

    /**
     * Prefills the dialog with the current parts. It closes only after valid input has been
     * applied through refresh.
     */
    private fun showInputCounterDialog() {

        val dialogBinding = DialogCounterBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireContext())

        dialog.setContentView(dialogBinding.root)
        dialog.show()

        dialogBinding.edtHr.setText(HOURS.toString())
        dialogBinding.edtMin.setText(MINUTES.toString())
        dialogBinding.edtSec.setText(SECONDS.toString())

        dialogBinding.btnYes.setOnClickListener {

            var hh = dialogBinding.edtHr.text.toString().trim()
            var mm = dialogBinding.edtMin.text.toString().trim()
            var ss = dialogBinding.edtSec.text.toString().trim()

            // When only some fields are blank, each blank one counts as 0. For example,
            // blank/5/blank becomes 0 h 5 m 0 s.
            if (hh.isEmpty() && mm.isEmpty() && ss.isEmpty()) {
                Toast.makeText(requireContext(), "Please fill at least one field!", Toast.LENGTH_SHORT)
                    .show()
            } else {

                if (hh.isEmpty()) hh = "0"
                if (mm.isEmpty()) mm = "0"
                if (ss.isEmpty()) ss = "0"

                // Rejects all-zero input. Minutes and seconds may go up to 60 inclusive, while
                // hours have no upper limit.
                if (hh.toInt() == 0 && mm.toInt() == 0 && ss.toInt() == 0) {
                    Toast.makeText(
                        requireContext(),
                        "Please fill at least one field, accurately!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (mm.toInt() <= 60 && ss.toInt() <= 60) {
                    HOURS = hh.toLong()
                    MINUTES = mm.toLong()
                    SECONDS = ss.toLong()

                    refresh()

                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Number can not be greater than 60!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        dialogBinding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
    }

    // First click event upon Start
    internal fun startClickEvent() {
        // Reset stays disabled until the first start.
        if (isFirstRun) {
            binding.btnReset.isEnabled = true
            binding.btnReset.alpha = 1.0f
            isFirstRun = false
        }
        hideStartBtn()
        startCountDownTimer()
    }

    // Reset clicked function invokes
    private fun refresh() {
        // Stops any countdown and recomputes the full duration from HOURS, MINUTES and SECONDS,
        // dropping any leftover paused time.
        stopCountDownTimer()
        showStartBtn()
        getDefaultValues()
    }

    /**
     * Stopped layout: start button visible, reset button disabled and dimmed.
     */
    private fun showStartBtn() {
        binding.btnStart.visibility = View.VISIBLE
        binding.btnPause.visibility = View.GONE
        binding.btnReset.isEnabled = false
        binding.btnReset.alpha = 0.5f
    }

    /**
     * Running layout: pause button visible, reset button enabled.
     */
    private fun hideStartBtn() {
        binding.btnStart.visibility = View.GONE
        binding.btnPause.visibility = View.VISIBLE
        binding.btnReset.isEnabled = true
        binding.btnReset.alpha = 1.0f
    }

    // Initial timer values and UI updates
    private fun getDefaultValues() {
        isTimerRunning = false
        MainActivity.IS_TIMER_RUNNING = isTimerRunning
        setKeepScreenOnFlag(false)
        // Switches to the hour layout once the total can reach an hour. For example, 0 h 59 m 60 s
        // is 3600 s and shows as 01:00:00. Without this, the MM:SS path would drop the hour.
        isInHour = HOURS > 0 || (MINUTES > 59) || (MINUTES >= 59 && SECONDS > 59)
        setTimerValues()
    }

    // Calculating timer values using user-inputted values
    private fun setTimerValues() {
        // Total in seconds, for example 1 h 2 m 5 s gives 3600 + 120 + 5 = 3725. Both the ring's
        // max and its progress are set to this value, so the ring starts full.
        timeCountInMilliSeconds = HOURS * 60 * 60 + MINUTES * 60 + SECONDS

        binding.progressBarCircle.max = timeCountInMilliSeconds.toInt()
        binding.progressBarCircle.progress = timeCountInMilliSeconds.toInt()

        //region Set Timer On Screen
        timeCountInMilliSeconds *= 1000
        // The total is now in milliseconds (3725000 in the example) and both the label and the
        // timer use that value.
        hmsTimeFormatter(
            timeCountInMilliSeconds,
            binding.txtHm,
            binding.txtSeconds
        )
        //endregion
        binding.btnReset.isEnabled = true
        binding.btnReset.alpha = 1.0f
        // setTimerValues leaves reset disabled whenever no countdown is running.
        if (!isTimerRunning) {
            setKeepScreenOnFlag(false)
            binding.btnReset.isEnabled = false
            binding.btnReset.alpha = 0.5f
        }
    }

    // Timer function
    private fun startCountDownTimer() {
        MainActivity.IS_TIMER_RUNNING = true

        // The timer counts down from the remaining milliseconds and ticks once per second.
        countDownTimer = object : CountDownTimer(timeCountInMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isTimerRunning = true

                setKeepScreenOnFlag(true)

                // Saving each tick's remainder is what allows pause and resume.
                timeCountInMilliSeconds = millisUntilFinished
                hmsTimeFormatter(
                    millisUntilFinished,
                    binding.txtHm,
                    binding.txtSeconds
                )
                // Progress is kept in whole seconds to match the max set in setTimerValues.
                binding.progressBarCircle.progress = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                isTimerRunning = false
                MainActivity.IS_TIMER_RUNNING = isTimerRunning
                showStartBtn()
                setKeepScreenOnFlag(false)
                // The next start runs the full duration again.
                setTimerValues()
                // requireContext is called here, so the toast assumes the fragment is still
                // attached when the timer finishes.
                Toast.makeText(requireContext(), "Completed!", Toast.LENGTH_SHORT).show()
            }
        }
        countDownTimer!!.start()
    }

    // Stop function
    private fun stopCountDownTimer() {
        // The timer is cancelled and also cleared, so a stopped fragment holds no reference to it.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        MainActivity.IS_TIMER_RUNNING = false
    }

    // Time formatter function
    private fun hmsTimeFormatter(
        milliSecond: Long,
        txtHm: TextView,
        txtSeconds: TextView,
    ) {
        var hms: String
        // For 3725000 ms the hour layout gives "01:02:05", which is split into "01:02:" and "05".
        if (isInHour) {
            hms = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSecond),
                TimeUnit.MILLISECONDS.toMinutes(milliSecond) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        milliSecond
                    )
                ),
                TimeUnit.MILLISECONDS.toSeconds(milliSecond) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        milliSecond
                    )
                )
            )

            val hoursMinutes = hms.substring(0, hms.lastIndexOf(":")) + ":"
            val seconds = hms.split(":")[2]
            txtHm.text = hoursMinutes
            txtSeconds.text = seconds
        } else {
            // Minutes are taken after removing whole hours. For 125000 ms this gives "02:05",
            // which shows as "02:" and "05".
            hms = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliSecond) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        milliSecond
                    )
                ),
                TimeUnit.MILLISECONDS.toSeconds(milliSecond) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        milliSecond
                    )
                )
            )
            val minute = hms.split(":")[0] + ":"
            val seconds = hms.split(":")[1]
            txtHm.text = minute
            txtSeconds.text = seconds
        }
    }

    // Cancel the running timer when the fragment is detached
    override fun onDetach() {
        // Only cancels the timer; the field keeps its reference here.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        MainActivity.IS_TIMER_RUNNING = false
        super.onDetach()
    }

    // Show confirm dialog
    private fun showResetConfirmDialog() {
        val dialogBinding = DialogConfirmnextBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireContext())

        dialog.setContentView(dialogBinding.root)
        dialog.show()

        dialogBinding.txtMessage.text =
            resources.getString(R.string.are_you_sure_you_want_to_reset_the_counter)

        dialogBinding.btnYes.setOnClickListener {
            refresh()
            dialog.dismiss()
        }
        // Choosing No resumes the countdown from the time that remained when reset was pressed.
        dialogBinding.btnNo.setOnClickListener {
            dialog.dismiss()
            startClickEvent()
        }
    }

    // Set keep screen on flag
    private fun setKeepScreenOnFlag(switch: Boolean) {
        // Adds or clears the window's keep-screen-on flag on the hosting activity.
        if (switch) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {

            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Null whenever no ad is ready. It is set from the load callback and cleared after a failure
     * or once an ad has been shown.
     */
    var mRewardedAd: RewardedAd? = null
    fun loadRewardedVideoAd() {
        RewardedAd.load(
            requireContext(), getString(R.string.admob_rewarded_id),
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd

                    // Both exit paths start the countdown, so the user always gets the timer
                    // whether the ad plays or not.
                    mRewardedAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                mRewardedAd = null
                                startClickEvent()
                            }

                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // A shown ad is spent, so a fresh one is loaded for the next turn.
                                mRewardedAd = null
                                loadRewardedVideoAd()
                                startClickEvent()
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                            }
                        }
                }
            })
    }

    fun showRewardedVideoAd() {
        // The flag is cleared only when an ad is actually shown. When none is loaded, it stays set
        // so the next press tries again, the countdown starts right away, and a new load is
        // requested.
        if (mRewardedAd != null) {
            Consts.show_counter_ad = false
            mRewardedAd!!.show(requireActivity(), OnUserEarnedRewardListener { rewardItem ->
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
            })
        } else {
            Consts.show_counter_ad = true
            startClickEvent()
            loadRewardedVideoAd()
        }
    }
}
