/*
 * Runs a Pomodoro cycle on screen: work sessions alternate with short breaks, a long break comes
 * after the last work session, and then the cycle resets. A CountDownTimer counts down
 * `timeCountInMilliSeconds` and writes the remaining time back into it on each tick, so pausing
 * and starting again carries on from where it stopped. When a phase ends, `moveToNext` chooses the
 * next phase, sets the tint of the three phase cards and loads that phase's length. A rewarded ad
 * is sometimes shown in front of the Start button; the timer starts from the ad callbacks, or at
 * once if no ad is loaded. The screen is kept on while counting, and
 * `MainActivity.IS_TIMER_RUNNING` is set to match.
 */
package com.zaldaria.flipclockplus.fragment

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zaldaria.flipclockplus.R
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.databinding.DialogConfirmnextBinding
import com.zaldaria.flipclockplus.databinding.FragmentPomodoroBinding
import com.zaldaria.flipclockplus.utils.Consts
import java.util.concurrent.TimeUnit

class PomodoroFragment : Fragment() {

    private lateinit var binding: FragmentPomodoroBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Length of the current phase in ms; each tick overwrites it with the time left, so it is the
     * resume point after a pause.
     */
    private var timeCountInMilliSeconds = 1 * 60000L
    /**
     * Counts breaks entered in this cycle; it goes up on entering a break, and reaching
     * `TOTAL_INTERVALS` makes that break the long one and ends the cycle after it.
     */
    private var CURRENT_INTERVAL = 0
    /**
     * True until Start is first pressed, and set back to true when a full cycle ends; `onResume`
     * uses it to choose between a full reset and restoring a paused phase.
     */
    private var isFirstRun = true
    private var isTimerRunning = false
    private var isBreakTime = false
    /**
     * When true, times show as hh:mm:ss instead of mm:ss.
     */
    private var isInHour = false

    /**
     * Phase lengths are in minutes and are multiplied by 60 000 where used.
     */
    private var WORK_TIME = 25L
    private var TOTAL_INTERVALS = 3
    private var SHORT_BREAK_INTERVAL = 5L
    private var LONG_BREAK_INTERVAL = 15L

    /**
     * With the timer running, only the display is redrawn. When a cycle was started but is paused,
     * the timer is stopped and the saved remaining time is shown. Otherwise everything is reset to
     * a fresh cycle.
     */
    override fun onResume() {
        super.onResume()
        binding.btnForward.isEnabled = true
        binding.btnForward.alpha = 1.0F
        MainActivity.IS_TIMER_RUNNING = isTimerRunning
        if (!isTimerRunning) {
            // The range check holds for every value `moveToNext` leaves behind, so `isFirstRun`
            // decides this branch.
            if (CURRENT_INTERVAL in 0..TOTAL_INTERVALS && !isFirstRun) {
                setKeepScreenOnFlag(false)
                stopCountDownTimer()
                showStartBtn()
                checkIsBreak(2)
            } else {
                setKeepScreenOnFlag(false)
                stopCountDownTimer()
                changeTintColors(0)
                getDefaultValues()
            }
        } else {
            setKeepScreenOnFlag(true)
            hideStartBtn()
            checkIsBreak(2)
        }
    }

