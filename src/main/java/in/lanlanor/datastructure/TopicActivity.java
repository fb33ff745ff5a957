/*
 * Shows one topic's full text in a padded TextView inside a ScrollView, both built in code with no
 * layout file. The topic is picked from the topics string array by the id in the launch intent.
 */
package in.lanlanor.datastructure;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ScrollView;
import android.widget.TextView;

public class TopicActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id comes as a String under "tid". Item i of the topics array holds id i+1: the title,
        // a blank line, then the text.
        int tid = Integer.parseInt(getIntent().getExtras().getString("tid"));
        TextView topicText = new TextView(this);
        // A tid of 76 reads index 75; a tid below 1 or past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        topicText.setText(getResources().getStringArray(R.array.topics)[tid - 1]);
        topicText.setPadding(24, 24, 24, 24);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(topicText);
        setContentView(scrollView);
    }
}
