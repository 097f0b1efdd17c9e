/*
 * Shows a flip clock whose six digit views step forward on their own timers, not redrawn from the
 * clock on each tick. onResume reads preferences, then colors and shows either the "L" or the "S"
 * layout. When syncState is 0, it also sets every digit from the current time and starts one
 * self-reposting flip chain per digit, each first delay being the seconds left until that digit
 * next changes. Every post goes through postStep, which drops steps of chains started before the
 * latest chainId, so a theme or 12/24-hour change starts fresh chains. The seconds-units chain
 * also refreshes the AM/PM label and the date.
 */
package com.zaldaria.flipclockplus.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.zaldaria.flipclockplus.activity.ChangeSkinActivity
import com.zaldaria.flipclockplus.databinding.FragmentClockBinding
import com.zaldaria.flipclockplus.digit.TabDigit
import com.zaldaria.pomotimer.utils.PrefManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ClockFragment : Fragment() {
    private lateinit var binding: FragmentClockBinding
    /**
     * 0 means the visible digits still need setting and their chains need starting; onResume sets
     * it to 1 once done, and only a theme or 12/24-hour change puts it back to 0, so a plain
     * resume leaves running chains alone.
     */
    private var syncState = 0
    /** Raised at each new schedule; a flip chain of an older schedule ends at its next step. */
    private var chainId = 0

    var runner: Thread? = null
    var currentTime: Date? = null
    var is24HourFormat: Boolean = false
    var isLatestTheme: Boolean = false
    var personalSignature: String = ""

    var fontColor = Color.parseColor("#FFFFFF")
    var frameColor = Color.parseColor("#000000")
    // Handler to post Runnable to the main thread
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * "hh" gives 01–12 and "HH" gives 00–23; the 12-hour text is split on its single space to
     * separate "hh:mm:ss" from the AM/PM marker.
     */
    var timeSdf = SimpleDateFormat("hh:mm:ss a")
    var timeSdf24 = SimpleDateFormat("HH:mm:ss")
    var dateSdf = SimpleDateFormat("dd-MMM-yyyy EEEE")

    /**
     * Colors and visibility are reapplied on every resume, but digits are set and chains started
     * only when syncState is 0, which holds on the first resume and after a theme or hour-mode
     * change.
     */
    override fun onResume() {
        super.onResume()
        val prf = PrefManager(requireContext())
        personalSignature = prf.getPersonalSignature()
        fontColor = prf.getFontColor()
        frameColor = prf.getFrameColor()
        // A change of theme resets syncState, so the digits of the newly shown theme are set.
        if (isLatestTheme != prf.isLatestTheme()) syncState = 0
        isLatestTheme = prf.isLatestTheme()

        // Only the chosen theme's views are recolored; the hidden layout keeps whatever colors it
        // had.
        if (isLatestTheme) {
            binding.bgDigit1L.setColorFilter(frameColor)
            binding.bgDigit2L.setColorFilter(frameColor)
            binding.bgDigit3L.setColorFilter(frameColor)
            binding.bgDigit4L.setColorFilter(frameColor)
            binding.bgDigit5L.setColorFilter(frameColor)
            binding.bgDigit6L.setColorFilter(frameColor)

            binding.txtHr1L.setTextColor(fontColor)
            binding.txtHr1L.setBackgroundColor(frameColor)
            binding.txtHr2L.setTextColor(fontColor)
            binding.txtHr2L.setBackgroundColor(frameColor)
            binding.txtMin1L.setTextColor(fontColor)
            binding.txtMin1L.setBackgroundColor(frameColor)
            binding.txtMin2L.setTextColor(fontColor)
            binding.txtMin2L.setBackgroundColor(frameColor)
            binding.txtSec1L.setTextColor(fontColor)
            binding.txtSec1L.setBackgroundColor(frameColor)
            binding.txtSec2L.setTextColor(fontColor)
            binding.txtSec2L.setBackgroundColor(frameColor)
            binding.txtAPL.setTextColor(fontColor)
            binding.txtML.setTextColor(fontColor)
            binding.txtSL.setTextColor(fontColor)

            binding.layoutSimpleTheme.visibility = View.GONE
            binding.layoutLatestTheme.visibility = View.VISIBLE
            if (prf.getDisplaySeconds()) binding.secondsLayoutL.visibility =  View.VISIBLE
            else binding.secondsLayoutL.visibility =  View.GONE
        }
        else {
            binding.bgDigit1S.setColorFilter(frameColor)
            binding.bgDigit2S.setColorFilter(frameColor)
            binding.bgDigit3S.setColorFilter(frameColor)

            binding.txtHr1S.setTextColor(fontColor)
            binding.txtHr1S.setBackgroundColor(frameColor)
            binding.txtHr2S.setTextColor(fontColor)
            binding.txtHr2S.setBackgroundColor(frameColor)
            binding.txtMin1S.setTextColor(fontColor)
            binding.txtMin1S.setBackgroundColor(frameColor)
            binding.txtMin2S.setTextColor(fontColor)
            binding.txtMin2S.setBackgroundColor(frameColor)
            binding.txtSec1S.setTextColor(fontColor)
            binding.txtSec1S.setBackgroundColor(frameColor)
            binding.txtSec2S.setTextColor(fontColor)
            binding.txtSec2S.setBackgroundColor(frameColor)
            binding.txtAPS.setTextColor(fontColor)
            binding.txtMS.setTextColor(fontColor)
            binding.txtSS.setTextColor(fontColor)

            binding.layoutLatestTheme.visibility = View.GONE
            binding.layoutSimpleTheme.visibility = View.VISIBLE
            if (prf.getDisplaySeconds()) binding.secondsLayoutS.visibility =  View.VISIBLE
            else binding.secondsLayoutS.visibility =  View.GONE
        }

        // A change of 12/24-hour mode resets syncState, so the digits are set again under the new
        // mode on this resume and the older flip chains end.
        if (is24HourFormat != prf.get24HourFormat()) {
            is24HourFormat = prf.get24HourFormat()
            syncState = 0
        }

        if (prf.getDisplayDate()) binding.txtDate.visibility = View.VISIBLE
        else binding.txtDate.visibility = View.GONE

        if (prf.getDisplaySignature()) {
            if (personalSignature.isNotEmpty()) binding.txtSignature.text = personalSignature
            binding.txtSignature.visibility = View.VISIBLE
        }
        else binding.txtSignature.visibility = View.GONE

        // time becomes "hh:mm:ss", or "HH:mm:ss" below, and its three parts feed every digit index
        // and delay.
        currentTime = Calendar.getInstance().time
        var time = timeSdf.format(currentTime!!.time).split(" ")[0]

        if (is24HourFormat) {
            time = timeSdf24.format(currentTime!!.time)
            // In 24-hour mode the units array lists 0–9, 0–9, 0–3, so index h equals the hour
            // itself: hour 15 selects index 15, which shows "5".
            binding.txtHr1L.setChars(arrayOf("0","1","2"))
            binding.txtHr2L.setChars(arrayOf("0","1","2","3","4","5","6","7","8","9","0","1","2","3","4","5","6","7","8","9","0","1","2","3"))
            binding.txtHr1S.setChars(arrayOf("0","1","2"))
            binding.txtHr2S.setChars(arrayOf("0","1","2","3","4","5","6","7","8","9","0","1","2","3","4","5","6","7","8","9","0","1","2","3"))

        }
        else {
            // In 12-hour mode the units array starts at "1", so hour n sits at index n−1: hour 12
            // selects index 11, "2", and hour 7 selects index 6, "7".
            binding.txtHr1L.setChars(arrayOf("0","1"))
            binding.txtHr2L.setChars(arrayOf("1","2","3","4","5","6","7","8","9","0","1","2"))
            binding.txtHr1S.setChars(arrayOf("0","1"))
            binding.txtHr2S.setChars(arrayOf("1","2","3","4","5","6","7","8","9","0","1","2"))
        }

        val hour = time.split(":")[0]
        val min = time.split(":")[1]
        val sec = time.split(":")[2]
        // Raising chainId before any new post makes every step still pending from earlier chains
        // do nothing when it runs.
        if (syncState == 0) chainId++

        if (isLatestTheme) {
            // Setting syncState at once keeps later resumes from starting a second set of chains
            // on these views.
            if (syncState == 0) {
                syncState = 1
                binding.txtHr1L.sync()
                binding.txtHr2L.sync()
                binding.txtMin1L.sync()
                binding.txtMin2L.sync()
                binding.txtSec1L.sync()
                binding.txtSec2L.sync()

                // hour/10 is the tens digit used as an index: "07" gives 0, "15" gives 1, "23"
                // gives 2.
                binding.txtHr1L.setChar(hour.toInt() / 10)

                // h rebuilds the whole hour from its units digit and a "1" or "2" prefix, so it
                // equals hour.toInt(): "15" gives "5", then "15".
                var h = (hour.toInt() % 10).toString()
                if (hour.toInt() in 10..19) h = "1$h"
                else if (hour.toInt() > 19) h = "2$h"

                // Moves to the 12-hour array's index: "12" becomes 11.
                if (!is24HourFormat) h = (h.toInt() - 1).toString()

                binding.txtHr2L.setChar(h.toInt())

                binding.txtMin1L.setChar(min.toInt() / 10)
                binding.txtMin2L.setChar(min.toInt() % 10)

                binding.txtSec1L.setChar(sec.toInt() / 10)
                binding.txtSec2L.setChar(sec.toInt() % 10)

                if (is24HourFormat) {
                    // Delays are seconds until the tens digit next flips. At 07:30:00 the first
                    // wait is 36000 − (7·3600 + 1800) = 9000 s, to 10:00; the chain then waits
                    // 36000 s to 20:00 and 14400 s to midnight, and later days repeat with
                    // fixDelay 36000. The 10–19 and 20–23 cases reorder the same three waits to
                    // start at 20:00 or midnight.
                    if (hour.toInt() in 0..9) firstHourCall(binding.txtHr1L, 36000L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 36000, 14400, 36000)
                    else if (hour.toInt() in 10..19) firstHourCall(binding.txtHr1L, 36000L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 14400, 36000, 36000)
                    else firstHourCall(binding.txtHr1L, 14400L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 36000, 36000, 14400)
                } else {
                    // In 12-hour mode the tens digit flips at 10:00 and at 1:00. At 09:15:00 the
                    // first wait is 36000 − 33300 = 2700 s, then 10800 s to 1:00 and 32400 s back
                    // to 10:00. From 10 to 12 the first wait targets 1:00: 11:30:00 gives 10800 −
                    // 5400 = 5400 s.
                    if (hour.toInt() in 1..9) firstTwelveHourCall(binding.txtHr1L, 36000L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 10800, 32400)
                    else firstTwelveHourCall(binding.txtHr1L, 10800L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 32400, 10800)
                }

                // Each lower digit waits out what is left of its own period, then flips once per
                // period. At 12:34:56 the hour-units waits 3600 − 2096 = 1504 s, the minute-tens
                // 600 − 296 = 304 s, the minute-units 4 s.
                delayedRecursiveCallFirst(binding.txtHr2L, 3600L - (min.toInt() * 60 + sec.toInt()), 3600)
                delayedRecursiveCallFirst(binding.txtMin1L, 600L - ((min.toInt() % 10) * 60 + sec.toInt()), 600)
                delayedRecursiveCallFirst(binding.txtMin2L, 60 - sec.toLong(), 60)
                // % binds tighter than −, so this is 10 − (sec % 10) as a Long: second 37 gives 3.
                delayedRecursiveCallFirst(binding.txtSec1L, 10 - sec.toInt() % 10.toLong(), 10)
                // The seconds-units digit flips every second, starting one second from now, and
                // its chain also keeps the AM/PM label and the date current.
                delayedRecursiveCallFirst(binding.txtSec2L, 1, 1)
            }
        }
        else {
            // Same setup as the latest-theme branch, applied to the "S" views.
            if (syncState == 0) {
                syncState = 1
                binding.txtHr1S.sync()
                binding.txtHr2S.sync()
                binding.txtMin1S.sync()
                binding.txtMin2S.sync()
                binding.txtSec1S.sync()
                binding.txtSec2S.sync()

                binding.txtHr1S.setChar(hour.toInt() / 10)

                var h = (hour.toInt() % 10).toString()
                if (hour.toInt() in 10..19) h = "1$h"
                else if (hour.toInt() > 19) h = "2$h"

                if (!is24HourFormat) h = (h.toInt() - 1).toString()

                binding.txtHr2S.setChar(h.toInt())

                binding.txtMin1S.setChar(min.toInt() / 10)
                binding.txtMin2S.setChar(min.toInt() % 10)

                binding.txtSec1S.setChar(sec.toInt() / 10)
                binding.txtSec2S.setChar(sec.toInt() % 10)

                if (is24HourFormat) {
                    if (hour.toInt() in 0..9) firstHourCall(binding.txtHr1S, 36000L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 36000, 14400, 36000)
                    else if (hour.toInt() in 10..19) firstHourCall(binding.txtHr1S, 36000L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 14400, 36000, 36000)
                    else firstHourCall(binding.txtHr1S, 14400L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 36000, 36000, 14400)
                } else {
                    if (hour.toInt() in 1..9) firstTwelveHourCall(binding.txtHr1S, 36000L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 10800, 32400)
                    else firstTwelveHourCall(binding.txtHr1S, 10800L - ((hour.toInt() % 10) * 3600 + min.toInt() * 60 + sec.toInt()), 32400, 10800)
                }

                delayedRecursiveCallFirst(binding.txtHr2S, 3600L - (min.toInt() * 60 + sec.toInt()), 3600)
                delayedRecursiveCallFirst(binding.txtMin1S, 600L - ((min.toInt() % 10) * 60 + sec.toInt()), 600)
                delayedRecursiveCallFirst(binding.txtMin2S, 60 - sec.toLong(), 60)
                delayedRecursiveCallFirst(binding.txtSec1S, 10 - sec.toInt() % 10.toLong(), 10)
                delayedRecursiveCallFirst(binding.txtSec2S, 1, 1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClockBinding.inflate(inflater, container, false)

        // Tens of minutes and seconds only span 0–5. The hour arrays are set in onResume instead,
        // because they depend on the 12/24-hour preference.
        binding.txtMin1L.setChars(arrayOf("0","1","2","3","4","5"))
        binding.txtSec1L.setChars(arrayOf("0","1","2","3","4","5"))
        binding.txtMin1S.setChars(arrayOf("0","1","2","3","4","5"))
        binding.txtSec1S.setChars(arrayOf("0","1","2","3","4","5"))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentTime = Calendar.getInstance().time
        // The date is set once here; afterwards setCurrentDate refreshes it from the seconds chain
        // during the midnight hour.
        val date = dateSdf.format(currentTime!!.time)
        binding.txtDate.text = date

        // Coming back from the skin screen resumes this fragment, so onResume rereads the theme
        // and colors.
        binding.btnChangeTheme.setOnClickListener {
            val intent = Intent(requireContext(),ChangeSkinActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Both arguments are in seconds. firstDelay aligns the first flip to the digit's next change,
     * and delayMillis is the repeating period, turned into milliseconds here.
     */
    private fun delayedRecursiveCallFirst(view : TabDigit, firstDelay: Long, delayMillis : Long) {
        // Run the task after the delay in seconds
        postStep(view, firstDelay * 1000) {
            // Call the perform task recursively after the delay
            delayedRecursiveCallNext(view, delayMillis * 1000)
        }
    }
    /**
     * delayMillis is already in milliseconds here. Each run flips the digit and reposts itself
     * with the same period until a newer chainId stops it.
     */
    private fun delayedRecursiveCallNext(view : TabDigit, delayMillis : Long) {
        // Call the perform task method
        view.start()

        // Only the seconds-units digit of either theme does this extra work, so the label and date
        // are checked once per second.
        if (view.getId() == binding.txtSec2S.id || view.getId() == binding.txtSec2L.id) {
            val date = Calendar.getInstance().time
            // Index 1 is the marker from the "a" pattern; in 24-hour mode "Hr" takes its place.
            var amFmtText = timeSdf.format(date.time).split(" ")[1]
            var timeText = timeSdf.format(date.time).split(" ")[0]
            if (is24HourFormat) {
                timeText = timeSdf24.format(date.time)
                amFmtText = "Hr"
            }
            val hour = timeText.split(":")[0]
            if (isLatestTheme) binding.txtAPL.text = amFmtText
            else binding.txtAPS.text = amFmtText
            if (is24HourFormat) {
                // This holds for every second of the midnight hour; setCurrentDate writes only
                // when the text differs, so the date changes once.
                if (hour == "00") setCurrentDate()
            }
            else{
                // In 12-hour mode, midnight hour is "12" with the locale's AM marker, so the
                // 24-hour text tells it.
                if (timeSdf24.format(date.time).startsWith("00")) setCurrentDate()
            }
        }

        // Call this method recursively after the delay
        postStep(view, delayMillis) {
            delayedRecursiveCallNext(view, delayMillis)
        }
    }

    /**
     * Only the first round uses the computed firstDelay; later rounds get fixDelay from
     * thirdHourCall. After the wait, secondHourCall makes the first of three daily flips and waits
     * secondDelay.
     */
    private fun firstHourCall(view : TabDigit, firstDelay: Long, secondDelay: Long, thirdDelay: Long, fixDelay: Long) {
        // Schedule the next flip after the delay in seconds
        postStep(view, firstDelay * 1000) {
            secondHourCall(view, firstDelay, secondDelay, thirdDelay, fixDelay)
        }
    }
    private fun secondHourCall(view : TabDigit, firstDelay: Long, secondDelay: Long, thirdDelay: Long, fixDelay: Long) {
        // Call the perform task method
        view.start()

        // Run the task after the delay in seconds
        postStep(view, secondDelay * 1000) {
            thirdHourCall(view, fixDelay, secondDelay, thirdDelay, fixDelay)
        }
    }
    /**
     * Flips, waits thirdDelay, flips again, then returns to firstHourCall with fixDelay, so each
     * 24-hour cycle has three flips: from hours 0–9 they fall at 10:00, 20:00 and midnight.
     */
    private fun thirdHourCall(view : TabDigit, firstDelay: Long, secondDelay: Long, thirdDelay: Long, fixDelay: Long) {
        // Call the perform task method
        view.start()

        // Run the task after the delay in seconds
        postStep(view, thirdDelay * 1000) {
            view.start()
            firstHourCall(view, fixDelay, secondDelay, thirdDelay, fixDelay)
        }
    }
    /**
     * Delays are in seconds. firstDelay is used only once, and on later rounds secondTwelveHourCall
     * passes fixDelay in its place.
     */
    private fun firstTwelveHourCall(view : TabDigit, firstDelay: Long, secondDelay: Long, fixDelay: Long) {
        // Schedule the next flip after the delay in seconds
        postStep(view, firstDelay * 1000) {
            secondTwelveHourCall(view, firstDelay, secondDelay, fixDelay)
        }
    }
    /**
     * Flips, waits secondDelay and flips again, then firstTwelveHourCall waits fixDelay, giving
     * two flips per 12 hours, at 10:00 and 1:00.
     */
    private fun secondTwelveHourCall(view : TabDigit, firstDelay: Long, secondDelay: Long, fixDelay: Long) {
        // Call the perform task method
        view.start()

        // Run the task after the delay in seconds
        postStep(view, secondDelay * 1000) {
            view.start()
            firstTwelveHourCall(view, fixDelay, secondDelay, fixDelay)
        }
    }

    /** Posts [step] on [view] after [delayMillis]; it runs only while no newer schedule has started. */
    private fun postStep(view: TabDigit, delayMillis: Long, step: () -> Unit) {
        // The id is read when the step is posted, not when it runs, so a step posted before
        // onResume raises chainId is skipped and its chain posts nothing more.
        val chain = chainId
        // The runnable runs on the main thread at the digit's next animation frame after the
        // delay, so step may change views directly.
        ViewCompat.postOnAnimationDelayed(view, { if (chain == chainId) step() }, delayMillis)
    }

    private fun setCurrentDate() {
        val date = Calendar.getInstance().time
        val result = dateSdf.format(date.time)
        // Comparing first avoids setting the same text every second during the midnight hour.
        if (binding.txtDate.text.toString() != result) binding.txtDate.text = result
    }
}
