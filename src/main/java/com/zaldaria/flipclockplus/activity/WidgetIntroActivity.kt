/*
 * Shows four drawable images in a ViewPager2 pager, one fragment per image, with four dot
 * indicators that follow the selected page. onCreate fills mList before attaching the adapter,
 * because the adapter reads the list for both its page count and each page's fragment. A
 * page-change callback stores the selected position in currentIndex, and changeView repaints the
 * dots from that value. The close button simply goes back.
 */
package com.zaldaria.flipclockplus.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zaldaria.flipclockplus.R
import com.zaldaria.flipclockplus.databinding.ActivityWidgetIntroBinding
import com.zaldaria.flipclockplus.fragment.ImageFragment

class WidgetIntroActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWidgetIntroBinding
    /**
     * Drawable resource ids in page order. changeView only has branches for indices 0 to 3, which
     * matches the four entries added in onCreate.
     */
    lateinit var mList: MutableList<Int>
    /**
     * Index of the selected page. Only the page-change callback writes it, and changeView reads
     * it.
     */
    private var currentIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list must be filled before the adapter is set below, since the adapter reads mList
        // whenever it needs a count or a page.
        mList = ArrayList()
        mList.add(R.drawable.widget_intro1)
        mList.add(R.drawable.widget_intro2)
        mList.add(R.drawable.widget_intro3)
        mList.add(R.drawable.widget_intro4)

        binding.btnClose.setOnClickListener { onBackPressed() }

        // Creates each page's fragment on demand from mList[position]. For example, position 2
        // yields a fragment for widget_intro3.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@WidgetIntroActivity) {
            override fun getItemCount(): Int {
                return mList.size
            }

            override fun createFragment(position: Int): Fragment {
                return ImageFragment.newInstance(mList[position])
            }
        }

        // Every selected page, whether reached by swiping or set in code, updates currentIndex and
        // then the dots.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                changeView()
            }
        })
    }

    /**
     * Shows the dot for currentIndex as selected and the other three as not selected. For example,
     * currentIndex 1 selects the second dot. An index outside 0 to 3 matches no branch, so the
     * dots stay as they were.
     */
    private fun changeView() {
        when (currentIndex) {
            0 -> {
                binding.imgCircle1.setImageResource(R.drawable.dot_selected)
                binding.imgCircle2.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle3.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle4.setImageResource(R.drawable.dot_not_selected)
            }
            1 -> {
                binding.imgCircle1.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle2.setImageResource(R.drawable.dot_selected)
                binding.imgCircle3.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle4.setImageResource(R.drawable.dot_not_selected)
            }
            2 -> {
                binding.imgCircle1.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle2.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle3.setImageResource(R.drawable.dot_selected)
                binding.imgCircle4.setImageResource(R.drawable.dot_not_selected)
            }
            3 -> {
                binding.imgCircle1.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle2.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle3.setImageResource(R.drawable.dot_not_selected)
                binding.imgCircle4.setImageResource(R.drawable.dot_selected)
            }
        }
    }
}