    /**
     * Redraws the current phase. Breaks show their remaining time against the short or long
     * length. For work, `value == 1` reloads a full session and any other value shows the time
     * left; this class only passes 2.
     */
    private fun checkIsBreak(value: Int) {
        if (isBreakTime) {
            if (CURRENT_INTERVAL == TOTAL_INTERVALS) {
                changeTintColors(2)
                setRemainingBreak(LONG_BREAK_INTERVAL)
            } else {
                changeTintColors(1)
                setRemainingBreak(SHORT_BREAK_INTERVAL)
            }
        } else {
            if (value == 1) {
                setTimerValues()
            } else {
                setRemainingTimerValues()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pause stays hidden and Forward stays dimmed and disabled until the first Start.
        binding = FragmentPomodoroBinding.inflate(inflater, container, false)
        binding.btnPause.visibility = View.GONE
        binding.btnForward.isEnabled = false
        binding.btnForward.alpha = 0.5F
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRewardedVideoAd();

        // Each press bumps the shared counter. When it hits 6 it wraps to 1 and arms an ad, so
        // after the wrap an ad is armed on every fifth press (presses bring it to 2, 3, 4, 5, 6).
        // The flag stays armed until an ad is actually shown.
        binding.btnStart.setOnClickListener {
            Consts.pomodoro_ad_count = Consts.pomodoro_ad_count + 1
            if (Consts.pomodoro_ad_count == 6) {
                Consts.pomodoro_ad_count = 1
                Consts.show_pomodoro_ad = true
            }
            if (Consts.show_pomodoro_ad) {
                showRewardedVideoAd()
            } else {
                startClickEvent()
            }
        }

        binding.btnPause.setOnClickListener {
            isTimerRunning = false
            setKeepScreenOnFlag(false)
            showStartBtn()
            stopCountDownTimer()
        }

        // Stops the count before asking. The remaining time is kept, so choosing No can resume
        // from it.
        binding.btnForward.setOnClickListener {
            showStartBtn()
            isTimerRunning = false
            setKeepScreenOnFlag(false)
            stopCountDownTimer()
            showNextConfirmDialog()
        }

    }

    /**
     * Starts or resumes the countdown from `timeCountInMilliSeconds`. It is reached from the Start
     * button, the dialog's No, and the ad callbacks.
     */
    fun startClickEvent() {
        if (isFirstRun) {
            binding.btnForward.isEnabled = true
            binding.btnForward.alpha = 1.0F
            isFirstRun = false
        }
        // `moveToNext` never lets `CURRENT_INTERVAL` pass `TOTAL_INTERVALS`, so this holds for
        // every state it produces.
        if (CURRENT_INTERVAL <= TOTAL_INTERVALS) {
            hideStartBtn()
            startCountDownTimer()
        }
    }

    /**
     * Advances one phase. With `TOTAL_INTERVALS = 3` the order is: work, short (1), work, short
     * (2), work, long (3), then reset, giving three work sessions and two short breaks. It is
     * called both when a timer finishes and when a skip is confirmed; the new phase is loaded but
     * not started.
     */
    private fun moveToNext() {
        // Reaching this point means the long break just ended, because the counter only reaches
        // the total when a break is entered.
        if (CURRENT_INTERVAL == TOTAL_INTERVALS) {
            isFirstRun = true
            isBreakTime = false
            changeTintColors(0)
            getDefaultValues()
            Toast.makeText(requireContext(), "Completed1", Toast.LENGTH_SHORT).show()
            return
        }

        // Flipping the flag alternates work and break. The counter increments only when entering a
        // break.
        isBreakTime = !isBreakTime
        if (isBreakTime) {
            CURRENT_INTERVAL++
            if (CURRENT_INTERVAL == TOTAL_INTERVALS) {
                changeTintColors(2)
                setToBreak(LONG_BREAK_INTERVAL)
            } else {
                changeTintColors(1)
                setToBreak(SHORT_BREAK_INTERVAL)
            }
        } else {
            changeTintColors(0)
            setTimerValues()
        }
    }

    /**
     * Idle layout: Start shown, Pause hidden, Forward dimmed and disabled.
     */
    private fun showStartBtn() {
        binding.btnStart.visibility = View.VISIBLE
        binding.btnPause.visibility = View.GONE
        binding.btnForward.isEnabled = false
        binding.btnForward.alpha = 0.5F
    }

    private fun hideStartBtn() {
        binding.btnStart.visibility = View.GONE
        binding.btnPause.visibility = View.VISIBLE
        binding.btnForward.isEnabled = true
        binding.btnForward.alpha = 1.0F
    }

    /**
     * Puts the fragment into a fresh cycle. It also decides the time format: if any phase is
     * longer than 59 minutes, hours are shown for every phase.
     */
    private fun getDefaultValues() {
        isTimerRunning = false
        MainActivity.IS_TIMER_RUNNING = false
        setKeepScreenOnFlag(false)
        CURRENT_INTERVAL = 0
        isBreakTime = false
        isInHour = WORK_TIME > 59 || SHORT_BREAK_INTERVAL > 59 || LONG_BREAK_INTERVAL > 59
        setTimerValues()
    }

    /**
     * Loads a full work session and fills the progress ring. The default of 25 minutes gives 1 500
     * 000 ms, which is a max and progress of 1500 seconds.
     */
    private fun setTimerValues() {
        timeCountInMilliSeconds = WORK_TIME * 60 * 1000
        binding.progressBarCircle.max = (timeCountInMilliSeconds.toInt() / 1000)
        binding.progressBarCircle.progress = timeCountInMilliSeconds.toInt() / 1000
        hmsTimeFormatter(timeCountInMilliSeconds, binding.txtHm, binding.txtSeconds)

        binding.btnForward.isEnabled = true
        binding.btnForward.alpha = 1.0F

        // Forward is usable only while counting, so an idle full session leaves it disabled.
        if (!isTimerRunning) {
            setKeepScreenOnFlag(false)
            binding.btnForward.isEnabled = false
            binding.btnForward.alpha = 0.5F
        }

    }

    /**
     * Shows a paused or running work session. The ring's max is the full session and its progress
     * is the time left; for example, 10 minutes left of 25 gives progress 600 of max 1500.
     */
    private fun setRemainingTimerValues() {
        binding.progressBarCircle.max = (WORK_TIME * 60 * 1000).toInt() / 1000
        binding.progressBarCircle.progress = timeCountInMilliSeconds.toInt() / 1000
        hmsTimeFormatter(timeCountInMilliSeconds, binding.txtHm, binding.txtSeconds)
        if (isTimerRunning) {
            setKeepScreenOnFlag(true)
            binding.btnForward.isEnabled = true
            binding.btnForward.alpha = 1.0F
        } else {
            setKeepScreenOnFlag(false)
            binding.btnForward.isEnabled = false
            binding.btnForward.alpha = 0.5F
        }

    }

    /**
     * Loads a full break the same way `setTimerValues` loads work. The 5-minute short break gives
     * 300 000 ms and a ring of 300/300.
     */
    private fun setToBreak(breakInterval: Long) {
        timeCountInMilliSeconds = breakInterval * 60 * 1000
        binding.progressBarCircle.max = timeCountInMilliSeconds.toInt() / 1000
        binding.progressBarCircle.progress = timeCountInMilliSeconds.toInt() / 1000
        hmsTimeFormatter(timeCountInMilliSeconds, binding.txtHm, binding.txtSeconds)
    }

    private fun setRemainingBreak(breakInterval: Long) {
        // Same as setRemainingTimerValues, but for a break: the max is the break length and
        // progress is the remaining time.
        binding.progressBarCircle.max = (breakInterval * 60 * 1000).toInt() / 1000
        binding.progressBarCircle.progress = timeCountInMilliSeconds.toInt() / 1000
        hmsTimeFormatter(timeCountInMilliSeconds, binding.txtHm, binding.txtSeconds)
    }

    /**
     * A new timer is built on each start from the current remaining time, with 1-second ticks.
     * `isTimerRunning` is set in `onTick`, not here.
     */
    private fun startCountDownTimer() {
        MainActivity.IS_TIMER_RUNNING = true
        countDownTimer =
            object : CountDownTimer(timeCountInMilliSeconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    isTimerRunning = true
                    setKeepScreenOnFlag(true)
                    timeCountInMilliSeconds = millisUntilFinished
                    hmsTimeFormatter(timeCountInMilliSeconds, binding.txtHm, binding.txtSeconds)
                    // Progress is in whole seconds, which matches the seconds-based max set for
                    // the phase.
                    binding.progressBarCircle.progress = (millisUntilFinished / 1000).toInt()
                }

                // The finished phase leaves the idle layout, then `moveToNext` loads the next
                // phase without starting it.
                override fun onFinish() {
                    isTimerRunning = false
                    MainActivity.IS_TIMER_RUNNING = false
                    setKeepScreenOnFlag(false)
                    showStartBtn()
                    moveToNext()
                }
            }.start()
    }


    /**
     * Setting the reference to null after cancelling makes `countDownTimer == null` mean that no
     * countdown is active.
     */
    private fun stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        MainActivity.IS_TIMER_RUNNING = false
    }

