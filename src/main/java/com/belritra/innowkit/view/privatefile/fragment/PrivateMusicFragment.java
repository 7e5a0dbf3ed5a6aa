/*
 * Page fragment for the music tab. It inflates the same fragment_private_space layout as the other
 * pages, and its view and listener setup run after view creation but have empty bodies. The
 * three-argument constructor accepts the title views and player service but stores none of them.
 */
package com.belritra.innowkit.view.privatefile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belritra.innowkit.R;
import com.belritra.innowkit.custom.title.BatchSelectTitleView;
import com.belritra.innowkit.custom.title.LibraryTitleSkinView;
import com.belritra.innowkit.music.player.PlayerServicePlus;

public class PrivateMusicFragment extends Fragment {

    /**
     * Used by the fragment manager when it restores the page.
     */
    public PrivateMusicFragment() {
    }

    /**
     * All three arguments are discarded; no field holds them.
     */
    public PrivateMusicFragment(LibraryTitleSkinView titleSkinView, BatchSelectTitleView batchSelectTitleView, PlayerServicePlus mPlayerServicePlus) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as the other private-space pages.
        return inflater.inflate(R.layout.fragment_private_space, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matches the other pages: view lookups first, then listener setup.
        initView(view);
        initDataBaseManagerListener();
    }

    private void initView(@NonNull View view) {

    }

    private void initDataBaseManagerListener() {

    }

}
