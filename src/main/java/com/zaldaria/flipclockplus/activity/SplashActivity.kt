/*
 * Fades the splash icon in over one second, then opens MainActivity and finishes this activity
 * along with those beneath it that share its affinity, so Back does not return here.
 */
package com.zaldaria.flipclockplus.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldaria.flipclockplus.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.splashIcon.alpha = 0f
        binding.splashIcon.animate().alpha(1f).setDuration(1000).withEndAction {
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }
    }

}
