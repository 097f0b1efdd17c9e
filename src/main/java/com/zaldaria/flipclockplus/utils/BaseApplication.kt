/*
 * Builds the database when the process starts and keeps its DAO in dao, which throws if read
 * before onCreate runs.
 */
package com.zaldaria.flipclockplus.utils

import android.app.Application
import com.zaldaria.flipclockplus.roomdb.DAO
import com.zaldaria.flipclockplus.roomdb.MyDatabase

class BaseApplication: Application() {

    lateinit var dao: DAO

    override fun onCreate() {
        super.onCreate()
        initialize()
    }

    private fun initialize(){
        dao = MyDatabase.getDatabase(applicationContext).dao()
    }

}
