/*
 * Plays a ten-frame explosion strip once at a fixed position and then keeps showing its last
 * frame. Each drawRaftExplosion call draws the current frame. update, which advances the frame on
 * every seventh draw, is called only until the last frame is reached.
 */
package wellenex.savetheraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class RaftExplosion {
    private final Bitmap mBmp;
    private final int mWidth;
    private final int mHeight;
    private int mCurrentFrame = 0;
    private static final int BMP_ROWS = 1;
    private static final int BMP_COLUMNS = 10;
    private final int mX;
    private final int mY;
    private int number = 0;

    public RaftExplosion(Bitmap bmpRaftExplosion, int x, int y) {
        mBmp = bmpRaftExplosion;
        mWidth = bmpRaftExplosion.getWidth() / BMP_COLUMNS;
        mHeight = bmpRaftExplosion.getHeight() / BMP_ROWS;
        mX = x;
        mY = y;
    }

    /**
     * Example: frame 0 is drawn seven times, then frame 1 is drawn seven times, and so on, so
     * frame 9 is reached after 63 draws.
     */
    private void update() {
        number++;
        if (number == 7) {
            mCurrentFrame++;
            number = 0;
        }
    }

    public void drawRaftExplosion(Canvas canvas) {
        // update is skipped on frame 9, so the frame index never moves past the end of the strip.
        if (mCurrentFrame == 9) {
            int srcX = mCurrentFrame * mWidth;
            int srcY = 0;
            Rect src = new Rect(srcX, srcY, srcX + mWidth, srcY + mHeight);
            Rect dst = new Rect(mX, mY,
                    mX + mWidth, mY + mHeight);
            canvas.drawBitmap(mBmp, src, dst, null);
        } else {
            int srcX = mCurrentFrame * mWidth;
            int srcY = 0;
            Rect src = new Rect(srcX, srcY, srcX + mWidth, srcY + mHeight);
            Rect dst = new Rect(mX, mY,
                    mX + mWidth, mY + mHeight);
            canvas.drawBitmap(mBmp, src, dst, null);
            update();
        }
    }
}
