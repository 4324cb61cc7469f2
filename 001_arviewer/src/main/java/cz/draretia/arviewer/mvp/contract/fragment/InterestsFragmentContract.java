/*
 * Pairs a view that shows a list of Interest objects, a bitmap for a list position and messages
 * with a presenter that fetches interests by category or by name and an interest's image by
 * position, and can detach and restore.
 */
package cz.draretia.arviewer.mvp.contract.fragment;

import android.graphics.Bitmap;

import cz.draretia.arviewer.mvp.model.Interest;

import java.util.List;

public interface InterestsFragmentContract {

    interface InterestsFragmentView {

        void showFetchInterests(List<Interest> interests);
        void showFetchInterestImage(Bitmap bitmap, int position);
        void showNotification(String message);

    }

    interface InterestsFragmentPresenter {

        void fetchFilteredInterests(String category);
        void fetchSearchedInterests(String name);
        void fetchInterestImage(Interest interest, int position);

        void detach();
        void restore();

    }

}
