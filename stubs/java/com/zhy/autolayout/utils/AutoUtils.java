// Stand-in for AutoLayout's AutoUtils (not served): sizes given for a 750 x 1334 design, scaled to
// this screen.
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.view.View;

public class AutoUtils {
    private static final int DESIGN_WIDTH = 750;
    private static final int DESIGN_HEIGHT = 1334;

    // Layouts here give dp, which Android scales already; only design pixels below are scaled.
    public static void autoSize(View view) {
    }

    public static int getPercentWidthSize(int designSize) {
        return designSize * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    public static int getPercentHeightSize(int designSize) {
        return designSize * Resources.getSystem().getDisplayMetrics().heightPixels / DESIGN_HEIGHT;
    }
}
