/*
 * Room task row; an id of 0 lets Room generate the key on insert.
 */
package com.zaldaria.flipclockplus.roomdb.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MyTask(
    @PrimaryKey(autoGenerate = true)val id:Int,
    val title:String,
    val desc:String,
    val type:Int
)
