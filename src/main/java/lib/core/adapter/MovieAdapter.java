/*
 * Feeds a RecyclerView from a list of lib.core.model.MovieItem: each cell is inflated from
 * item_movie, its two text views are looked up once in the ViewHolder, and binding copies the
 * item's title and rating into them.
 */
package lib.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlara.popularcinema.R;

import lib.core.model.MovieItem;

import java.util.ArrayList;

/**
 * One grid cell per movie, showing its channel title and rating.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MovieItem> items;

    public MovieAdapter(Context context, ArrayList<MovieItem> items) {
        this.context = context;
        // The adapter keeps the caller's list itself, not a copy, so item count and binding follow
        // whatever that list holds when the RecyclerView asks.
        this.items = items;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView rating;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.channel_title);
            rating = itemView.findViewById(R.id.channel_rating);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the cell the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MovieItem item = items.get(position);
        holder.title.setText(item.getChannelTitle());
        holder.rating.setText(item.getChannelRating());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
