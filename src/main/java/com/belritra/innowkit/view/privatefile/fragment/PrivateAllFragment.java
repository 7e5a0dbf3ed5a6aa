/*
 * Page fragment for the "all" tab. It inflates fragment_private_space and, once the view exists,
 * looks up the title text, the recycler list and the no-data frame. Title views and the player
 * service arrive through the three-argument constructor and are only stored. A page recreated
 * through the no-argument constructor keeps those three fields null.
 */
package com.belritra.innowkit.view.privatefile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.innowkit.R;
import com.belritra.innowkit.custom.text.CustomTextSkinView;
import com.belritra.innowkit.custom.title.BatchSelectTitleView;
import com.belritra.innowkit.custom.title.LibraryTitleSkinView;
import com.belritra.innowkit.music.player.PlayerServicePlus;

public class PrivateAllFragment extends Fragment {

    /**
     * Set only by the three-argument constructor.
     */
    private LibraryTitleSkinView mPrivateAllTitleSkinView;
    private BatchSelectTitleView mPrivateAllBatchSelectTitleView;
    private PlayerServicePlus mPrivateAllPlayerServicePlus;
    private CustomTextSkinView tvPrivateCommonTitle;
    private RecyclerView rvPrivateCommonList;
    private FrameLayout flNoData;

    /**
     * Used by the fragment manager when it restores the page.
     */
    public PrivateAllFragment() {
    }

    public PrivateAllFragment(LibraryTitleSkinView titleSkinView, BatchSelectTitleView batchSelectTitleView, PlayerServicePlus mPlayerServicePlus) {
        this.mPrivateAllTitleSkinView = titleSkinView;
        this.mPrivateAllBatchSelectTitleView = batchSelectTitleView;
        this.mPrivateAllPlayerServicePlus = mPlayerServicePlus;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_private_space, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so the lookups work on the finished view.
        initView(view);
        initDataBaseManagerListener();
    }

    private void initView(@NonNull View view) {
        // These three views exist only between view creation and view destruction.
        tvPrivateCommonTitle = view.findViewById(R.id.tv_private_common_title);
        rvPrivateCommonList = view.findViewById(R.id.rv_private_common_list);
        flNoData = view.findViewById(R.id.fl_no_data);
    }

    private void initDataBaseManagerListener() {

    }

}
