/*
 * Room database for the MyTask table, built lazily once per process, with dao() giving access to
 * its queries.
 */
package com.zaldaria.flipclockplus.roomdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaldaria.flipclockplus.roomdb.entities.MyTask

@Database(entities = [MyTask::class], version = 2)
abstract class MyDatabase : RoomDatabase() {
    abstract fun dao(): DAO

    companion object {
        /**
         * Volatile makes an instance written under the lock by one thread visible to reads on
         * other threads.
         */
        @Volatile
        private var INSTANCE: MyDatabase? = null

        fun getDatabase(context: Context): MyDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Passing the application context keeps the singleton from holding an
                    // Activity, and allowMainThreadQueries lets DAO calls run on the UI thread.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        MyDatabase::class.java, "app_db"
                    )
                        .allowMainThreadQueries()
                        .build()
                }
            }

            return INSTANCE!!
        }
    }

}
