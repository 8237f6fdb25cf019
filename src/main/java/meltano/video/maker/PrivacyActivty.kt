/*
 * Shows a fixed privacy policy, converted from HTML by Html.fromHtml, in the tips6Tx1 TextView,
 * then loads a default banner request into adView1. ListActivity opens it through startAfterAd, so
 * an interstitial may come before it.
 */
package meltano.video.maker

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class PrivacyActivty : AppCompatActivity() {

    /**
     * Set only in onCreate; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView: AdView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before both findViewById calls, which look up tips6Tx1 and adView1 in
        // activity_prv.
        setContentView(R.layout.activity_prv)


        // This throws if tips6Tx1 is missing from activity_prv or is not a TextView.
        val Tips6Tx1=findViewById<TextView>(R.id.tips6Tx1)
        // Html.fromHtml turns the tags and entities into styled text, e.g. &ldquo; becomes an
        // opening curly quote. This text exists only in this string.
        Tips6Tx1.setText(Html.fromHtml("<p>Acme Apps Ltd respects the privacy of our users. This Privacy Policy explains how we collect, use, disclose, and safeguard your information when you visit our mobile application . Please read this Privacy Policy carefully.</p>\n" +
                "<p><strong> IF YOU DO NOT AGREE WITH THE TERMS OF THIS PRIVACY POLICY, PLEASE DO NOT USE THE APPLICATION. </strong></p>\n" +
                "<p>We reserve the right to make changes to this Privacy Policy at any time and for any reason. We will alert you about any changes by updating the &ldquo;Last updated&rdquo; date of this Privacy Policy.</p>\n" +
                "<p>You are encouraged to periodically review this Privacy Policy to stay informed of updates.</p>\n" +
                "<p>You will be deemed to have been made aware of, will be subject to, and will be deemed to have accepted the changes in any revised Privacy Policy by your continued use of the Application after the date such revised Privacy Policy is posted.</p>"));



        // The empty lambda is the init callback; loadAd below runs at once without waiting for it.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        // loadAd returns at once; the text is already set, so it shows whether the banner fills in
        // or stays empty.
        mAdView.loadAd(adRequest)

    }


}
