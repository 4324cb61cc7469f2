/*
 * Checks that launching the app ends on MainActivity showing the Info screen, with the subtitle
 * "Info" and an InfoFragment found under the tag "InfoFragment".
 */
package cz.draretia.arviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.draretia.arviewer.mvp.view.activity.MainActivity;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenMainActivityOnInfo() throws Exception {
        // The cast throws ClassCastException if the launch ends on any other activity.
        MainActivity main = (MainActivity) Launcher.launch();

        assertEquals("Info", main.getSupportActionBar().getSubtitle());
        // This looks in the platform fragment manager, so the fragment must have been added there;
        // instanceof on a missing tag's null also fails.
        assertTrue(main.getFragmentManager().findFragmentByTag("InfoFragment") instanceof InfoFragment);
    }
}
