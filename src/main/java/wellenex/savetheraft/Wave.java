/*
 * Plays a five-frame wave animation stacked vertically in one column and stops on the last frame.
 * drawWave draws the current frame at the current position and then counts the draw. Every
 * sixteenth draw moves one frame forward until frame 4, after which the frame holds until
 * setCurrentFrameNumber changes it.
 */
package wellenex.savetheraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class Wave {

    private static final int BMP_ROWS = 5;
    private static final int BMP_COLUMNS = 1;
    private final Bitmap mBmp;
    private final int mWidth;
    private final int mHeight;
    private int mCurrentFrame = 0;
    private int number = 0;
    private int mX;
    private int mY;


    public Wave(Bitmap bmpWave, int XPosition, int YPosition) {
        mBmp = bmpWave;
        mWidth = bmpWave.getWidth() / BMP_COLUMNS;
        mHeight = bmpWave.getHeight() / BMP_ROWS;
        mX = XPosition;
        mY = YPosition;
    }

    private void update() {
        number++;
        // setCurrentFrameNumber does not reset the draw counter, so the first step after a manual
        // frame change can come sooner than sixteen draws.
        if (number == 16) {
            if (mCurrentFrame != 4) {
                mCurrentFrame++;
            }
            number = 0;
        }
    }

    public void drawWave(Canvas canvas) {
        int srcX = 0;
        // Frames are stacked vertically, so the source row offset is the frame index times one
        // frame height.
        int srcY = mCurrentFrame * mHeight;
        Rect src = new Rect(srcX, srcY, srcX + mWidth, srcY + mHeight);
        Rect dst = new Rect(mX, mY,
                mX + mWidth, mY + mHeight);
        canvas.drawBitmap(mBmp, src, dst, null);
        update();
    }

    public void setXY(int XPosition, int YPosition) {
        mX = XPosition;
        mY = YPosition;
    }

    public void setCurrentFrameNumber(int frameNumber) {
        mCurrentFrame = frameNumber;
    }

    public int getmCurrentFrame() {
        return mCurrentFrame;
    }
}
