/*
 * Holds a line bitmap at a mutable position, plus a flag the caller sets to mark whether the line
 * may currently be moved. drawLine paints the bitmap unscaled with its top-left corner at that
 * position.
 */
package wellenex.savetheraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Line {
    private boolean isMoveable = false;
    private float mPosX;
    private float mPosY;
    private final Bitmap mBitmap;


    public Line(Bitmap bitmap, float xPos, float yPos) {
        mBitmap = bitmap;
        mPosX = xPos;
        mPosY = yPos;
    }

    public void setMoveable(boolean moveable) {
        isMoveable = moveable;
    }
    public boolean isMoveable() {
        return isMoveable;
    }
    public float getX() {
        return mPosX;
    }
    public float getY() {
        return mPosY;
    }

    /**
     * Returns the full bitmap size, which callers can combine with getX and getY to get the drawn
     * bounds.
     */
    public int getBmpWith() {
        return mBitmap.getWidth();
    }
    public int getBmpHeight() {
        return mBitmap.getHeight();
    }

    public void drawLine(Canvas canvasLines) {
        canvasLines.drawBitmap(mBitmap, mPosX, mPosY, null);
    }

    public void setX(float x) {
        mPosX = x;
    }
    public void setY(float y) {
        mPosY = y;
    }
}
