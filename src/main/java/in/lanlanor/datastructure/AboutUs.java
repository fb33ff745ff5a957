/*
 * Shows the app's about page: a fixed HTML text is rendered in a WebView, downloads started from
 * that view are handed to the system as view intents, and tapping the logo opens a website in
 * whatever app handles web links. All wiring happens once in onCreate, after the layout is
 * inflated so the views can be found.
 */
package in.lanlanor.datastructure;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;

public class AboutUs extends AppCompatActivity {

    /**
     * HTML fragment, not a full page: the first part is bare text and the second is wrapped in a
     * paragraph tag, so the two render as separate blocks.
     */
    String aboutText = "The Data Structure android mobile application is developed for the students to learn the in " +
            "depth concept of Data Structures. The app is developed with the intention to provide the knowledge and " +
            "information about the Data Structures and its basic concept. " +
            "The students of Computer and Information Technology and other courses may gain quite a knowledge by using the " +
            "app and referring the important topics available in the app. " +
            "<p>The Data Structure android application is developed as a part of subject material to be provided to the students. " +
            "Further updates will be done with the introduction of wide range of Data Structure related topics for study purpose.</p>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Html.fromHtml parses the wrapped markup into a Spanned; the next line passes that
        // Spanned's text as the page data.
        Spanned yourContentStr = Html.fromHtml("<![CDATA[<body style=\"text-align:justify; background-color:#e2dccf;\">" + aboutText + "</body>]]>");

        WebView aboutWebView = findViewById(R.id.abtcomment);
        aboutWebView.loadData(String.valueOf(yourContentStr), "text/html; charset=utf-8", "utf-8");
        aboutWebView.getSettings().setJavaScriptEnabled(true);
        // A download that the page triggers is not saved here; its URL goes out in an ACTION_VIEW
        // intent so another app handles it.
        aboutWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        ImageView logoImage= findViewById(R.id.rdlogo);
        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studyapp.example"));
                startActivity(browserIntent);
            }
        });
    }
}
