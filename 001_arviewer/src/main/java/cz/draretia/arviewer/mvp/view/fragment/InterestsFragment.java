/*
 * Lists interests in a RecyclerView and lets the user narrow them either by a category from the
 * options menu or by a free-text search. The fields filter and isFiltered hold the current term
 * and mode. They survive recreation through the saved-state bundle and decide in onStart which
 * presenter fetch runs. Results come back through showFetchInterests, which fills the adapter and
 * later broadcasts the list on the default EventBus. Images load on demand: the adapter reports
 * which rows need a bitmap, the presenter loads them, and showFetchInterestImage passes each
 * bitmap to the adapter as a change payload.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.InterestsFragmentContract;
import cz.draretia.arviewer.mvp.model.EventBusMessage;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.presenter.fragment.InterestsFragmentPresenter;
import cz.draretia.arviewer.mvp.view.adapter.InterestsAdapter;
import cz.draretia.arviewer.util.AppConstants;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InterestsFragment extends BaseFragment implements InterestsFragmentContract.InterestsFragmentView {

    /**
     * Bundle keys for filter and isFiltered.
     */
    private static final String FILTER = "filter";
    private static final String IS_FILTERED = "isFiltered";

    @Inject
    InterestsFragmentPresenter interestsFragmentPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    /**
     * The latest non-null list delivered. The delayed EventBus post reads it again when it runs.
     */
    private List<Interest> interests;

    /**
     * When isFiltered is true, filter holds a category label taken from resources. When it is
     * false, filter holds the last submitted search query.
     */
    private String filter;
    private boolean isFiltered;

    private InterestsAdapter interestsAdapter;
    private LinearLayoutManager mLayoutManager;

    public static InterestsFragment newInstance() {
        return new InterestsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_interests, container, false);

        unbinder = ButterKnife.bind(this, view);

        // A new adapter is built for each view, since onDestroyView drops the old one.
        interestsAdapter = new InterestsAdapter(getActivity());

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(interestsAdapter);
        // With no item animator, the frequent notifyItemChanged calls for images update rows
        // without animation.
        recyclerView.setItemAnimator(null);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs before onStart, so the mode is settled before the first fetch. A
        // fresh start means category mode with the all-items label.
        if (savedInstanceState == null) {

            isFiltered = true;
            filter = resources.getString(R.string.filter_all);

        } else {

            // On recreation, both values come from the bundle written in onSaveInstanceState.
            filter = savedInstanceState.getString(FILTER);
            isFiltered = savedInstanceState.getBoolean(IS_FILTERED);

        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start scrolls back to the top, then reloads using the saved mode and term.
        mLayoutManager.scrollToPositionWithOffset(0, 0);

        if (isFiltered) {

            interestsFragmentPresenter.fetchFilteredInterests(filter);

        } else {

            interestsFragmentPresenter.fetchSearchedInterests(filter);

        }

        // The listener is registered on each start and removed in onStop. It receives a batch of
        // (interest, position) pairs and calls restore once per batch, then sends one image
        // request per pair. The position comes back in showFetchInterestImage.
        interestsAdapter.registerOnLoadBitmapListener(
                (List<Pair<Interest, Integer>> listToLoadBitmap) -> {

                    interestsFragmentPresenter.restore();
                    for (Pair<Interest, Integer> pairInterest : listToLoadBitmap) {
                        interestsFragmentPresenter.fetchInterestImage(pairInterest.first, pairInterest.second);
                    }

                });
    }

    @Override
    public void onStop() {
        super.onStop();

        interestsFragmentPresenter.restore();
        interestsAdapter.unregisterOnLoadBitmapListener();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putString(FILTER, filter);
        savedInstanceState.putBoolean(IS_FILTERED, isFiltered);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind throws IllegalStateException on a repeat call, and null means the view was never
        // bound.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (interestsAdapter != null) {
            // Dropping the adapter ties its lifetime to the view, and onCreateView builds the next
            // one.
            interestsAdapter = null;
        }

        interestsFragmentPresenter.detach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, menuInflater);

        final MenuItem item = menu.findItem(R.id.menu_search);
        // The menu_search item's action view must be a SearchView, or this cast throws
        // ClassCastException.
        final SearchView searchView = (SearchView) item.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query switches to search mode, and the query becomes the term saved
                // for restarts.
                isFiltered = false;
                filter = query;
                interestsFragmentPresenter.fetchSearchedInterests(filter);

                // Clearing the text and iconifying collapses the SearchView after each search.
                searchView.setQuery("", false);
                searchView.setIconified(true);

                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone triggers no fetch; only a submit does.
                return false;
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();

        // Every handled filter item switches back to category mode, using the label from resources
        // as the filter. Other items, such as the search icon, keep the mode.
        boolean wasFiltered = isFiltered;
        isFiltered = true;

        // Each category case stores its label, fetches, and returns true to mark the item as
        // handled.
        switch (itemID) {

            case R.id.menu_filter_all:

                filter = resources.getString(R.string.filter_all);
                interestsFragmentPresenter.fetchFilteredInterests(filter);

                return true;

            case R.id.menu_filter_cognition:

                filter = resources.getString(R.string.filter_cognition);
                interestsFragmentPresenter.fetchFilteredInterests(filter);

                return true;

            case R.id.menu_filter_education:

                filter = resources.getString(R.string.filter_education);
                interestsFragmentPresenter.fetchFilteredInterests(filter);

                return true;

            case R.id.menu_filter_entertainment:

                filter = resources.getString(R.string.filter_entertainment);
                interestsFragmentPresenter.fetchFilteredInterests(filter);

                return true;

            case R.id.menu_filter_information:

                filter = resources.getString(R.string.filter_information);
                interestsFragmentPresenter.fetchFilteredInterests(filter);

                return true;

            default:
                isFiltered = wasFiltered;
                // Items not handled here go on to the framework's default handling.
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void showFetchInterests(List<Interest> interests) {
        // A null list is ignored, leaving both the adapter and the stored list unchanged.
        if (interests != null) {
            this.interests = interests;

            interestsFragmentPresenter.restore();

            interestsAdapter.setInterests(this.interests);
            interestsAdapter.notifyDataSetChanged();

            // The broadcast is delayed by AppConstants.DELAY milliseconds on the main thread. The
            // lambda reads this.interests when it runs, so if a newer list arrives within the
            // delay, both posts carry the newer list.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        EventBus.getDefault().post(new EventBusMessage(this.interests));
                    },
                    AppConstants.DELAY);
        }
    }

    @Override
    public void showFetchInterestImage(Bitmap bitmap, int position) {
        // The bitmap is passed as a payload so the adapter can update just that row. The position
        // is the one sent with fetchInterestImage.
        interestsAdapter.notifyItemChanged(position, bitmap);
    }

    @Override
    public void showNotification(String exceptionMessage) {
        try {
            // The message is parsed as a string resource id. A parse failure or a missing resource
            // falls back to the generic unexpected_exception text.
            Toast.makeText(getActivity(), resources.getString(Integer.parseInt(exceptionMessage)), Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            Toast.makeText(getActivity(), resources.getString(R.string.unexpected_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
