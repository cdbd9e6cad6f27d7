/*
 * Draws an image view by hand without the default image drawing, so any scale type or image matrix
 * is ignored. The background fills the whole view, then the image drawable is stretched into the
 * area left after padding.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

public class PaddedImageView extends ImageView {
    public PaddedImageView(Context context) { super(context); }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds start as the full view in local coordinates, so the background also covers the
        // padding.
        int left = 0, top = 0, right = getWidth(),
                bottom = getHeight();
        
        if (getBackground() != null) {
            getBackground().setBounds(left, top, right, bottom);
            getBackground().draw(canvas);
        }

        // the drawable is stretched to fill the view inside its padding
        if (getDrawable() != null) {
            // For example, a 100x50 view with padding 10 on every side gives the drawable bounds
            // (10,10,90,40).
            left += getPaddingLeft();
            top += getPaddingTop();
            right -= getPaddingRight();
            bottom -= getPaddingBottom();

            getDrawable().setBounds(left, top, right, bottom);
            getDrawable().draw(canvas);
        }
    }
}
