package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.MainFragmentContract;

/**
 * AR viewer screen: the interests list and the map as two pages with tabs. The pager tells the
 * pages which one shows through setUserVisibleHint.
 */
public class MainFragment extends BaseFragment implements MainFragmentContract.MainFragmentView {

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // Child fragments, so they are injected through this fragment's injector.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? InterestsFragment.newInstance() : MapFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return resources.getString(position == 0 ? R.string.tab_interests : R.string.tab_map);
            }
        });
        ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);

        return view;
    }
}
