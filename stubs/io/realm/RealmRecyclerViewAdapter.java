// Stand-in for RealmRecyclerViewAdapter from Realm's android-adapters, which is not served here.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A RecyclerView adapter over stored rows. With autoUpdate, while attached to a RecyclerView it
 * calls notifyDataSetChanged on the main looper after each change to the store.
 */
public abstract class RealmRecyclerViewAdapter<T, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {

    private final boolean hasAutoUpdates;
    @Nullable
    private final OrderedRealmCollection<T> adapterData;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean refreshPosted = new AtomicBoolean();
    private final Runnable listener = () -> {
        if (refreshPosted.compareAndSet(false, true)) {
            mainHandler.post(() -> {
                refreshPosted.set(false);
                notifyDataSetChanged();
            });
        }
    };

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (hasAutoUpdates && adapterData != null) {
            RealmStore.addListener(listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        RealmStore.removeListener(listener);
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    /** The row at index, or null past the end of the data (for footers a subclass adds). */
    @Nullable
    public T getItem(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Only indexes >= 0 are allowed. Input was: " + index);
        }
        if (adapterData == null || index >= adapterData.size()) {
            return null;
        }
        return adapterData.get(index);
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }
}
