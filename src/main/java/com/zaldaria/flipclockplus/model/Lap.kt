/*
 * Holds one lap as start and end times kept as strings.
 */
package com.zaldaria.flipclockplus.model

data class Lap(
    val startTime: String,
    val endTime: String
)
