/*
 * Shows a private-space screen with three tabs (all, music, video) in a ViewPager2, each page
 * backed by a fragment. initEvent finds the views, pads the title bars when immersion is on, then
 * binds PlayerServicePlus. Data, pager and tabs are built only inside onServiceConnected, so each
 * fragment is constructed with the service taken from the binder. The activity registers itself as
 * the service's play-change listener, though its callbacks do nothing. onDestroy unbinds and drops
 * that registration.
 */
package com.belritra.innowkit.view.privatefile;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belritra.innowkit.R;
import com.belritra.innowkit.custom.title.BatchSelectTitleView;
import com.belritra.innowkit.custom.title.LibraryTitleSkinView;
import com.belritra.innowkit.music.player.PlayerServicePlus;
import com.belritra.innowkit.share.SharedPreferencesUtils;
import com.belritra.innowkit.view.base.BaseLinkActivity;
import com.belritra.innowkit.view.privatefile.fragment.PrivateAllFragment;
import com.belritra.innowkit.view.privatefile.fragment.PrivateMusicFragment;
import com.belritra.innowkit.view.privatefile.fragment.PrivateVideoFragment;
import com.belritra.innowkit.view.search.adapter.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kcode.lib.utils.StatusBarUtils;

import java.util.ArrayList;

public class PrivateSpaceActivity extends BaseLinkActivity implements PlayerServicePlus.PlayMusicChangeListener {

    private LibraryTitleSkinView titlePrivateSpace;
    private BatchSelectTitleView batchPrivateSpaceSelect;
    private TabLayout tabPrivateSpace;
    private ViewPager2 vpPrivateSpaceContent;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Tab labels, index-aligned with fragmentList; the tab mediator reads them by page position.
     */
    private ArrayList<String> titleList;
    private ArrayList<Fragment> fragmentList;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Null until the service connects, and cleared again on disconnect or destroy.
     */
    private PlayerServicePlus playerService;
    //播放服务连接
    private ServiceConnection mPlayerServiceConnection;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_private_space;
    }

    @Override
    protected boolean isHome() {
        return false;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected boolean needTitle() {
        return false;
    }

    @Override
    protected void initEvent(@Nullable Bundle savedInstanceState) {
        super.initEvent(savedInstanceState);
        // Must run before the padding below, which reads batchPrivateSpaceSelect; before this call
        // it is null.
        initView();
        if (showImmersion()) {
            // Adds status-bar height padding to both the inherited title bar and the batch-select
            // title bar.
            StatusBarUtils.setHeightAndPadding(this, mTitle.getTitleBar());
            StatusBarUtils.setHeightAndPadding(this, batchPrivateSpaceSelect.getTitleBar());
        }
        // Bound last; the pager stays empty until the connection callback fires.
        initPlayService();
    }

    /**
     * 初始化View
     */
    private void initView() {
        titlePrivateSpace = findViewById(R.id.title_private_space);
        batchPrivateSpaceSelect = findViewById(R.id.batch_private_space_select);
        tabPrivateSpace = findViewById(R.id.tab_private_space);
        vpPrivateSpaceContent = findViewById(R.id.vp_private_space_content);
    }

    private void initPlayService() {
        mPlayerServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast relies on PlayerServicePlus returning its LocalBinder from onBind.
                PlayerServicePlus.LocalBinder binder = (PlayerServicePlus.LocalBinder) service;
                playerService = binder.getService();
                // This registration is undone both in onServiceDisconnected and in onDestroy.
                playerService.setListener(PrivateSpaceActivity.this);
                // initData must run before initViewPager, which reads fragmentList and titleList.
                // Each new connection runs all three steps again and builds new fragments and a
                // new adapter.
                initData();
                initViewPager();
                initListener();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                /*此回调仅在与服务建立意外断开连接时被调用，并不会在unbindService时调用
                 * bindService时立即返回true, 服务连接返回代理类*/
                playerService.removeListener(PrivateSpaceActivity.this);
                playerService = null;
            }
        };
        Intent intent = new Intent(PrivateSpaceActivity.this, PlayerServicePlus.class);
        // 绑定服务
        bindService(intent, mPlayerServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Order must match fragmentList: index 0 is all, 1 is music, 2 is video.
        titleList = new ArrayList<>();
        titleList.add(getString(R.string.all));
        titleList.add(getString(R.string.tab_music));
        titleList.add(getString(R.string.tab_video));

        fragmentList = new ArrayList<>();
        // All three fragments share the same two title views and the service captured at this
        // moment.
        fragmentList.add(new PrivateAllFragment(titlePrivateSpace, batchPrivateSpaceSelect, playerService));
        fragmentList.add(new PrivateMusicFragment(titlePrivateSpace, batchPrivateSpaceSelect, playerService));
        fragmentList.add(new PrivateVideoFragment(titlePrivateSpace, batchPrivateSpaceSelect, playerService));

        //初始化Title
        titlePrivateSpace.hideBack(false);
        String mode = SharedPreferencesUtils.getKey(PrivateSpaceActivity.this, "NIGHT_MODE");
        // Only a stored value equal to "NIGHT_MODE" selects ic_back; any other value selects
        // ic_back_black.
        if (mode.equals("NIGHT_MODE")) {
            titlePrivateSpace.setBackIcon(R.drawable.ic_back, 0, 0, 0);
        } else {
            titlePrivateSpace.setBackIcon(R.drawable.ic_back_black, 0, 0, 0);
        }
        titlePrivateSpace.initPlayer();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Uses the activity's fragment manager and lifecycle, so pages live as long as the
        // activity.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        // 设置预先加载的页面数量
        vpPrivateSpaceContent.setOffscreenPageLimit(1);
        // With a limit of 1 and three pages, sitting on page 1 keeps pages 0 and 2 alive too. On
        // page 0, page 2 may be dropped.
        vpPrivateSpaceContent.setAdapter(viewPagerAdapter);
        tabPrivateSpace.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Created after setAdapter because attach requires the ViewPager2 to already have an
        // adapter.
        tabLayoutMediator = new TabLayoutMediator(tabPrivateSpace, vpPrivateSpaceContent, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position runs 0 to 2, indexing titleList in step with fragmentList.
                tab.setText(titleList.get(position));
            }
        });
        // Builds one tab per adapter item and keeps tab selection and page in sync from here on.
        tabLayoutMediator.attach();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
    }

    @Override
    public void onPermissionNotGranted() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPlayerServiceConnection is set before bindService, so being non-null means a bind was
        // requested.
        if (mPlayerServiceConnection != null) {
            unbindService(mPlayerServiceConnection);
        }
        // Unbinding does not touch playerService, so the listener is removed and the reference
        // cleared here.
        if (playerService != null) {
            playerService.removeListener(this);
            playerService = null;
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
    }

    /**
     * Required by PlayMusicChangeListener; play changes are ignored on this screen.
     */
    @Override
    public void onCurrentPlayMusicChanged(Object data, int position) {
    }

    @Override
    public void onClearAllPlayMusic() {
    }
}
