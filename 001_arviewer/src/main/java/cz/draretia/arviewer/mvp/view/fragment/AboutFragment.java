/*
 * Inflates the about layout and nothing else. Injection comes from BaseFragment, and newInstance
 * needs no arguments.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.AboutFragmentContract;

/**
 * Shows the about screen.
 */
public class AboutFragment extends BaseFragment implements AboutFragmentContract.AboutFragmentView {

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
