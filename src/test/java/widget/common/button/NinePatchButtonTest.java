/*
 * Checks that NinePatchButton sets up its own nine-patch background on construction, that the
 * background reports no padding, and that it is tinted only while pressed. A new button is built
 * from the Robolectric application context for each test. The pressed test reads the colour filter
 * straight from the background's paint after each state change.
 */
package widget.common.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NinePatchButtonTest {

    private final NinePatchButton button = new NinePatchButton(RuntimeEnvironment.getApplication());

    @Test
    public void backgroundIsTheDownloadNinePatchWithoutPadding() {
        assertTrue(button.getBackground() instanceof NinePatchDrawable);
        NinePatchDrawable background = (NinePatchDrawable) button.getBackground();
        // Seeding the rect with non-zero values shows that getPadding overwrites it with zeros
        // rather than leaving it untouched.
        Rect padding = new Rect(1, 1, 1, 1);
        assertFalse(background.getPadding(padding));
        assertEquals(new Rect(), padding);
        // 42x40 pixels at 320 dpi show at half size on the default 160 dpi
        assertEquals(21, background.getIntrinsicWidth());
        assertEquals(20, background.getIntrinsicHeight());
    }

    @Test
    public void pressingDarkensTheBackgroundAndReleasingClearsIt() {
        NinePatchDrawable background = (NinePatchDrawable) button.getBackground();
        button.setPressed(true);
        // Half-opaque black drawn SRC_ATOP darkens only where the background already has pixels,
        // so its transparent areas stay clear.
        assertEquals(new PorterDuffColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP),
                background.getPaint().getColorFilter());
        button.setPressed(false);
        // Releasing removes the filter entirely rather than swapping in a neutral one.
        assertNull(background.getPaint().getColorFilter());
    }
}
