/*
 * Stand-in for the HiveProgressView library view, which no package registry serves. It is the
 * platform's indeterminate progress spinner under the library's class name; the library's own
 * R class (src/main/java/com/comix/overwatch/R.java) stays as the first commit has it.
 */
package com.comix.overwatch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HiveProgressView extends ProgressBar {
    public HiveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
