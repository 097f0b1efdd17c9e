/*
 * Tests drive MainActivity's Tasks tab, the category screen, AddTaskActivity and AllTasksActivity,
 * seeding and reading tasks through the application's dao. setUp swaps ArchTaskExecutor's delegate
 * so disk work runs inline and main-thread posts land on the main looper, where idle then drains
 * them. That lets LiveData from the dao deliver within the test. One MainActivity stays alive
 * while other screens add tasks, so the checks show its list updating through its observers.
 */
package com.zaldaria.flipclockplus

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.flipclockplus.activity.AddTaskActivity
import com.zaldaria.flipclockplus.activity.AllTasksActivity
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.activity.TaskCategoryActivity
import com.zaldaria.flipclockplus.roomdb.entities.MyTask
import com.zaldaria.flipclockplus.utils.BaseApplication
import com.zaldaria.flipclockplus.utils.Consts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 8: category cards, adding tasks (with its checks), the category list, the Tasks tab and See all. */
@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /**
     * A getter, because resetApp gives the application a new dao for each test.
     */
    private val dao get() = (RuntimeEnvironment.getApplication() as BaseApplication).dao

    @Before
    fun setUp() {
        // Work routed through ArchTaskExecutor's disk executor runs synchronously on the calling
        // thread, while main-thread posts still wait for idle.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) {
                Handler(Looper.getMainLooper()).post(runnable)
            }
            override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
        })
        resetApp()
    }

    /**
     * Clearing the delegate restores the default executor, so other test classes are unaffected.
     */
    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun cardOpensCategoryWhereAddedTaskIsStoredAndListedEverywhere() {
        // With no tasks, the tab shows its empty message and hides See all.
        val main = openTasksTab()
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.txtNoRecord).visibility)
        assertEquals(View.GONE, main.requireViewById<View>(R.id.txtSeeAll).visibility)

        // The cdNUI card opens the "Not urgent, important" category. A task added from there is
        // stored with that category's type, although the test never sets it.
        val category = openCategory(main, R.id.cdNUI)
        assertEquals("Not urgent, important", category.requireViewById<TextView>(R.id.catName).text.toString())
        assertEquals(View.VISIBLE, category.requireViewById<View>(R.id.txtNoRecord).visibility)

        tap(category.requireViewById(R.id.btnAddNew))
        val addIntent = shadowOf(category).nextStartedActivity
        assertEquals(AddTaskActivity::class.java.name, addIntent.component!!.className)
        val add = Robolectric.buildActivity(AddTaskActivity::class.java, addIntent).setup().get()
        save(add, "Plan trip", "Book the train")
        assertEquals("Task Added Successfully!", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)

        // single() also fails if the save stored more than one task.
        val stored = storedTasks().single()
        assertEquals(listOf("Plan trip", "Book the train", Consts.NOT_URGENT_IMPORTANT), listOf(stored.title, stored.desc, stored.type))
        assertEquals(View.GONE, category.requireViewById<View>(R.id.txtNoRecord).visibility)
        // The category screen and the still-open Tasks tab both list the new task without being
        // reopened.
        assertEquals(listOf("Plan trip"), shownTitles(category))
        assertEquals(listOf("Plan trip"), shownTitles(main))
        assertEquals(View.GONE, main.requireViewById<View>(R.id.txtNoRecord).visibility)

        val seeAll = main.requireViewById<View>(R.id.txtSeeAll)
        assertEquals(View.VISIBLE, seeAll.visibility)
        tap(seeAll)
        val allIntent = shadowOf(main).nextStartedActivity
        assertEquals(AllTasksActivity::class.java.name, allIntent.component!!.className)
        val all = Robolectric.buildActivity(AllTasksActivity::class.java, allIntent).setup().get()
        idle()
        assertEquals(listOf("Plan trip"), shownTitles(all))
    }

    @Test
    fun addTaskRefusesEmptyTitleThenEmptyDescriptionAndStoresGoodTaskInItsCategory() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddTaskActivity::class.java)
            .putExtra(Consts.TASK_CATEGORY_TYPE, Consts.URGENT_NOT_IMPORTANT)
        val add = Robolectric.buildActivity(AddTaskActivity::class.java, intent).setup().get()

        // The title is checked before the description. A description of only spaces is refused,
        // and nothing is stored or finished until both pass.
        save(add, "", "Some words")
        assertEquals("Please Enter Task Title!", ShadowToast.getTextOfLatestToast())
        save(add, "Call", "   ")
        assertEquals("Please Enter Task Description!", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        assertTrue(storedTasks().isEmpty())

        // " Call Ann " is stored as "Call Ann", so the title is trimmed. The type comes from the
        // TASK_CATEGORY_TYPE extra.
        save(add, " Call Ann ", "About the rent")
        assertTrue(add.isFinishing)
        val stored = storedTasks().single()
        assertEquals(listOf("Call Ann", "About the rent", Consts.URGENT_NOT_IMPORTANT), listOf(stored.title, stored.desc, stored.type))
    }

    @Test
    fun categoryListShowsOnlyItsOwnTypesTasks() {
        // Three tasks across two types are seeded. Each category lists only its own type, in
        // insertion order. A category with none shows its empty message and hides tasksLayout.
        dao.addTask(MyTask(0, "Red one", "a", Consts.URGENT_IMPORTANT))
        dao.addTask(MyTask(0, "Green one", "b", Consts.NOT_URGENT_NOT_IMPORTANT))
        dao.addTask(MyTask(0, "Green two", "c", Consts.NOT_URGENT_NOT_IMPORTANT))
        val main = openTasksTab()

        val green = openCategory(main, R.id.cdNUNI)
        assertEquals(listOf("Green one", "Green two"), shownTitles(green))
        val red = openCategory(main, R.id.cdUI)
        assertEquals(listOf("Red one"), shownTitles(red))
        val yellow = openCategory(main, R.id.cdUNI)
        assertEquals(View.VISIBLE, yellow.requireViewById<View>(R.id.txtNoRecord).visibility)
        assertEquals(View.GONE, yellow.requireViewById<View>(R.id.tasksLayout).visibility)
    }

    @Test
    fun tasksTabLeftForAnotherTabStopsFollowingTheTasks() {
        val main = openTasksTab()
        // The empty-message view is kept from before the tab switch. After leaving for the clock
        // tab and adding a task, it still shows, so the left tab no longer reacts to task changes.
        // Coming back lists the task.
        val leftNoRecord = main.requireViewById<View>(R.id.txtNoRecord)
        tap(main.requireViewById(R.id.itemClock))
        dao.addTask(MyTask(0, "Late one", "d", Consts.URGENT_IMPORTANT))
        idle()
        assertEquals(View.VISIBLE, leftNoRecord.visibility)
        tap(main.requireViewById(R.id.itemTasks))
        assertEquals(listOf("Late one"), shownTitles(main))
    }

    private fun openTasksTab(): Activity {
        // idle runs the startup work MainActivity posted before the Tasks tab is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main.requireViewById(R.id.itemTasks))
        idle()
        return main
    }

    private fun openCategory(main: Activity, card: Int): TaskCategoryActivity {
        // Taps the card, checks it started TaskCategoryActivity, and builds that activity from the
        // same intent so its extras reach it.
        tap(main.requireViewById(card))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TaskCategoryActivity::class.java.name, intent.component!!.className)
        val category = Robolectric.buildActivity(TaskCategoryActivity::class.java, intent).setup().get()
        idle()
        return category
    }

    /**
     * Fills both fields, then taps save. idle lets the dao write and the toast happen before
     * checks.
     */
    private fun save(add: Activity, title: String, desc: String) {
        add.requireViewById<EditText>(R.id.edtTitle).setText(title)
        add.requireViewById<EditText>(R.id.edtDesc).setText(desc)
        tap(add.requireViewById(R.id.btnSave))
        idle()
    }

    private fun storedTasks(): List<MyTask> {
        // LiveData from the dao only loads while observed. An empty observeForever activates it,
        // and idle delivers the value. orEmpty covers a value that has not arrived.
        val live = dao.getAllTasks()
        live.observeForever {}
        idle()
        return live.value.orEmpty()
    }

    private fun shownTitles(activity: Activity): List<String> {
        val recycler = activity.requireViewById<RecyclerView>(R.id.tasksRecycler)
        // idle(100) lets adapter updates reach the layout. Only attached child rows are read, so
        // the titles are those of laid-out rows.
        idle(100)
        return (0 until recycler.childCount).map {
            (recycler.getChildAt(it) as ViewGroup).requireViewById<TextView>(R.id.taskTitle).text.toString()
        }
    }
}
