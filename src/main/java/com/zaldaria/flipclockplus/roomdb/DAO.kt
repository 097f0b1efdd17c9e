/*
 * Reads MyTask rows as observable LiveData lists, either all rows or only those with a given type,
 * and inserts rows.
 */
package com.zaldaria.flipclockplus.roomdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldaria.flipclockplus.roomdb.entities.MyTask

@Dao
interface DAO {


    @Query("SELECT * FROM MyTask")
    fun getAllTasks(): LiveData<List<MyTask>>

    @Query("SELECT * FROM MyTask WHERE type=:type")
    fun getTasks(type:Int): LiveData<List<MyTask>>



    /**
     * REPLACE overwrites an existing row with the same id instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTask(myTask: MyTask)

}
