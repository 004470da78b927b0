/*
 * Returns a TextView's text with leading and trailing whitespace trimmed.
 */
package com.milatec.frame.tool;

import android.widget.TextView;

public class Commonly {

    public static String getViewText(TextView textView) {
        return textView.getText().toString().trim();
    }
}
