/*
 * Builds each screen's view in code, a vertical LinearLayout with the title first and the subclass
 * layout below it, then calls the subclass hooks in a fixed order and turns permission results
 * into one of two callbacks.
 */
package com.belritra.innowkit.view.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belritra.innowkit.custom.title.LibraryTitleSkinView;

/**
 * Base screen: the content of getLayoutResId() under a base title, which shows only when needTitle().
 */
public abstract class BaseLinkActivity extends AppCompatActivity {

    protected LibraryTitleSkinView mTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new LibraryTitleSkinView(this, null);
        // needTitle and isHome run here, before onInitPresenters and initEvent, so they cannot
        // depend on state those later hooks set up.
        mTitle.setVisibility(needTitle() ? View.VISIBLE : View.GONE);
        mTitle.hideBack(isHome());
        root.addView(mTitle);
        // Inflating with root as parent attaches the layout after the title, so the content sits
        // below it.
        getLayoutInflater().inflate(getLayoutResId(), root);
        setContentView(root);
        // Presenters and events are set up only after setContentView, so both can find views by
        // id.
        onInitPresenters();
        initEvent(savedInstanceState);
    }

    protected abstract int getLayoutResId();

    protected abstract boolean isHome();

    protected abstract void onInitPresenters();

    protected abstract boolean needTitle();

    protected void initEvent(@Nullable Bundle savedInstanceState) {
    }

    protected boolean showImmersion() {
        return true;
    }

    public abstract void onPermissionGranted(int requestCode);

    public abstract void onPermissionNotGranted();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denial reports not granted, without the request code; only when every entry is
        // granted, or the array is empty, does onPermissionGranted get the code.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                onPermissionNotGranted();
                return;
            }
        }
        onPermissionGranted(requestCode);
    }
}
