/*
 * Inflates the batch-select title layout into itself and starts gone, so callers must make it
 * visible; getTitleBar returns the bar view inside that layout.
 */
package com.belritra.innowkit.custom.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belritra.innowkit.R;

/**
 * Batch-select title bar, hidden until batch mode.
 */
public class BatchSelectTitleView extends FrameLayout {

    public BatchSelectTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_batch_select_title, this);
        setVisibility(GONE);
    }

    public View getTitleBar() {
        return findViewById(R.id.fl_batch_title_bar);
    }
}
