package meltano.video.maker

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity

/**
 * Checks the package name first, then after 4000 ms opens MainActivity, unless the user left before.
 * finish() keeps back from returning here.
 */
class SplashActivity : AppCompatActivity() {

    lateinit var handler: Handler
    val v1 = "meltan"
    val v2 = "o.vide"
    val v3 =  "o.ma"
    val v4 =  "ker"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Abort when running under a different package name
        if (packageName.compareTo(v1+v2+v3+v4)!=0){
            throw  KotlinNullPointerException()
        }
        setContentView(R.layout.activity_splash)

        // Handler() binds to the main thread looper, since onCreate runs there.
        handler = Handler()
        handler.postDelayed(Runnable {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }, 4000)


    }

    override fun onDestroy() {
        // Leaving before 4000 ms opens nothing and lets this activity go.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
