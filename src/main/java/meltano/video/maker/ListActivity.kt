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

/**
 * Menu of tip screens. Tips 2 and 6 go through an interstitial before opening, and tips 1 and 3
 * open directly.
 */
class ListActivity : AppCompatActivity() {
    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        MobileAds.initialize(this)

        // The interstitial is loaded once here so it may be ready by the first startAfterAd. Until
        // then, isLoaded stays false and navigation skips the ad.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.intrisial)
        mInterstitialAd.loadAd(AdRequest.Builder().build())

    }


    fun OClickTip1(view: View) {
        val intent=Intent(this,TextActivity::class.java)
        startActivity(intent)
    }

    fun OClickTip2(view: View) {
        val intent=Intent(this,Tips1Activity::class.java)
        startAfterAd(intent)
    }

    fun OClickTip3(view: View) {
        val intent=Intent(this,Tips3Activity::class.java)
        startActivity(intent)
    }


    fun OClickTip6(view: View) {

        val intent=Intent(this,PrivacyActivty::class.java)
        startAfterAd(intent)

    }

    /**
     * Shows the interstitial if it is ready and starts intent after it closes; otherwise it starts
     * the intent at once. The listener is replaced on each call, so only the latest intent opens on
     * close.
     */
    fun startAfterAd(intent:Intent)
    {

        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                startActivity(intent)
            }
        }




        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        } else {
            startActivity(intent)
        }



    }


}
