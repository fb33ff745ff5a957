/*
 * Home screen that lists the study topics as six expandable sections and routes taps and menu
 * actions to other screens. onCreate first sets up notifications and loads a banner ad, then
 * builds each section's items and hands them to SectionedExpandableLayoutHelper, which drives the
 * RecyclerView and reports taps back through the ItemClickListener methods here. A tapped item's
 * numeric id is the only thing passed on to TopicActivity, so the ids given here are the link
 * between list entries and topic content. The options menu offers sharing the app as text and
 * opening AboutUs.
 */
package in.lanlanor.datastructure;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

import in.lanlanor.datastructure.adapters.ItemClickListener;
import in.lanlanor.datastructure.adapters.Section;
import in.lanlanor.datastructure.adapters.SectionedExpandableLayoutHelper;
import in.lanlanor.datastructure.models.Item;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ItemClickListener {

    RecyclerView mRecyclerView;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setUpMessaging();

        mAdView = findViewById(R.id.adView);
        // Builds a default AdRequest with no extra options and starts loading it into the banner
        // view.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRecyclerView = findViewById(R.id.recycler_view);
        // Both the context and the click listener are this activity, so taps on items arrive in
        // itemClicked below.
        SectionedExpandableLayoutHelper sectionedExpandableLayoutHelper =
                new SectionedExpandableLayoutHelper(this, mRecyclerView, this, 1);

        // Ids run from 1 to 76 across all six sections with no gaps or repeats: 1-10 here, 11-20
        // Strings, 21-41 Stack and Queue, 42-61 Linked List, 62-71 Sorting and Hashing, 72-76
        // Trees. Adding a topic with an id already in use would send two list entries to the same
        // value in itemClicked.
        ArrayList<Item> cat = new ArrayList<>();
        cat.add(new Item("Basic Concepts", 1));
        cat.add(new Item("Types of Data Structure", 2));
        cat.add(new Item("Primitive Data Structure",3));
        cat.add(new Item("Non-Primitive Data Structure",4));
        cat.add(new Item("Homogeneous and Non-homogeneous Data Structure",5));
        cat.add(new Item("Algorithms",6));
        cat.add(new Item("Array",7));
        cat.add(new Item("Two-Dimensional Array",8));
        cat.add(new Item("Operations on Array", 9));
        cat.add(new Item("Searching", 10));

        sectionedExpandableLayoutHelper.addSection("Basic Concept of Data Structure", cat);

        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        cat = new ArrayList<>();
        cat.add(new Item("String- reading and writing", 11));
        cat.add(new Item("String operations - Finding Length", 12));
        cat.add(new Item("Copy a String into another String", 13));
        cat.add(new Item("Convert String from Lowercase to Uppercase", 14));
        cat.add(new Item("Convert String from Uppercase to Lowercase", 15));
        cat.add(new Item("Concatenation two Strings", 16));
        cat.add(new Item("Compare two Strings for Equality", 17));
        cat.add(new Item("Append String at the end of given String", 18));
        cat.add(new Item("Reverse given String", 19));
        cat.add(new Item("Create Sub String from given String", 20));

        sectionedExpandableLayoutHelper.addSection("Strings", cat);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        cat = new ArrayList<>();
        cat.add(new Item("Stack", 21));
        cat.add(new Item("Operations: PUSH, POP, Traverse", 22));
        cat.add(new Item("Program for Operations on Stack",23));
        cat.add(new Item("Program for Operations on Stack using Pointer",24));
        cat.add(new Item("Application of STACK",25));
        cat.add(new Item("Polish Notation", 26));
        cat.add(new Item("Conversion Infix to Postfix, Infix to Prefix", 27));
        cat.add(new Item("Evaluating Equation", 28));
        cat.add(new Item("Recursion", 29));
        cat.add(new Item("Recursion Example Programs", 30));
        cat.add(new Item("Queue",31));
        cat.add(new Item("Operations on Queue",32));
        cat.add(new Item("Program for Operations on Queue",33));
        cat.add(new Item("Program for Operations on Queue using Pointer",34));
        cat.add(new Item("Circular Queue",35));
        cat.add(new Item("Operations on Circular Queue",36));
        cat.add(new Item("Program for Operations on Circular Queue",37));
        cat.add(new Item("Difference between Queue and Circular Queue",38));
        cat.add(new Item("Priority Queue",39));
        cat.add(new Item("Application of QUEUE",40));
        cat.add(new Item("Difference between Stack and Queue",41));
        sectionedExpandableLayoutHelper.addSection("Stack and Queue", cat);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        cat = new ArrayList<>();
        cat.add(new Item("Introduction of Linked List",42));
        cat.add(new Item("Advantages and Disadvantages of Linked List",43));
        cat.add(new Item("Applications of Linked List",44));
        cat.add(new Item("Operations performed on Linked List",45));
        cat.add(new Item("Difference Between Array & Linked List",46));
        cat.add(new Item("Types of Linked list",47));
        cat.add(new Item("Singly Linked List",48));
        cat.add(new Item("Operations on Singly Linked List- Insert the Node", 49));
        cat.add(new Item("Operations on Singly Linked List- Delete the Node", 50));
        cat.add(new Item("Operations on Singly Linked List- Traverse, Search the Node", 51));
        cat.add(new Item("Program to implement Singly Linked List", 52));
        cat.add(new Item("Circular Linked List",53));
        cat.add(new Item("Operations on Circular Linked List- Insert the Node",54));
        cat.add(new Item("Operations on Circular Linked List- Delete the Node",55));
        cat.add(new Item("Program to implement Circular Linked List",56));
        cat.add(new Item("Doubly Linked List",57));
        cat.add(new Item("Advantages and Disadvantages of Doubly Linked List", 58));
        cat.add(new Item("Operations on Doubly Linked List - Insert the Node", 59));
        cat.add(new Item("Operations on Doubly Linked List - Delete the Node", 60));
        cat.add(new Item("Difference between Singly and Doubly Linked List", 61));
        sectionedExpandableLayoutHelper.addSection("Linked List", cat);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        cat = new ArrayList<>();
        cat.add(new Item("1. Bubble Sort",62));
        cat.add(new Item("2. Selection Sort",63));
        cat.add(new Item("3. Quick Sort",64));
        cat.add(new Item("4. Insertion Sort",65));
        cat.add(new Item("5. Merge Sort",66));
        cat.add(new Item("6. Radix Sort",67));
        cat.add(new Item("Hashing",68));
        cat.add(new Item("Hashing Functions",69));
        cat.add(new Item("Collision in Hashing", 70));
        cat.add(new Item("Collision resolution Technique", 71));
        sectionedExpandableLayoutHelper.addSection("Sorting and Hashing", cat);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        cat = new ArrayList<>();
        cat.add(new Item("Non-linear Data Structure",72));
        cat.add(new Item("Binary Trees",73));
        cat.add(new Item("Binary Search Tree",74));
        cat.add(new Item("Tree Traversal", 75));
        cat.add(new Item("Application of Binary Tree", 76));
        sectionedExpandableLayoutHelper.addSection("Trees", cat);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();
    }

    /**
     * Sets up push notifications: on Android 8.0 (API 26) and later a low-importance channel is
     * registered, since notifications there must name a channel, and on every version the app
     * subscribes to the messaging topic "ds" so messages sent to that topic reach it.
     */
    void setUpMessaging()
    {
        // NotificationChannel exists only from API 26, so this branch must stay behind the version
        // check or older devices would fail at runtime.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            // Create channel to show notifications.
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // Calling this on each launch does not duplicate the channel: an existing id only has
            // its name updated.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        if (getIntent().getExtras() != null)
        {
            for (String key : getIntent().getExtras().keySet())
            {
                Object value = getIntent().getExtras().get(key);
            }
        }
        // Subscribing again on every onCreate is allowed; the topic name must match the one
        // messages are sent to.
        FirebaseMessaging.getInstance().subscribeToTopic("ds");
    }

    /**
     * Share and settings break out of the switch and still reach the superclass call, so their
     * return value comes from there; only the home case returns true directly. Settings opens
     * AboutUs rather than a settings screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_shares:
                shareIt();
                break;
            case R.id.action_settings:
                Intent in1 = new Intent(MainActivity.this, AboutUs.class);
                startActivity(in1);
                break;
            case android.R.id.home:
                // navigateUpFromSameTask relies on a parent activity being declared for this one
                // and throws if none is found.
                NavUtils.navigateUpFromSameTask(MainActivity.this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_item, menu);
        // Returning true makes the inflated menu visible; false would hide it.
        return true;
    }

    /**
     * Sends a plain-text promotion message with a subject through ACTION_SEND; wrapping it in a
     * chooser asks the user to pick the target app every time instead of using a remembered
     * default.
     */
    private void shareIt() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Download the Data Structures app from google play store from link https://play.google.com/store/apps/details?id=in.lanlanor.datastructure";
        String shareSub = "Data Structures";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Converts the item's int id to a string, e.g. 23 becomes "23", and passes it under the key
     * "tid", so whoever reads the extra gets a String, not an int, and must parse it to use it as
     * a number.
     */
    @Override
    public void itemClicked(Item item) {
        Bundle extra = new Bundle();
        extra.putString("tid", ""+item.getId());
        Intent i = new Intent(MainActivity.this, TopicActivity.class);
        i.putExtras(extra);
        startActivityForResult(i, 1);
    }

    @Override
    public void itemClicked(Section section) {

    }
}
