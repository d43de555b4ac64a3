/*
 * Supplies ViewPager onboarding pages from a list of OnBoardItem, one page per item.
 * instantiateItem inflates a page and sets its title, description and image from the item at that
 * position. It then adds the page to the container and returns the page view as its key.
 * destroyItem removes that view, and isViewFromObject compares by identity.
 */
package com.evvenia.retailio.adapters.onboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evvenia.retailio.R;

import java.util.List;

public class OnBoardAdapter extends PagerAdapter {

    Context context;
    List<OnBoardItem> mListScreen;

    public OnBoardAdapter(Context context, List<OnBoardItem> mListScreen) {
        this.context = context;
        this.mListScreen = mListScreen;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutScreen;
        layoutScreen = inflater.inflate(R.layout.layout_screen, null);
        ImageView img = layoutScreen.findViewById(R.id.intro_img);
        TextView title = (TextView) layoutScreen.findViewById(R.id.intro_title);
        TextView description = (TextView) layoutScreen.findViewById(R.id.intro_description);

        title.setText(mListScreen.get(position).getTitle());
        description.setText(mListScreen.get(position).getDescription());
        // getScreenImg is used as a drawable resource id.
        img.setImageResource(mListScreen.get(position).getScreenImg());

        container.addView(layoutScreen);
        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem added and returned, so removing it takes the
        // page out of the pager.
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
