/*
 * Supplies a ViewPager with one page per string in the list. Each page is inflated from the banner
 * layout, and its image view is filled by passing that string to ImageUtils.loadLibraryBanner.
 * Pages are added to the container when created and removed when destroyed. The inflated view
 * itself is the page key, so isViewFromObject compares by identity.
 */
package com.belritra.innowkit.view.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.belritra.innowkit.R;
import com.belritra.innowkit.glide.ImageUtils;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, so getCount reads the list's current size on each call.
     */
    private List<String> list;

    public BannerPagerAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added explicitly below and returned as the
        // key.
        View item = LayoutInflater.from(container.getContext()).inflate(R.layout.include_banner_item, container, false);
        ImageView ivCover = item.findViewById(R.id.iv_cover);
        ImageUtils.loadLibraryBanner(container.getContext(), list.get(position), true , false, ivCover, R.color.color_1a323232);
        ivCover.setTag(position);
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
