/*
 * Runs a count-up stopwatch built from a chain of one-minute Android CountDownTimers, showing
 * elapsed hours, minutes and seconds with a circular progress bar and a list of laps. Each tick
 * adds the time passed in the current run to finishedRunsMillis, the sum of completed runs, and
 * when a run ends the next one starts at once. Pausing cancels the timer but keeps the time left
 * in timeCountInMilliSeconds, so the next start resumes mid-run. Start clicks are counted in
 * shared Consts fields that decide when a rewarded ad is shown first, in which case the ad
 * callbacks start the timer. MainActivity.IS_TIMER_RUNNING and the window's keep-screen-on flag
 * follow the timer's state.
 */
package com.zaldaria.flipclockplus.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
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
import com.zaldaria.flipclockplus.adapter.LapsAdapter
import com.zaldaria.flipclockplus.databinding.DialogConfirmnextBinding
import com.zaldaria.flipclockplus.databinding.FragmentStopwatchBinding
import com.zaldaria.flipclockplus.model.Lap
import com.zaldaria.flipclockplus.utils.Consts
import java.util.concurrent.TimeUnit

class StopwatchFragment : Fragment() {
    private lateinit var binding: FragmentStopwatchBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until an ad has loaded, and set back to null when an ad fails to load, fails to show or
     * is dismissed, so a non-null value is an ad ready to show.
     */
    var mRewardedAd: RewardedAd? = null
    private var isInHour: Boolean = false
    /**
     * Set true only inside onTick, so it stays false between a start click and the first tick;
     * pause, reset and the end of each run set it false.
     */
    private var isTimerRunning: Boolean = false
    /**
     * True until the first start after creation or a reset; onResume uses it to choose between
     * zeroing the display and keeping a paused time.
     */
    private var isFirstRun: Boolean = true
    /**
     * Milliseconds from runs that reached onFinish; only reset clears it.
     */
    private var finishedRunsMillis: Int = 0
    /**
     * Length handed to the next CountDownTimer. Ticks overwrite it with the time left, so a pause
     * with 40,000 ms left makes the next start run only those 40 seconds; setTimerValues sets it
     * back to a full WORK_TIME run.
     */
    private var timeCountInMilliSeconds: Long = 1 * 60 * 1000

