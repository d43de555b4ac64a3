package com.evvenia.retailio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evvenia.retailio.activities.login.Login;
import com.evvenia.retailio.activities.splash.Splash;
import com.evvenia.retailio.support.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app from its launcher, Splash, with the backend stand-in on
 * localhost, follows each screen the app opens, prints it, and saves the last one as
 * target/start.png. A fresh install ends on Login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.reset();
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        System.out.println("screen: " + screen.getClass().getName());
        for (Intent next; (next = AppHost.nextIntent(3000)) != null; ) {
            screen = AppHost.launch(next);
            System.out.println("screen: " + screen.getClass().getName());
        }
        System.out.println("saved: " + AppHost.shot(screen, "start"));
        assertTrue(screen instanceof Login);
        assertTrue(screen.findViewById(R.id.login_btn_layout).isShown());
    }
}
