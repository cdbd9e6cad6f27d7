/*
 * Builds a text view whose background is a nine-patch bitmap from Base64Bitmaps, and darkens that
 * background while the view is pressed.
 */
package widget.common.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.TextView;

import app.image.base64.Base64Bitmaps;

// 绘制类 绘制自定义控件
public class NinePatchButton extends TextView {
    
    public NinePatchButton(Context context) {
        super(context);
	    
	    Bitmap ninePatchBmp = Base64Bitmaps.getDownloadBtnBg();
	    
	    byte[] chunk = ninePatchBmp.getNinePatchChunk();
	    // The empty Rect gives the drawable zero padding, so the text is not inset by the
	    // nine-patch content area.
	    NinePatchDrawable npd = new NinePatchDrawable(
			    getContext().getResources(), ninePatchBmp, chunk, new Rect(), null);
	    setBackgroundDrawable(npd);
    }
	
    
    @Override
    public void refreshDrawableState() {
	    super.refreshDrawableState();
	    if (getBackground() != null) {
		    // darken the background while pressed
		    if (isPressed()) {
			    // 0x80000000 is half-transparent black; SRC_ATOP paints it only over the
			    // background's opaque pixels, so transparent edges stay clear.
			    getBackground().setColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP);
		    } else {
			    getBackground().clearColorFilter();
		    }
	    }
    }
}
