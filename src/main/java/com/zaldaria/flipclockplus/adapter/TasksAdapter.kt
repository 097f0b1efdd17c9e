/*
 * Lists the user's tasks, showing each title and description with a colored priority bar chosen
 * from the task's type. setNewList replaces the whole list and redraws every row, without diffing.
 */
package com.zaldaria.flipclockplus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.flipclockplus.R
import com.zaldaria.flipclockplus.databinding.ItemTaskBinding
import com.zaldaria.flipclockplus.roomdb.entities.MyTask
import com.zaldaria.flipclockplus.utils.Consts

class TasksAdapter(
    val context: Context,
    var tasksList: List<MyTask>
) : RecyclerView.Adapter<TasksAdapter.ViewHolder>() {

    /**
     * Does not copy the list, so later changes to the caller's list show up on the next rebind.
     */
    fun setNewList(list: List<MyTask>){
        this.tasksList = list
        notifyDataSetChanged()
    }

    /**
     * An inner class, so that it can use the adapter's context to resolve the priority colors.
     */
    inner class ViewHolder(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTask(task: MyTask) {
            // Task type selects the priority color
            when (task.type) {
                // A type matching none of the four constants sets no color, leaving whatever
                // background the view already has.
                Consts.URGENT_IMPORTANT -> { binding.apply { priorityImg.setBackgroundColor(ContextCompat.getColor(context, R.color.red)) }}
                Consts.URGENT_NOT_IMPORTANT -> { binding.apply { priorityImg.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow)) }}
                Consts.NOT_URGENT_IMPORTANT -> { binding.apply { priorityImg.setBackgroundColor(ContextCompat.getColor(context, R.color.purple)) }}
                Consts.NOT_URGENT_NOT_IMPORTANT -> { binding.apply { priorityImg.setBackgroundColor(ContextCompat.getColor(context, R.color.green)) }}
            }

            binding.apply {
                taskTitle.text = task.title
                taskDesc.text = task.desc
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return tasksList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come straight from RecyclerView and index tasksList, which getItemCount keeps
        // in range.
        holder.bindTask(tasksList[position])
    }
}
