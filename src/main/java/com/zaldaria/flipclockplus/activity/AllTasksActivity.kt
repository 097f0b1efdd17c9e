/*
 * Lists every stored task by observing the dao's LiveData of all tasks. The adapter starts over an
 * empty list. Each emission either shows the no-record text or passes the list to the adapter, and
 * in both cases hides the progress bar.
 */
package com.zaldaria.flipclockplus.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zaldaria.flipclockplus.adapter.TasksAdapter
import com.zaldaria.flipclockplus.databinding.ActivityAllTasksBinding
import com.zaldaria.flipclockplus.roomdb.entities.MyTask
import com.zaldaria.flipclockplus.utils.BaseApplication

class AllTasksActivity : AppCompatActivity() {
    private lateinit var mTasksAdapter: TasksAdapter
    /**
     * This is only the adapter's starting list; later emissions reach the adapter through
     * setNewList and are not added here.
     */
    private var mTasksList = ArrayList<MyTask>()
    private lateinit var binding: ActivityAllTasksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllTasksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initiate()
        setListener()
    }

    private fun initiate() {
        mTasksAdapter = TasksAdapter(this@AllTasksActivity, mTasksList)
        binding.tasksRecycler.adapter = mTasksAdapter
        (application as BaseApplication).dao.getAllTasks()
            .observe(this@AllTasksActivity, Observer {
                // An empty result only hides the list layout and does not clear the adapter, so
                // rows from an earlier emission stay in it while hidden.
                if (it.isNullOrEmpty()) {
                    binding.txtNoRecord.visibility = View.VISIBLE
                    binding.tasksLayout.visibility = View.GONE
                } else {
                    mTasksAdapter.setNewList(it)
                    binding.txtNoRecord.visibility = View.GONE
                    binding.tasksLayout.visibility = View.VISIBLE
                }
                // This runs in both branches, so the spinner goes away after the first emission
                // whatever it holds.
                binding.progressBar.visibility = View.GONE
            })
    }

    private fun setListener() {
        binding.btnBack.setOnClickListener { onBackPressed() }
    }
}
