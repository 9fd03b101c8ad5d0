/*
 * Draws a faint pill-shaped outline that fills the whole view, for use as a progress bar's border.
 */
package logo.quiz.commons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class ProgressBarOutline extends View {

    private Paint paint = new Paint();

    public ProgressBarOutline(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas c)
    {
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Replaces the black set above with black at alpha 35 of 255.
        paint.setARGB(35,0,0,0);

        // The 1-pixel inset keeps the 2-pixel stroke inside the view's edges.
        RectF rectangle = new RectF(1,1,getWidth() - 1, getHeight() - 1);

        // A corner radius of half the height gives fully rounded ends.
        c.drawRoundRect(rectangle, getHeight()/2, getHeight()/2, paint);
    }

}
