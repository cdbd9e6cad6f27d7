/*
 * Drives PaddedImageView through a full measure, layout and draw at a fixed 20x30 size with uneven
 * padding. It then checks the bounds the view gives its background and image drawables, and the
 * colours they leave in the rendered bitmap. One view instance is shared by the helper and the
 * assertions, so the bounds read after a draw are the ones that draw set. The second test passes
 * null for each drawable in turn to show either one is drawn alone.
 */
package app.ui.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaddedImageViewTest {

    private final PaddedImageView view = new PaddedImageView(RuntimeEnvironment.getApplication());

    /** Pads the 20x30 view by 2, 3, 4, 5, lays it out and draws it into a new bitmap. */
    private Bitmap draw(ColorDrawable background, ColorDrawable drawable) {
        view.setBackground(background);
        view.setImageDrawable(drawable);
        view.setPadding(2, 3, 4, 5);
        view.measure(MeasureSpec.makeMeasureSpec(20, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(30, MeasureSpec.EXACTLY));
        // Layout has to follow measure so the view has its 20x30 frame before it is drawn.
        view.layout(0, 0, 20, 30);
        Bitmap bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void backgroundCoversTheViewAndDrawableFillsTheInsideOfThePadding() {
        Bitmap bitmap = draw(new ColorDrawable(Color.BLUE), new ColorDrawable(Color.GREEN));
        assertEquals(new Rect(0, 0, 20, 30), view.getBackground().getBounds());
        // The drawable gets the view minus its padding: right 20 - 4 = 16 and bottom 30 - 5 = 25,
        // with Rect right and bottom exclusive.
        assertEquals(new Rect(2, 3, 16, 25), view.getDrawable().getBounds());
        assertEquals(Color.BLUE, bitmap.getPixel(0, 0));
        // (1, 2) is one pixel short of the left and top padding, so only the background shows
        // there.
        assertEquals(Color.BLUE, bitmap.getPixel(1, 2));
        assertEquals(Color.GREEN, bitmap.getPixel(2, 3));
        assertEquals(Color.GREEN, bitmap.getPixel(15, 24));
        // (16, 25) is the first pixel past the drawable's exclusive right and bottom edges.
        assertEquals(Color.BLUE, bitmap.getPixel(16, 25));
        assertEquals(Color.BLUE, bitmap.getPixel(19, 29));
    }

    @Test
    public void drawsWhicheverOfBackgroundAndDrawableIsThere() {
        Bitmap noBackground = draw(null, new ColorDrawable(Color.GREEN));
        // With no background, the padding area keeps the new bitmap's initial transparent value.
        assertEquals(Color.TRANSPARENT, noBackground.getPixel(1, 2));
        assertEquals(Color.GREEN, noBackground.getPixel(2, 3));

        Bitmap noDrawable = draw(new ColorDrawable(Color.BLUE), null);
        assertEquals(Color.BLUE, noDrawable.getPixel(0, 0));
        // With no drawable, the middle of the view shows the background.
        assertEquals(Color.BLUE, noDrawable.getPixel(10, 15));
    }
}
