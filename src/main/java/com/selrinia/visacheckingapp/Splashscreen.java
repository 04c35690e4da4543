/*
 * Launch screen. It plays the alpha animation on the layout and the translate animation on the
 * splash image, then hands off to MainActivity. A background thread waits about 3.5 seconds,
 * starts MainActivity without a transition animation, and finishes the splash. onDestroy
 * interrupts that thread.
 */
package com.selrinia.visacheckingapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Splashscreen extends Activity {

    /**
     * Kept as a field so that onDestroy can interrupt the wait.
     */
    Thread splashTread;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Asks for a 32-bit RGBA surface once the window is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        StartAnimations();
    }

    private void StartAnimations() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // reset rewinds the freshly loaded animation before it is started on the view.
        anim.reset();
        LinearLayout l = findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView iv = findViewById(R.id.splash);
        iv.clearAnimation();
        iv.startAnimation(anim);

        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 3500) {
                        sleep(100);
                        waited += 100;
                    }
                    Intent intent = new Intent(Splashscreen.this,
                            MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    //don't stuck in splashscreen for back button
                    finish();
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // The finally block runs on both paths, so the splash closes whether the wait
                    // completed or was interrupted.
                    Splashscreen.this.finish();
                }
            }
        };
        splashTread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the splash ends the pause early, so MainActivity is not opened afterwards.
        splashTread.interrupt();
    }
}
