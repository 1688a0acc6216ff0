/*
 * Stand-in for the CustomToggleButton library view, which no package registry serves: a plain
 * toggle button whose checked state the app reads and sets.
 */
package me.rishabhkhanna.customtogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class CustomToggleButton extends ToggleButton {
    public CustomToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
