package com.kcode.lib.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the outside library's StatusBarUtils, which no registry serves: only the member that
 * this project calls.
 */
public class StatusBarUtils {

    /**
     * Adds the status-bar height to the view's height and top padding, so its content sits below
     * the status bar.
     */
    public static void setHeightAndPadding(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height += height;
        view.setLayoutParams(params);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
