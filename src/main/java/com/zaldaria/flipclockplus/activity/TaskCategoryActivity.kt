/*
 * Lists the tasks of one category, chosen by the type passed in the launching intent, and lets the
 * user open AddTaskActivity for that category. initiate loads a banner ad, reads the intent extras
 * and observes the DAO query for that type, so each result either fills the list or shows the
 * no-record message. setListener wires the back button and the add button, passing the same
 * category type on.
 */
package com.zaldaria.flipclockplus.activity

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.zaldaria.flipclockplus.adapter.TasksAdapter
import com.zaldaria.flipclockplus.databinding.ActivityTaskCategoryBinding
import com.zaldaria.flipclockplus.roomdb.entities.MyTask
import com.zaldaria.flipclockplus.utils.BaseApplication
import com.zaldaria.flipclockplus.utils.Consts

class TaskCategoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTaskCategoryBinding
    private lateinit var mTasksAdapter: TasksAdapter
    private var mTasksList: MutableList<MyTask> = ArrayList()
    private var CAT_NAME = ""
    private var CAT_TYPE = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initiate()
        setListener()
    }

    private fun initiate() {
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        mTasksAdapter = TasksAdapter(this, mTasksList)
        binding.tasksRecycler.adapter = mTasksAdapter

        CAT_NAME = intent.getStringExtra(Consts.TASK_CATEGORY_NAME).toString()
        // Falls back to the current CAT_TYPE value, 0, when the extra is absent.
        CAT_TYPE = intent.getIntExtra(Consts.TASK_CATEGORY_TYPE, CAT_TYPE)

        // The layout's own title text stays when the name is empty.
        if (CAT_NAME.isNotEmpty()) binding.catName.text = CAT_NAME

        (application as BaseApplication).dao.getTasks(CAT_TYPE).observe(this) {
            if (it.isNullOrEmpty()) {
                binding.txtNoRecord.visibility = VISIBLE
                binding.tasksLayout.visibility = GONE
            } else {
                mTasksAdapter.setNewList(it)
                binding.txtNoRecord.visibility = GONE
                binding.tasksLayout.visibility = VISIBLE
            }
            // The progress bar is hidden after the first emission, whether or not it had tasks.
            binding.progressBar.visibility = GONE
        }
    }


    private fun setListener() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnAddNew.setOnClickListener {
            val intent = Intent(this, AddTaskActivity::class.java)
            // Passes this category's type on to AddTaskActivity.
            intent.putExtra(Consts.TASK_CATEGORY_TYPE, CAT_TYPE)
            startActivity(intent)
        }
    }

}