    /**
     * Splits the time over two views: hours and minutes with a trailing colon, then seconds. For
     * example, 3 723 000 ms with hours gives "01:02:03", shown as "01:02:" and "03". Without
     * hours, 90 000 ms gives "01:30", shown as "01:" and "30".
     */
    private fun hmsTimeFormatter(milliSeconds: Long, txtHm: TextView, txtSeconds: TextView) {
        val hms = if (isInHour) {
            String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(milliSeconds)
                ),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                )
            )
        } else {
            // Hours are subtracted from the minutes here as well, so minutes wrap at 60. This
            // format is used only when `isInHour` is false, which means every phase is at most 59
            // minutes.
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(milliSeconds)
                ),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                )
            )
        }
        // In the hour format, everything up to the last colon is hours and minutes, and part [2]
        // is the seconds.
        if (isInHour) {
            val hm = hms.substring(0, hms.lastIndexOf(":")) + ":"
            val second = hms.split(":")[2]
            txtHm.text = hm
            txtSeconds.text = second
        } else {
            val hm = hms.split(":")[0] + ":"
            val second = hms.split(":")[1]
            txtHm.text = hm
            txtSeconds.text = second
        }
    }

    /**
     * Highlights the card for the phase: 0 is work, 1 is the short break, 2 is the long break. The
     * chosen card gets a green fill and green stroke; the others get a transparent fill and white
     * stroke. Any other index changes nothing.
     */
    private fun changeTintColors(selectedIndex: Int) {
        if (selectedIndex == 0) {
            binding.cdPomodoro.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
            binding.cdShort.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            binding.cdLong.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )

            binding.cdPomodoro.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.green)))
            binding.cdShort.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)))
            binding.cdLong.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)))
        } else if (selectedIndex == 1) {
            binding.cdPomodoro.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            binding.cdShort.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
            binding.cdLong.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            binding.cdPomodoro.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)))
            binding.cdShort.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.green)))
            binding.cdLong.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)))
        } else if (selectedIndex == 2) {
            binding.cdPomodoro.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            binding.cdShort.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            binding.cdLong.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )

            binding.cdPomodoro.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)))
            binding.cdShort.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)))
            binding.cdLong.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.green)))
        }
    }

    /**
     * Asks before skipping. Yes advances to the next phase, which is loaded idle. No resumes the
     * current phase from its saved remaining time.
     */
    private fun showNextConfirmDialog() {
        val dialogBinding = DialogConfirmnextBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        dialogBinding.txtMessage.text = getString(R.string.are_you_sure_you_want_to_finish_the_round_early)
        dialogBinding.btnYes.setOnClickListener {
            moveToNext()
            dialog.dismiss()
        }

        dialogBinding.btnNo.setOnClickListener {
            dialog.dismiss()
            startClickEvent()
        }
    }

    /**
     * Cancels any live countdown so its callbacks stop once the fragment is detached.
     */
    override fun onDetach() {
        if (countDownTimer != null) countDownTimer!!.cancel()
        MainActivity.IS_TIMER_RUNNING = false
        super.onDetach()
    }

    /**
     * Adds or clears the window's keep-screen-on flag. Every call site passes true only while
     * counting.
     */
    private fun setKeepScreenOnFlag(b: Boolean) {
        if (b) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

    }

    /**
     * Holds a loaded ad that has not been shown yet; it is null while loading, after a failure and
     * after use.
     */
    var mRewardedAd: RewardedAd? = null
    /**
     * Loads one rewarded ad and attaches its full-screen callbacks. If the ad fails to show or is
     * dismissed, the timer starts, so the Start press that triggered the ad still starts the
     * countdown.
     */
    fun loadRewardedVideoAd() {
        RewardedAd.load(
            requireContext(),
            getString(R.string.admob_rewarded_id),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        /** Called when the ad failed to show full screen content.  */
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            mRewardedAd = null
                            startClickEvent()
                        }

                        /** Called when the ad is shown full screen.  */
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                        }

                        /** Called when ad is dismissed.  */
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // A shown ad is spent, so a fresh one is loaded for the next turn.
                            mRewardedAd = null
                            loadRewardedVideoAd()
                            startClickEvent()
                        }
                    }
                }
            })
    }


    /**
     * If an ad is ready, it disarms the flag and shows the ad, and the timer starts later from the
     * ad callbacks. If no ad is ready, the flag stays armed so a later press tries again; the
     * timer starts now and a new load is requested.
     */
    fun showRewardedVideoAd() {
        if (mRewardedAd != null) {
            Consts.show_pomodoro_ad = false
            mRewardedAd?.show(requireActivity()) { rewardItem ->
                rewardItem.amount
                rewardItem.type
            }
        } else {
            Consts.show_pomodoro_ad = true
            startClickEvent()
            loadRewardedVideoAd();
        }
    }

}
