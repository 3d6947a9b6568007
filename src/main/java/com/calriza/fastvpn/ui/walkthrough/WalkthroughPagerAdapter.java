/*
 * Feeds a ViewPager the walkthrough pages and reports taps back through a ProgressListener. The
 * page count comes from the pages list, but its strings are never read. instantiateItem picks a
 * fixed layout by position and sets two click listeners, one on the button and one on the whole
 * page, both carrying that position. It then adds the view to the container. The inflated view
 * itself serves as the page key, which is why isViewFromObject compares by identity and
 * destroyItem removes the object as a view.
 */
package com.calriza.fastvpn.ui.walkthrough;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.callback.ProgressListener;

import java.util.List;

public class WalkthroughPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> pages;
    /**
     * Package-visible so the two click listeners can reach it.
     */
    ProgressListener listener;

    public WalkthroughPagerAdapter(Context context, List<String> pages, ProgressListener listener) {
        super();
        this.context = context;
        this.pages = pages;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewGroup layout = null;
        // Only positions 0, 1 and 2 have a layout, so the pages list should hold at most three
        // entries.
        switch (position) {
            case 0: {
                layout = (ViewGroup) inflater.inflate(R.layout.fragment_walktrough_1
                        , container, false);
            }
            break;
            case 1: {
                layout = (ViewGroup) inflater.inflate(R.layout.fragment_walktrough_2
                        , container, false);
            }
            break;
            case 2: {
                layout = (ViewGroup) inflater.inflate(R.layout.fragment_walktrough_3
                        , container, false);
            }
            break;
        }
        Button next = layout.findViewById(R.id.textView);
        RelativeLayout relativeLayout = layout.findViewById(R.id.walktroughRelative);
        next.setOnClickListener(new PageButtonListener(this, position));
        relativeLayout.setOnClickListener(new PageLayoutListener(this, position));
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
