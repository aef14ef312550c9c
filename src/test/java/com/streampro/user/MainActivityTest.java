/*
 * Starts MainActivity under Robolectric and checks what both views load at startup: the background
 * picks up the cached 4-pixel image1.jpg, while the logo, with no image0 file, stays on home_logo.
 */
package com.streampro.user;

import static com.obvidor.Task.ViewsTest.cache;
import static com.obvidor.Task.ViewsTest.resource;
import static com.obvidor.Task.ViewsTest.width;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.obvidor.Task.mATVView;
import com.obvidor.Task.mATVViewBG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsBackgroundAndLogo() throws Exception {
        cache(RuntimeEnvironment.getApplication(), "image1.jpg", 4);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content frame's first child is the layout root; its children are the background
        // first, then the logo.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, width((mATVViewBG) screen.getChildAt(0)));
        assertEquals(R.drawable.home_logo, resource((mATVView) screen.getChildAt(1)));
    }
}
