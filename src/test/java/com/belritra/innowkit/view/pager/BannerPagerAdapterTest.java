/*
 * Checks that the banner adapter makes one page per image path, shows a placeholder colour before
 * the decoded bitmap arrives through Glide, and removes a page's view on destroyItem.
 */
package com.belritra.innowkit.view.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.belritra.innowkit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerPagerAdapterTest {

    @Test
    public void onePagePerImageWithPlaceholderThenImage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(activity.getCacheDir(), "banner" + i + ".png");
            // Two small solid-colour PNGs are written to the cache directory so Glide has real
            // files to decode.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(i == 0 ? Color.RED : Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        BannerPagerAdapter adapter = new BannerPagerAdapter(paths);
        pager.setAdapter(adapter);
        // Measuring and laying out at 100 by 100 makes the pager create its pages; with the
        // default offscreen limit of one, both pages exist.
        pager.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 100, 100);

        assertEquals(2, pager.getChildCount());
        ImageView[] covers = new ImageView[2];
        for (int i = 0; i < 2; i++) {
            ImageView cover = pager.getChildAt(i).findViewById(R.id.iv_cover);
            // Children may come in any order, so each cover is stored by the position held in its
            // tag.
            covers[(Integer) cover.getTag()] = cover;
            // Before loading finishes, each cover shows the placeholder colour drawable.
            assertEquals(0x1a323232, ((ColorDrawable) cover.getDrawable()).getColor());
        }
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
        // Glide's finished loads reach the views.
        for (int i = 0; i < 100 && !(covers[0].getDrawable() instanceof BitmapDrawable && covers[1].getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(covers[0].getDrawable() instanceof BitmapDrawable);
        assertTrue(covers[1].getDrawable() instanceof BitmapDrawable);

        // The banner item's root is iv_cover itself, so the cover is the page.
        adapter.destroyItem(pager, 0, covers[0]);
        // Passing the cover as the page object detaches it from the pager, leaving one child.
        assertNull(covers[0].getParent());
        assertEquals(1, pager.getChildCount());
    }
}
