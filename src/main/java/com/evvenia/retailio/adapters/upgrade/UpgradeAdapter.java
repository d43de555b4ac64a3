/*
 * Pages through upgrade plans in a ViewPager, one page per UpgradeTile. instantiateItem inflates
 * plan_view, fills the name, description, price and feature list, adds the page to the container
 * and returns the page view itself as the page key. isViewFromObject matches pages by that
 * identity, and destroyItem removes the same view. Utility offers a static helper that sizes a
 * ListView to the total height of its rows.
 */
package com.evvenia.retailio.adapters.upgrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.evvenia.retailio.R;
import com.evvenia.retailio.constants.Currency;

import java.util.ArrayList;

public class UpgradeAdapter extends PagerAdapter {
    private final ArrayList<UpgradeTile> upgradeTiles;
    private final Context mContext;
    LayoutInflater layoutInflater;


    public UpgradeAdapter(Context mContext, ArrayList<UpgradeTile> upgradeTiles) {
        this.mContext = mContext;
        this.upgradeTiles = upgradeTiles;
    }

    @Override
    public int getCount() {
        return upgradeTiles.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // The inflater is fetched from the context on each page creation and kept in the field.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.plan_view, container, false);

        TextView planname = view.findViewById(R.id.planname);
        TextView description = view.findViewById(R.id.description);
        TextView price = view.findViewById(R.id.price);
        TextView pricedescription = view.findViewById(R.id.pricedescription);
        ListView items = view.findViewById(R.id.items);

        UpgradeTile upgradeTile = upgradeTiles.get(position);

        planname.setText(upgradeTiles.get(position).getName());
        description.setText(upgradeTiles.get(position).getDescription());
        // When the tile's isCurrency is true, Currency.RUPEE is prefixed to the price; otherwise
        // the price text is shown as is.
        price.setText(upgradeTile.isCurrency() ? Currency.RUPEE + upgradeTile.getPrice(): upgradeTile.getPrice());
        pricedescription.setText(upgradeTile.getPriceDescription());

        // Each string from the tile's items becomes one list_item row in the page's ListView.
        items.setAdapter(new ArrayAdapter(mContext, R.layout.list_item, upgradeTile.getItems()));

        //Adding the view to the ViewPageAdapter
        container.addView(view);

        items.setOnTouchListener((v, event) -> {
            // Disallow the touch request for parent scroll on touch of child view
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // The event is passed to the list's own handler by hand, and returning true marks it
            // consumed, so the list still scrolls and responds after the listener intercepts it.
            v.onTouchEvent(event);
            return true;
        });

        // The returned view is the key the pager later hands to isViewFromObject and destroyItem.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of plan_view to be a ConstraintLayout; any other root type
        // would throw ClassCastException here.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Reference equality works because instantiateItem returns the page view as its own key.
        return view == object;
    }


    public static class Utility {

        /**** Method for Setting the Height of the ListView dynamically. ****/
        public static void setListViewHeightBasedOnChildren(ListView listView) {
            ListAdapter listAdapter = listView.getAdapter();
            // With no adapter there are no rows to measure, so the height is left unchanged.
            if (listAdapter == null)
                return;

            // Starts from vertical padding and then adds each row's measured height.
            int height = listView.getPaddingTop() + listView.getPaddingBottom();
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, listView);
                // ViewGroup rows get wrap_content params before measuring, so the measure call has
                // layout params to read.
                if (listItem instanceof ViewGroup)
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // A measure spec of 0 is UNSPECIFIED in both directions, so each row reports its
                // natural size.
                listItem.measure(0, 0);
                height += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // One divider is added per gap between rows. For 3 rows of 40 px, padding of 10 px in
            // total and 2 px dividers: 10 + 120 + 2 × 2 = 134 px.
            params.height = height + listView.getDividerHeight() * (listAdapter.getCount() - 1);

            listView.setLayoutParams(params);
        }

    }
}
