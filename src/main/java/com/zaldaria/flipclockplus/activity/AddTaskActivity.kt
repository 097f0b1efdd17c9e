/*
 * Saves a new task built from a trimmed title and description, using the category type passed in
 * by the launching intent, through the application's dao. onCreate inflates the layout and calls
 * initiate, which loads the banner ad and reads the category. It then calls setListener, which
 * wires the back and save buttons.
 */
package com.zaldaria.flipclockplus.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.zaldaria.flipclockplus.databinding.ActivityAddTaskBinding
import com.zaldaria.flipclockplus.roomdb.entities.MyTask
import com.zaldaria.flipclockplus.utils.BaseApplication
import com.zaldaria.flipclockplus.utils.Consts

class AddTaskActivity : AppCompatActivity() {
    /**
     * Stays 0 when the launching intent has no Consts.TASK_CATEGORY_TYPE extra, because initiate
     * passes the current value as the default.
     */
    private var CAT_TYPE: Int = 0
    private lateinit var binding: ActivityAddTaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initiate()
        setListener()
    }

    private fun initiate() {
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        CAT_TYPE = intent.getIntExtra(Consts.TASK_CATEGORY_TYPE, CAT_TYPE)
    }

    private fun setListener() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnSave.setOnClickListener {
            // Trimming means input of only spaces counts as empty and is rejected below.
            val title = binding.edtTitle.text.toString().trim()
            val desc = binding.edtDesc.text.toString().trim()

            // The title is checked first, so when both fields are empty only the title message
            // appears.
            if (title.isEmpty()) {
                Toast.makeText(this, "Please Enter Task Title!", Toast.LENGTH_SHORT).show()
            } else if (desc.isEmpty()) {
                Toast.makeText(this, "Please Enter Task Description!", Toast.LENGTH_SHORT).show()
            } else {
                val mTask = MyTask(0, title, desc, CAT_TYPE)
                (application as BaseApplication).dao.addTask(mTask)
                Toast.makeText(this, "Task Added Successfully!", Toast.LENGTH_SHORT).show()
                // Closes this screen after a successful save.
                onBackPressed()
            }
        }
    }

}