    private lateinit var mLapsAdapter: LapsAdapter
    private val mLapsList: MutableList<Lap> = mutableListOf()
    /**
     * Minutes per timer run; onTick also measures passed time from this length.
     */
    private var WORK_TIME: Long = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStopwatchBinding.inflate(inflater,container,false)
        binding.btnPause.visibility = View.GONE
        binding.btnReset.isEnabled = false
        binding.btnReset.alpha = 0.5f
        // A banner ad request is made each time the view is created.
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRewardedVideoAd()
        mLapsAdapter = LapsAdapter(mLapsList)
        binding.lapsRecycler.adapter = mLapsAdapter
        binding.btnStart.setOnClickListener {

            // Counts start clicks in a shared counter. On reaching 6 it drops back to 1 and raises
            // the ad flag, so after that the flag is raised again every fifth click; it stays
            // raised until an ad is actually shown.
            Consts.stopwatch_ad_count++
            if (Consts.stopwatch_ad_count == 6)
            {
                Consts.stopwatch_ad_count = 1
                Consts.show_stopwatch_ad=true
            }

            // With the flag raised, the timer is started by the ad callbacks, or at once when no
            // ad is loaded.
            if (Consts.show_stopwatch_ad)
                showRewardedVideoAd()
            else
                startClickEvent()
        }
        // Cancels the timer without touching timeCountInMilliSeconds or finishedRunsMillis, which
        // lets the next start continue the count.
        binding.btnPause.setOnClickListener {
            isTimerRunning = false
            showStartBtn()
            setKeepScreenOnFlag(false)
            stopCountDownTimer()
        }
        // The timer is stopped first so the time stays frozen while the dialog is open.
        binding.btnReset.setOnClickListener {
            showStartBtn()
            isTimerRunning = false
            setKeepScreenOnFlag(false)
            stopCountDownTimer()
            showResetConfirmDialog()
        }
        binding.btnLap.setOnClickListener {
            // Laps are taken only while Pause shows. Each lap stores the previous lap's endTime
            // (or 00:00:00 for the first) with the time now on screen, e.g. taps at 00:00:10 and
            // 00:00:25 store 00:00:00 with 00:00:10, then 00:00:10 with 00:00:25.
            if (binding.btnStart.visibility == View.GONE){
                if (mLapsList.isEmpty()){
                    mLapsList.add(
                        Lap("00:00:00",
                        "${binding.txtHr.text}:${binding.txtMin.text}:${binding.txtSeconds.text}")
                    )
                }else{
                    val previousLast = mLapsList[mLapsList.size - 1].endTime
                    mLapsList.add(
                        Lap(previousLast,
                            "${binding.txtHr.text}:${binding.txtMin.text}:${binding.txtSeconds.text}")
                    )
                }
                mLapsAdapter.setNewList(mLapsList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset is enabled here first, but setTimerValues or showStartBtn below may disable it
        // again.
        binding.btnReset.isEnabled = true
        binding.btnReset.alpha = 1f
        if (isTimerRunning){
            setKeepScreenOnFlag(true)
            hideStartBtn()
            // The running timer is not restarted; setTimerValues zeroes the fields and the run
            // length, and the next tick writes the current values back.
            setTimerValues()
        }else{
            stopCountDownTimer()
            // A paused stopwatch keeps its time; only one not started since reset starts at 00:00.
            if (isFirstRun) getDefaultValues() else showStartBtn()
        }
        MainActivity.IS_TIMER_RUNNING = isTimerRunning
    }
    private fun showResetConfirmDialog() {
        //---------------------Initialize Dialog---------------------------------------------------------------------
        var dialogBinding: DialogConfirmnextBinding =
            DialogConfirmnextBinding.inflate(LayoutInflater.from(requireContext()))
        var alertDialog: Dialog = Dialog(requireContext())
        alertDialog.setContentView(dialogBinding.root)

        alertDialog.show()
        //---------------------Initialize Dialog---------------------------------------------------------------------

        //---------------------Dialog Components---------------------------------------------------------------------

        dialogBinding.txtMessage.text =getString(R.string.are_you_sure_you_want_to_reset_the_counter)
        // Yes clears the count and the laps.
        dialogBinding.btnYes.setOnClickListener {
            reset()
            alertDialog.dismiss()
        }
        // No starts the timer again from the time left, since the Reset click had paused it.
        dialogBinding.btnNo.setOnClickListener {
            alertDialog.dismiss()
            startClickEvent()
        }

        //---------------------Dialog Components---------------------------------------------------------------------
    }
    /**
     * Starts or resumes timing from timeCountInMilliSeconds. It is called from the Start button,
     * the dialog's No button, the ad callbacks and onFinish, so it serves both new and paused
     * runs.
     */
    internal fun startClickEvent() {
        if (isFirstRun) {
            binding.btnReset.isEnabled = true
            binding.btnReset.alpha = 1f
            isFirstRun = false
        }
        hideStartBtn()
        startCountDownTimer()
    }
    /**
     * The timer is cancelled before getDefaultValues so no later tick overwrites the zeroed
     * display; the emptied list is passed to the adapter to clear the laps.
     */
    private fun reset() {
        isFirstRun = true
        finishedRunsMillis = 0
        mLapsList.clear()
        mLapsAdapter.setNewList(mLapsList)
        stopCountDownTimer()
        getDefaultValues()
        showStartBtn()
    }
    /**
     * Start and Pause swap places, and Reset is usable only while Pause shows.
     */
    private fun showStartBtn() {
        binding.btnStart.visibility = View.VISIBLE
        binding.btnPause.visibility = View.GONE
        binding.btnReset.isEnabled = false
        binding.btnReset.alpha = 0.5f
    }
    private fun hideStartBtn() {
        binding.btnStart.visibility = View.GONE
        binding.btnPause.visibility = View.VISIBLE
        binding.btnReset.isEnabled = true
        binding.btnReset.alpha = 1f
    }
    /**
     * Used both for a full reset and at the end of each run in onFinish, where the zeroed display
     * lasts only until the next run's ticks.
     */
    private fun getDefaultValues() {
        isTimerRunning = false
        MainActivity.IS_TIMER_RUNNING = false
        // With WORK_TIME of 1 this is false, so the formatter fills the hour field on its own.
        isInHour = WORK_TIME > 59
        setKeepScreenOnFlag(false)
        setTimerValues()
    }
    private fun setTimerValues() {
        // A full run: 60,000 ms with WORK_TIME of 1.
        timeCountInMilliSeconds = (WORK_TIME * 60 * 1000)
        binding.progressBarCircle.progress = 0
        hmsTimeFormatter(0, binding.txtHr, binding.txtMin, binding.txtSeconds)
        binding.btnReset.isEnabled = true
        binding.btnReset.alpha = 1f
        // Reset ends up disabled unless the timer is running.
        if (!isTimerRunning){
            setKeepScreenOnFlag(false)
            binding.btnReset.isEnabled = false
            binding.btnReset.alpha = 0.5f
        }
    }

    private fun startCountDownTimer() {
        MainActivity.IS_TIMER_RUNNING = true
        // Each call creates a new timer with a one-second interval. Example: resuming with 40,000
        // ms left, a tick at 39,000 ms gives passed = 60,000 - 39,000 = 21,000, so the count goes
        // on from 21 seconds.
        countDownTimer = object : CountDownTimer(timeCountInMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isTimerRunning = true
                setKeepScreenOnFlag(true)
                // Saved so a pause can resume from here.
                timeCountInMilliSeconds = millisUntilFinished
                // Time passed in this run only. Adding finishedRunsMillis gives the total.
                val passed = (WORK_TIME * 60 * 1000) - millisUntilFinished
                hmsTimeFormatter(
                    passed + finishedRunsMillis,
                    binding.txtHr, binding.txtMin, binding.txtSeconds
                )
                // Progress counts seconds of the current run, 0 to 60 with WORK_TIME of 1, and
                // starts over each run.
                binding.progressBarCircle.progress = (passed / 1000).toInt()
            }

            override fun onFinish() {
                // Adds one full minute, the length of a run while WORK_TIME is 1; after two runs
                // it holds 120,000, so a tick with 59,000 ms left in the third shows 00:02:01.
                finishedRunsMillis += (1 * 60 * 1000)
                // getDefaultValues resets the run length and the display, then startClickEvent
                // starts the next run.
                getDefaultValues()
                startClickEvent()
            }
        }
        countDownTimer?.start()
    }

    /**
     * With no timer present only the shared flag is cleared.
     */
    private fun stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        MainActivity.IS_TIMER_RUNNING = false
    }
    /**
     * Splits milliseconds into whole hours, minutes within the hour and seconds within the minute;
     * both branches give the same three fields, e.g. 3,725,000 ms shows 01, 02 and 05.
     */
    @SuppressLint("SetTextI18n")
    private fun hmsTimeFormatter(
        milliSeconds: Long, txtHr: TextView, txtMin: TextView, txtSeconds: TextView
    ) {
        if (isInHour) {
            val hms = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        milliSeconds
                    )
                ),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                )
            )
            // The joined string is split again to fill the three views.
            val hours = hms.split(":")[0]
            val minutes = hms.split(":")[1]
            val seconds = hms.split(":")[2]
            txtHr.text = hours
            txtMin.text = minutes
            txtSeconds.text = seconds
        } else {
            // Minutes are taken modulo 60 and the hour field shows the whole hours.
            val hms = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        milliSeconds
                    )
                ),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                )
            )
            val minutes = hms.split(":")[0]
            val seconds = hms.split(":")[1]
            txtHr.text = String.format("%02d", TimeUnit.MILLISECONDS.toHours(milliSeconds))
            txtMin.text = minutes
            txtSeconds.text = seconds
        }
    }

    /**
     * Stops the ticks once the fragment leaves its activity, since each tick calls requireActivity
     * through setKeepScreenOnFlag.
     */
    override fun onDetach() {
        if (countDownTimer != null) countDownTimer!!.cancel()
        MainActivity.IS_TIMER_RUNNING = false
        super.onDetach()
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the host activity's window; called on every tick,
     * where adding a flag that is already set changes nothing.
     */
    private fun setKeepScreenOnFlag(bln: Boolean) {
        if (bln)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    /**
     * Loads one rewarded ad with the unit id from resources and attaches its show callbacks when
     * it arrives. A load failure is not retried here; the next ad turn then starts the timer
     * without an ad and loads again.
     */
    fun loadRewardedVideoAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            requireContext(),
            getString(R.string.admob_rewarded_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd

                    mRewardedAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {

                            // A failure to show still starts the timer, but no new ad is loaded on
                            // this path.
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
                                // The timer starts only once the ad has closed.
                                startClickEvent()
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                            }
                        }
                }
            })
    }

    /**
     * With an ad loaded it clears the flag and shows the ad, leaving the timer start to the
     * callbacks. Without one, the flag stays raised so the next start click tries again, the timer
     * starts at once and a new load begins.
     */
    fun showRewardedVideoAd() {
        if (mRewardedAd != null) {
            Consts.show_stopwatch_ad = false
            mRewardedAd!!.show(requireActivity(), OnUserEarnedRewardListener { rewardItem ->
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
            })
        } else {
            Consts.show_stopwatch_ad = true
            startClickEvent()
            loadRewardedVideoAd()
        }

    }



}
