/*
 * Holds a bitmap together with its current drawing position. Callers move it with setXY and draw
 * it on a canvas, and the width and height getters read the bitmap's own size.
 */
package wellenex.savetheraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Ball {

    private float mBallX;
    private float mBallY;
    private final Bitmap mBitmapBall;

    public Ball(Bitmap bitmap, float ballX, float ballY) {
        this.mBitmapBall = bitmap;
        this.mBallX = ballX;
        this.mBallY = ballY;
    }

    public void setXY(float ballX, float ballY)
    {
        this.mBallX = ballX;
        this.mBallY = ballY;
    }

    public float getX()
    {
        return this.mBallX;
    }

    public float getY()
    {
        return this.mBallY;
    }

    public void drawBall(Canvas canvas)
    {
        // The stored X and Y are the bitmap's top-left corner, not its centre. A null paint draws
        // the bitmap with default settings.
        canvas.drawBitmap(mBitmapBall, mBallX, mBallY, null);
    }

    public int getBmpWidth()
    {
        return mBitmapBall.getWidth();
    }

    public int getBmpHeight()
    {
        return mBitmapBall.getHeight();
    }

}
