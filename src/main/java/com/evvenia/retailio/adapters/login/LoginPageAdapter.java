/*
 * Supplies ViewPager pages for the login carousel from a list of LoginPageItem, one page per item.
 * instantiateItem inflates a fresh page, loads the item's image into it, adds the page to the
 * container and returns the page view as its key. destroyItem removes that same view again.
 * isViewFromObject matches by identity because the key and the view are the same object.
 */
package com.evvenia.retailio.adapters.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.evvenia.retailio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * Login carousel. Each page shows the image of one LoginPageItem. An item carries an image alone,
 * so the page's title and description views stay empty.
 */
public class LoginPageAdapter extends PagerAdapter {

    LayoutInflater layoutInflater;
    private final Context mContext;
    private final ArrayList<LoginPageItem> loginPageItems;

    public LoginPageAdapter(Context mContext, ArrayList<LoginPageItem> loginPageItems) {
        this.mContext = mContext;
        this.loginPageItems = loginPageItems;
    }

    @Override
    public int getCount() {
        return loginPageItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched again on every page creation and stored in the field.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to false, the returned view is the page root rather than the
        // container, so it can be added below and returned as the page key.
        View view = layoutInflater.inflate(R.layout.login_page_item, container, false);

        ImageView imageView = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.title);
        TextView description = view.findViewById(R.id.description);

        LoginPageItem item = loginPageItems.get(position);
        // Glide loads the image resource centre-cropped at high priority and shows a solid colour
        // while loading or if loading fails.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(
                        RequestOptions.centerCropTransform()
                                .placeholder(R.color.home_recycler_analytics_color)
                                .error(R.color.home_recycler_analytics_color)
                                .priority(Priority.HIGH))
                .into(imageView);
        imageView.setImageDrawable(mContext.getDrawable(item.getImage()));
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of login_page_item to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }
}
