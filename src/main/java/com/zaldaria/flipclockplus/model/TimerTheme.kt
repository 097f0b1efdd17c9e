/*
 * Pairs a font colour and a frame colour as integer values.
 */
package com.zaldaria.flipclockplus.model

data class TimerTheme(
    val fontColor: Int,
    val frameColor: Int
)
