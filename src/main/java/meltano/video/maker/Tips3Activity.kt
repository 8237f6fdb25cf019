/*
 * Shows video tips, built from one HTML string by Html.fromHtml, in the tips3Tx1 TextView, then
 * loads a banner into adView1. ListActivity's OClickTip3 opens it directly, with no interstitial
 * first.
 */
package meltano.video.maker

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Tips3Activity : AppCompatActivity() {
    /**
     * Set only in onCreate after setContentView; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tips3)
        // tips3Tx1 must be a TextView in activity_tips3, which is why setContentView comes first;
        // otherwise the setText call below fails.
        val Tips3Tx1=findViewById<TextView>(R.id.tips3Tx1)

        // \" is a literal quote inside the Kotlin string. Html.fromHtml collapses the \n breaks,
        // so spacing comes from the p and h2 tags. &nbsp; renders as a non-breaking space.
        Tips3Tx1.setText(Html.fromHtml("<h2>Give your video some thought... before shooting</h2>\n" +
                "<p>Get yourself ready. The success of your video comes with the planning beforehand.&nbsp;</p>\n" +
                "<p>It's best to wear solid, bright colors, for example. This way any Meltano effects used will have a stronger impact and stand out in someone's newsfeed. \"For example, white can get blurred more easily than bright, solid colors,\" Miller told CNET.</p>\n" +
                "<h2>Don't be shy&nbsp;</h2>\n" +
                "<p>You don't have to worry about makeup or looking perfect when the special effects can do the job for you. Tap the&nbsp;<strong>makeup brush icon</strong>&nbsp;on the right side of the screen. These effects can be used to balance colors in the frame, add accessories and brighten or enhance your complexion.&nbsp;</p>\n" +
                "<h2>Get creative with your shooting and editing</h2>\n" +
                "<p>There are a lot of ways to make your video pop with the different features on Meltano.</p>"));


        // The empty lambda is the init callback; the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        // The text is already set, so it shows whether or not the banner load succeeds.
        mAdView.loadAd(adRequest)
    }
}
