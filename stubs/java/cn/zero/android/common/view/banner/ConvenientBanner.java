// Stand-in for the cn.zero common library (not served): a banner that shows one page at a time,
// made by the holders, turns them every interval and marks the current one with a row of dots.
package cn.zero.android.common.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    /**
     * Only two alignments are offered here; ConvenientBanner's PageIndicatorAlign also has
     * ALIGN_PARENT_LEFT.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewFlipper pages;
    private final LinearLayout dots;
    private int[] indicator;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages change only on the timer or from code, because a ViewFlipper takes no swipes;
        // ConvenientBanner keeps its pages in a ViewPager that the user can also drag by hand.
        pages = new ViewFlipper(context) {
            @Override
            public void setDisplayedChild(int whichChild) {
                super.setDisplayedChild(whichChild);
                showDots();
            }
        };
        addView(pages);
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public ConvenientBanner setPages(CBViewHolderCreator creator, List<T> data) {
        pages.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            Holder<T> holder = creator.createHolder();
            pages.addView(holder.createView(getContext()));
            holder.UpdateUI(getContext(), i, data.get(i));
        }
        showDots();
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] indicator) {
        this.indicator = indicator;
        showDots();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | (align == PageIndicatorAlign.CENTER_HORIZONTAL ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
        return this;
    }

    public void startTurning(long interval) {
        pages.setFlipInterval((int) interval);
        pages.startFlipping();
    }

    private void showDots() {
        if (dots == null || indicator == null) {
            return;
        }
        dots.removeAllViews();
        for (int i = 0; i < pages.getChildCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicator[i == pages.getDisplayedChild() ? 1 : 0]);
            dot.setPadding(4, 4, 4, 4);
            dots.addView(dot);
        }
    }
}
