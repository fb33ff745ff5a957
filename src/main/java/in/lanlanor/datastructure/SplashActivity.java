/*
 * Fades the splash image in over five seconds, then opens MainActivity and closes itself; a
 * CountDownTimer drives both steps.
 */
package in.lanlanor.datastructure;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class SplashActivity extends AppCompatActivity {

    ImageView img;
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        img = findViewById(R.id.img1);
        // Ticks every 100 ms for 5000 ms, about 50 ticks; alpha starts at 5 and grows by 5 each
        // tick, so tick 50 sets 250, just under the 255 maximum.
        timer = new CountDownTimer(5000, 100)
        {
            int i=1;
            public void onTick(long millisUntilFinished)
            {
                img.setImageAlpha(5*i);
                i++;
            }
            public void onFinish()
            {
                Intent in1 = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(in1);
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from starting MainActivity after the splash has already been
        // closed.
        timer.cancel();
        super.onDestroy();
    }
}
