/*
 * Reached from the splash screen, onCreate loads a banner, throws unless packageName equals the
 * joined v1 to v4 strings, then loads one interstitial. OClick shows that interstitial when it has
 * loaded and opens ListActivity from onAdClosed, which also requests the next ad; otherwise it
 * opens ListActivity at once.
 */
package meltano.video.maker

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {

    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd


    /**
     * Joined in order, these four give the package name declared above, so the check in onCreate
     * passes only under that name.
     */
    val v1 = "meltan"
    val v2 = "o.vide"
    val v3 =  "o.ma"
    val v4 =  "ker"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Abort when running under a different package name
        if (packageName.compareTo(v1+v2+v3+v4)!=0){
            // Nothing catches this, so onCreate fails and mInterstitialAd is never set.
            throw  KotlinNullPointerException()
        }
        MobileAds.initialize(this)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.intrisial)
        mInterstitialAd.loadAd(AdRequest.Builder().build())


    }

    fun OClick(view: View) {


        val intent=Intent(this,ListActivity::class.java)

        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                startActivity(intent)
            }
        }




        // isLoaded stays false until a load finishes, so a quick tap skips the ad.
        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        } else {
            startActivity(intent)
        }


    }



}
