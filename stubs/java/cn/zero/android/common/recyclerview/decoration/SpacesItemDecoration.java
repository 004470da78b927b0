// Stand-in for the cn.zero common library (not served): a gap of the given colour left of and
// below each item.
package cn.zero.android.common.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int bottom;
    private final Paint paint = new Paint();

    public SpacesItemDecoration(int left, int bottom, int color) {
        this.left = left;
        this.bottom = bottom;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, 0, 0, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft() - left, child.getBottom(), child.getRight(), child.getBottom() + bottom, paint);
        }
    }
}
