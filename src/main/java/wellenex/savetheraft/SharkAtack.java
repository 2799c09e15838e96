/*
 * Plays a fourteen-frame shark-attack strip once at a fixed position and then holds the last
 * frame. Each drawSharkAtack call draws the current frame. Until frame 13 is reached, it also
 * counts the draw through update, which moves to the next frame on every eighth call.
 */
package wellenex.savetheraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class SharkAtack {

    private final Bitmap mBmp;
    private final int mWidth;
    private final int mHeight;
    private int mCurrentFrame = 0;
    private static final int BMP_ROWS = 1;
    private static final int BMP_COLUMNS = 14;
    private final int mX;
    private final int mY;
    private int number = 0;

    public SharkAtack(Bitmap bmpSharkAtack, int x, int y) {
        mBmp = bmpSharkAtack;
        mWidth = bmpSharkAtack.getWidth() / BMP_COLUMNS;
        mHeight = bmpSharkAtack.getHeight() / BMP_ROWS;
        mX = x;
        mY = y;
    }

    /**
     * Example: each of frames 0 to 12 is shown for eight draws, so frame 13 appears after 104
     * draws.
     */
    private void update() {
        number++;
        if (number == 8) {
            mCurrentFrame++;
            number = 0;
        }
    }

    public void drawSharkAtack(Canvas canvas) {
        // update is not called on frame 13, so the index stays on the final column.
        if (mCurrentFrame == 13) {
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
