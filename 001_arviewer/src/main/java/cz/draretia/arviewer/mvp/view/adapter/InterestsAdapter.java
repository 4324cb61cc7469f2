/*
 * Shows a list of interests in a RecyclerView, filling each row with name, id, description,
 * coordinates, altitude and update text, and a button that opens the AR screen for that interest.
 * Images are not loaded during binding. Attached rows are tracked by position in listViewAttached,
 * and loadAllImages hands the ones not yet requested to an OnLoadBitmapListener, first just after
 * the first attach and then whenever scrolling stops. A payload bind whose first payload is a
 * Bitmap then replaces the row's progress bar, while a payload-less partial bind on an attached
 * row shows the default image.
 */
package cz.draretia.arviewer.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluejamesbond.text.DocumentView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.model.Location;
import cz.draretia.arviewer.mvp.view.activity.ARActivity;
import cz.draretia.arviewer.util.CoordinateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InterestsAdapter extends RecyclerView.Adapter<InterestsAdapter.ViewHolder> {

    /**
     * Used to start the AR activity from each row's button.
     */
    private final Context context;

    @Inject
    Resources resources;

    /**
     * May be null until setInterests is called; getItemCount then reports zero rows.
     */
    private List<Interest> interests;
    /**
     * Maps the adapter position of each attached row to whether its image has been requested:
     * false on attach, true once loadAllImages has taken it, removed on detach.
     */
    private final Map<Integer, Boolean> listViewAttached;
    /**
     * True until the first attach after construction or setInterests; that attach schedules
     * exactly one loadAllImages call.
     */
    private boolean initFirstAttachedViews;
    /**
     * Receives batches of rows to load; while it is null, loadAllImages still marks rows as
     * requested but sends nothing, so those rows are not offered again.
     */
    private OnLoadBitmapListener onLoadBitmapListener;

    /**
     * Holds the binding returned by the most recently constructed ViewHolder;
     * onDetachedFromRecyclerView unbinds it.
     */
    private Unbinder unbinder;

    public InterestsAdapter(Context context) {
        this.context = context;
        this.listViewAttached = new HashMap<>();
        this.initFirstAttachedViews = true;
    }

    public void registerOnLoadBitmapListener(OnLoadBitmapListener onLoadBitmapListener) {
        this.onLoadBitmapListener = onLoadBitmapListener;
    }

    public void unregisterOnLoadBitmapListener() {
        this.onLoadBitmapListener = null;
    }

    /**
     * No notify call is made here; resetting initFirstAttachedViews makes the next attached row
     * trigger a fresh image load.
     */
    public void setInterests(List<Interest> interests) {
        this.interests = interests;
        this.initFirstAttachedViews = true;
    }

    public List<Interest> getInterests() {
        return this.interests;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Once scrolling stops (state idle), rows that were attached during the scroll get their
        // images requested in one batch.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadAllImages();
                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Collects each attached row whose flag is still false as an (interest, position) pair, flips
     * the flag to true so later calls skip it, and passes the list to the listener, even when it
     * is empty. Example: with {3:true, 4:false, 5:false} the listener gets interests 4 and 5, and
     * all three flags end up true.
     */
    private void loadAllImages() {
        List<Pair<Interest, Integer>> interestsToLoad = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry :
                listViewAttached.entrySet()) {
            int position = entry.getKey();
            if (entry.getValue()) {
                continue;
            }
            if (onLoadBitmapListener != null) {
                // interests.get(position) relies on the stored position still lying within the
                // current list.
                interestsToLoad.add(new Pair<>(interests.get(position), position));
            }
            entry.setValue(true);
        }
        if (onLoadBitmapListener != null) {
            onLoadBitmapListener.onLoadBitmap(interestsToLoad);
        }
    }

    @NonNull
    @Override
    public InterestsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_interest, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull InterestsAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // False means the image has not been requested yet; re-attaching a position resets the
        // flag, so its image is requested again.
        listViewAttached.put(holder.getAdapterPosition(), false);
        // The first view attached after construction or setInterests loads, once the layout pass
        // has attached the other visible rows, all of them at once. Later rows wait for the scroll
        // to go idle.
        if (initFirstAttachedViews) {
            initFirstAttachedViews = false;
            holder.itemView.post(this::loadAllImages);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull InterestsAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removing the entry makes any later payload bind for this position do nothing, since both
        // payload branches check containsKey; the cleared bitmap and visible progress bar put the
        // recycled row back into its loading state.
        listViewAttached.remove(holder.getLayoutPosition());
        holder.interestImage.setImageBitmap(null);
        holder.progressBarImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(@NonNull InterestsAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Partial bind: the first payload is cast to Bitmap, and only rows still attached are
        // changed. A null Bitmap hides the progress bar but leaves whatever image is already set.
        if (!payloads.isEmpty()) {
            if (listViewAttached.containsKey(position)) {
                holder.progressBarImage.setVisibility(View.GONE);
                Bitmap interestImage = (Bitmap) payloads.get(0);
                if (interestImage != null) {
                    holder.interestImage.setImageBitmap(interestImage);
                }
            }
        } else {
            // With empty payloads the superclass forwards to the full two-argument bind below; for
            // an attached row the default image then replaces the loading state.
            super.onBindViewHolder(holder, position, payloads);
            if (listViewAttached.containsKey(position)) {
                holder.progressBarImage.setVisibility(View.GONE);
                holder.interestImage.setImageResource(R.drawable.ic_default_image);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InterestsAdapter.ViewHolder holder, int position) {
        // A full bind always resets the image to its loading state (null bitmap, visible progress
        // bar); the picture arrives later through a payload bind.
        Interest interest = interests.get(position);
        holder.interestName.setText(interest.getName());
        holder.interestID.setText(interest.getId());
        holder.interestImage.setImageBitmap(null);
        holder.progressBarImage.setVisibility(View.VISIBLE);
        // The lambda captures this row's interest, so the started ARActivity receives its id under
        // the extra key "interest_ID".
        holder.interestAR.setOnClickListener(v -> {
            Intent intent = new Intent(context, ARActivity.class);
            intent.putExtra("interest_ID", interest.getId());
            context.startActivity(intent);
        });
        holder.interestDescription.setText(interest.getDescription());
        Location location = interest.getLocation();
        // CoordinateUtils formats each value, and the LATITUDE or LONGITUDE constant selects the
        // axis.
        holder.interestLatitude.setText(CoordinateUtils.coordinateToString(location.getLatitude(), CoordinateUtils.LATITUDE));
        holder.interestLongitude.setText(CoordinateUtils.coordinateToString(location.getLongitude(), CoordinateUtils.LONGITUDE));
        holder.interestAltitude.setText(interest.getAltitude());
        holder.interestUpdate.setText(interest.getUpdate());
    }

    @Override
    public int getItemCount() {
        return interests == null ? 0 : interests.size();
    }

    /**
     * Declared as an inner class so that its constructor can store the binding in the adapter's
     * unbinder field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.interest_name)
        TextView interestName;

        @BindView(R.id.interest_id)
        TextView interestID;

        @BindView(R.id.interest_image)
        ImageView interestImage;

        @BindView(R.id.interest_image_progress)
        ProgressBar progressBarImage;

        @BindView(R.id.interest_ar)
        FloatingActionButton interestAR;

        @BindView(R.id.interest_description)
        DocumentView interestDescription;

        @BindView(R.id.interest_latitude)
        TextView interestLatitude;

        @BindView(R.id.interest_longitude)
        TextView interestLongitude;

        @BindView(R.id.interest_altitude)
        TextView interestAltitude;

        @BindView(R.id.interest_update)
        TextView interestUpdate;

        public ViewHolder(View view) {
            super(view);
            // Binds the annotated fields below and overwrites the adapter-wide unbinder with this
            // holder's binding.
            unbinder = ButterKnife.bind(this, view);
        }
    }
}
