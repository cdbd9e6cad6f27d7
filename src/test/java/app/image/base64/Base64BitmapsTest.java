/*
 * Checks under Robolectric that each Base64Bitmaps getter decodes an image with the expected pixel
 * size and a density of 320. It also samples two logo pixels to confirm the colours survived
 * decoding.
 */
package app.image.base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64BitmapsTest {

    private static void assertImage(Bitmap bitmap, int width, int height) {
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
        // 320 is the xhdpi density, so anything that scales these bitmaps to a 160 dpi screen
        // shows them at half their pixel size.
        assertEquals(320, bitmap.getDensity());
    }

    @Test
    public void eachGetterDecodesItsOwnImageAnewAtXhdpi() {
        assertImage(Base64Bitmaps.getLOGO(), 126, 126);
        assertImage(Base64Bitmaps.getNOTICE(), 286, 97);
        assertImage(Base64Bitmaps.getCcPlay(), 283, 127);
        assertImage(Base64Bitmaps.getDownloadBtnBg(), 42, 40);
        // Two calls returning different objects shows the getter decodes again each time instead
        // of handing back one cached bitmap.
        assertNotSame(Base64Bitmaps.getLOGO(), Base64Bitmaps.getLOGO());
    }

    @Test
    public void logoHasAnOpaqueRedCentreAndATransparentCorner() {
        Bitmap logo = Base64Bitmaps.getLOGO();
        // (63, 63) is the middle pixel of the 126x126 logo.
        int centre = logo.getPixel(63, 63);
        assertEquals(255, Color.alpha(centre));
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60);
        assertEquals(0, Color.alpha(logo.getPixel(0, 0)));
    }
}
