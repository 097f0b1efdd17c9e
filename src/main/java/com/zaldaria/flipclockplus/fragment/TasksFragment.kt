/*
 * Shows the user's tasks in a list and offers four category cards, each opening
 * TaskCategoryActivity for one urgent/important combination. After the binding is inflated in
 * onCreateView, onViewCreated builds the adapter, subscribes to the application's task stream and
 * then wires the click handlers. Each emitted task list replaces the adapter's contents and
 * switches between the list with its "see all" link and an empty-state message. The progress bar
 * stays visible until that first emission arrives.
 */
package com.zaldaria.flipclockplus.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaldaria.flipclockplus.R
import com.zaldaria.flipclockplus.activity.AllTasksActivity
import com.zaldaria.flipclockplus.activity.TaskCategoryActivity
import com.zaldaria.flipclockplus.adapter.TasksAdapter
import com.zaldaria.flipclockplus.databinding.FragmentTasksBinding
import com.zaldaria.flipclockplus.roomdb.entities.MyTask
import com.zaldaria.flipclockplus.utils.BaseApplication
import com.zaldaria.flipclockplus.utils.Consts

class TasksFragment : Fragment() {
    private lateinit var binding: FragmentTasksBinding
    /**
     * Starts empty; the adapter is built over this list, and later data arrives through setNewList
     * rather than by changing it here.
     */
    private var mTasksList: MutableList<MyTask> = arrayListOf()
    private lateinit var mTasksAdapter: TasksAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiate()
        setListener()
    }

    private fun initiate() {
        mTasksAdapter = TasksAdapter(
            requireContext(),
            mTasksList
        )
        binding.tasksRecycler.adapter = mTasksAdapter
        // Requires the hosting activity's application to be a BaseApplication; a null activity or
        // another Application type makes this cast throw.
        val dao =
            (activity?.application as BaseApplication).dao
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never touches a stale binding.
        dao.getAllTasks()
            .observe(
                viewLifecycleOwner
            ) {
                // A null list and an empty list both count as having no records.
                val isNotEmpty = !it.isNullOrEmpty()

                // On a null or empty list the adapter keeps its previous items; only the recycler
                // is hidden.
                if (isNotEmpty) {
                    mTasksAdapter.setNewList(it)
                    binding.run {
                        txtNoRecord.visibility = View.GONE
                        txtSeeAll.visibility = View.VISIBLE
                        tasksRecycler.visibility = View.VISIBLE
                    }
                } else {
                    binding.run {
                        txtNoRecord.visibility = View.VISIBLE
                        txtSeeAll.visibility = View.GONE
                        tasksRecycler.visibility = View.GONE
                    }
                }
                // Runs for every emission, so the spinner disappears after the first result
                // whether or not it holds tasks.
                binding.progressBar.visibility = View.GONE
            }
    }

    private fun setListener() {
        binding.run {
            cdUI.setOnClickListener {
                goToNext(
                    getString(R.string.urgent_important),
                    Consts.URGENT_IMPORTANT
                )
            }
            cdUNI.setOnClickListener {
                goToNext(
                    getString(R.string.urgent_not_important),
                    Consts.URGENT_NOT_IMPORTANT
                )
            }
            cdNUI.setOnClickListener {
                goToNext(
                    getString(R.string.not_urgent_important),
                    Consts.NOT_URGENT_IMPORTANT
                )
            }
            cdNUNI.setOnClickListener {
                goToNext(
                    getString(R.string.not_urgent_not_important),
                    Consts.NOT_URGENT_NOT_IMPORTANT
                )
            }
            txtSeeAll.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        AllTasksActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Each card passes its localized label and its Consts type code, which TaskCategoryActivity
     * receives under TASK_CATEGORY_NAME and TASK_CATEGORY_TYPE.
     */
    private fun goToNext(name: String, type: Int) {
        val intent =
            Intent(
                requireContext(),
                TaskCategoryActivity::class.java
            )
        intent.run {
            putExtra(Consts.TASK_CATEGORY_NAME, name)
            putExtra(Consts.TASK_CATEGORY_TYPE, type)
        }
        startActivity(intent)
    }
}
