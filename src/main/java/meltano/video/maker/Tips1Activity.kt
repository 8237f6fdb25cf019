package meltano.video.maker

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

/**
 * Shows setup steps as HTML in tips2Tx1, plus a banner.
 */
class Tips1Activity : AppCompatActivity() {
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tips1)
        // The id is tips2Tx1 even though the layout is activity_tips1. It must match the id in
        // that layout, or setText fails.
        val tips2Tx1=findViewById<TextView>(R.id.tips2Tx1)
        // The class, role and aria attributes carry no styling in a TextView. Only tags such as
        // strong, ol and li and entities like &ldquo; shape the shown text.
        tips2Tx1.setText(Html.fromHtml("<div class=\"co8aDb gsrt\" role=\"heading\" aria-level=\"3\"><strong>How to Set up Meltano app for the First Time</strong></div>\n" +
                "<div class=\"RqBzHd\">\n" +
                "<ol class=\"X5LH0c\">\n" +
                "<li class=\"TrT0Xe\">Go to your Meltano App.</li>\n" +
                "<li class=\"TrT0Xe\">Click on the display picture icon.</li>\n" +
                "<li class=\"TrT0Xe\">Click on Google sign up option or login via some other option such as Facebook or Instagram.</li>\n" +
                "<li class=\"TrT0Xe\">Choose an account, i decided to go for Google Account.</li>\n" +
                "<li class=\"TrT0Xe\">Click on start.</li>\n" +
                "<li class=\"TrT0Xe\">You can click on the same icon as in step 1 and click &ldquo;View or edit r profile&rdquo;.</li>\n" +
                "</ol>\n" +
                "</div>"));

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
