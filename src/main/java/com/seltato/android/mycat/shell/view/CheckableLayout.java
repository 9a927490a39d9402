/*
 * Gives a LinearLayout a checked flag that its drawables can show. setChecked and toggle change
 * the flag and call refreshDrawableState, which calls onCreateDrawableState; there state_checked
 * is added to the layout's state while the flag is set, so a selector background switches its
 * drawable.
 */
package com.seltato.android.mycat.shell.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

// A LinearLayout whose checked state reaches its drawables (state_checked in a selector).
public class CheckableLayout extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips the refresh when nothing changes, so repeated calls with the same value cost
        // nothing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
