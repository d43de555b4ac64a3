/*
 * Pages through home messages in a ViewPager, one page per HomeTile, showing its title and
 * description from the home_message layout. instantiateItem adds each page view to the container
 * and returns it as its own key, which isViewFromObject compares by identity and destroyItem
 * removes.
 */
package com.evvenia.retailio.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.evvenia.retailio.R;

import java.util.ArrayList;

public class HomeMessageAdapter extends PagerAdapter {
    private final Context mContext;
    private final ArrayList<HomeTile> homeTiles;
    LayoutInflater layoutInflater;

    public HomeMessageAdapter(Context context, ArrayList<HomeTile> homeTiles){
        this.mContext = context;
        this.homeTiles = homeTiles;
    }

    @Override
    public int getCount() {
        return this.homeTiles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the addView below is the only place the page joins the
        // container.
        View view = layoutInflater.inflate(R.layout.home_message, container, false);

        TextView textViewTitle = view.findViewById(R.id.title);
        TextView textViewDescription = view.findViewById(R.id.description);

        textViewTitle.setText(homeTiles.get(position).getTitle());
        textViewDescription.setText(homeTiles.get(position).getDescription());

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        // The cast requires the root of home_message to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        container.removeView((ConstraintLayout) object);
    }


}
