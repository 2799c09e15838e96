/*
 * Holds a mine bitmap and a mutable top-left position. drawSingleMine paints the bitmap unscaled
 * at that position, and the width and height getters return the bitmap size so callers can compute
 * its bounds together with getX and getY.
 */
package wellenex.savetheraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class SingleMine {
    private final Bitmap mBitmapSingleMine;
    private float mSingleMineX;
    private float mSingleMineY;

    public SingleMine(Bitmap bitmapSingleMine, float singleMineX, float singleMineY) {
        mBitmapSingleMine = bitmapSingleMine;
        mSingleMineX = singleMineX;
        mSingleMineY = singleMineY;
    }

    public void setX(float x) {
        mSingleMineX = x;
    }
    public void setY(float y) {
        mSingleMineY = y;
    }
    public float getX() {
        return mSingleMineX;
    }
    public float getY() {
        return mSingleMineY;
    }
    public void drawSingleMine(Canvas canvasSingleMine) {
        // Passing a null paint draws the bitmap with default settings.
        canvasSingleMine.drawBitmap(mBitmapSingleMine, mSingleMineX, mSingleMineY, null);
    }
    public int getBmpWidth() {
        return mBitmapSingleMine.getWidth();
    }
    public int getBmpHeight() {
        return mBitmapSingleMine.getHeight();
    }
}
