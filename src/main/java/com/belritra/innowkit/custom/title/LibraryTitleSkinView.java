/*
 * Inflates the library title layout into itself and wires its back text to finish the host screen;
 * the other methods only change views that layout owns, so they work any time after construction.
 */
package com.belritra.innowkit.custom.title;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belritra.innowkit.R;

/**
 * Title bar with a back button, which finishes its activity, and a player icon.
 */
public class LibraryTitleSkinView extends FrameLayout {

    private final TextView tvBack;

    public LibraryTitleSkinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_library_title, this);
        tvBack = findViewById(R.id.tv_title_back);
        // The context is cast to Activity on each click, so a view built with any other context
        // fails only when back is tapped.
        tvBack.setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public View getTitleBar() {
        return findViewById(R.id.fl_title_bar);
    }

    public void hideBack(boolean hide) {
        tvBack.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * Arguments are drawable resource ids, with 0 meaning no drawable on that side.
     */
    public void setBackIcon(int left, int top, int right, int bottom) {
        tvBack.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void initPlayer() {
        findViewById(R.id.iv_title_player).setVisibility(VISIBLE);
    }
}
