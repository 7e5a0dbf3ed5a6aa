/*
 * Behaves exactly as AppCompatTextView; its only constructor is the two-argument one that layout
 * inflation calls.
 */
package com.belritra.innowkit.custom.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextSkinView extends AppCompatTextView {

    public CustomTextSkinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
