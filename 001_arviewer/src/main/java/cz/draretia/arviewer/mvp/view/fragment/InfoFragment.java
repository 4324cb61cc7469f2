/*
 * Shows one asset's details in a card and drives the InfoFragmentPresenter through the fragment
 * lifecycle. onCreateView binds the views and hides the card, and onStart asks the presenter for
 * the asset. The asset comes back through showFetchAsset, which fills the text fields and requests
 * the image; the image result arrives in showFetchAssetImage. onStop and each result callback call
 * restore on the presenter, and onDestroyView unbinds the views before detaching the presenter.
 * The callbacks write to the bound view fields, which unbind sets to null.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluejamesbond.text.DocumentView;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.InfoFragmentContract;
import cz.draretia.arviewer.mvp.model.Asset;
import cz.draretia.arviewer.mvp.model.Location;
import cz.draretia.arviewer.mvp.presenter.fragment.InfoFragmentPresenter;
import cz.draretia.arviewer.util.CoordinateUtils;

import javax.inject.Inject;

public class InfoFragment extends BaseFragment implements InfoFragmentContract.InfoFragmentView {

    public static final String TAG = "InfoFragment";

    /**
     * Set by member injection. The lifecycle methods below call it without a null check, so
     * injection has to happen before onStart.
     */
    @Inject
    InfoFragmentPresenter infoFragmentPresenter;

    @BindView(R.id.asset_name)
    TextView assetName;
    @BindView(R.id.asset_id)
    TextView assetID;
    @BindView(R.id.asset_image_progress)
    ProgressBar progressBarImage;
    @BindView(R.id.asset_image)
    ImageView assetImage;
    @BindView(R.id.asset_description)
    DocumentView assetDescription;
    @BindView(R.id.asset_country)
    TextView assetCountry;
    @BindView(R.id.asset_region)
    TextView assetRegion;
    @BindView(R.id.asset_district)
    TextView assetDistrict;
    @BindView(R.id.asset_population)
    TextView assetPopulation;
    @BindView(R.id.asset_area)
    TextView assetArea;
    @BindView(R.id.asset_latitude)
    TextView assetLatitude;
    @BindView(R.id.asset_longitude)
    TextView assetLongitude;
    @BindView(R.id.asset_altitude)
    TextView assetAltitude;
    @BindView(R.id.asset_website)
    TextView assetWebsite;
    @BindView(R.id.asset_telephone_number)
    TextView assetTelephoneNumber;
    @BindView(R.id.asset_email)
    TextView assetEmail;
    @BindView(R.id.asset_address)
    TextView assetAddress;
    @BindView(R.id.asset_update)
    TextView assetUpdate;
    /**
     * Hidden in onCreateView and made visible only when showFetchAsset receives a non-null asset.
     */
    @BindView(R.id.direction_card_view)
    CardView cardView;

    /**
     * Returned by ButterKnife.bind. It stays null if onCreateView never ran, and the check in
     * onDestroyView allows for that.
     */
    private Unbinder unbinder;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);

        unbinder = ButterKnife.bind(this, view);

        cardView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start triggers a new fetch, so returning to the fragment reloads the details.
        infoFragmentPresenter.fetchAsset();
    }

    @Override
    public void onStop() {
        super.onStop();
        infoFragmentPresenter.restore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind throws IllegalStateException on a second call, and a null unbinder means the view
        // was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }

        infoFragmentPresenter.detach();
    }

    @Override
    public void showFetchAsset(Asset asset) {
        // restore runs before any view work, and it also runs for a null asset.
        infoFragmentPresenter.restore();

        // A null asset leaves the card as it was, which is hidden if nothing has been shown yet.
        if (asset != null) {
            cardView.setVisibility(View.VISIBLE);

            assetName.setText(asset.getName());
            assetID.setText(asset.getId());
            assetDescription.setText(asset.getDescription());

            // The image is requested for position 0. The old bitmap is then cleared and the
            // spinner is shown until showFetchAssetImage hides it.
            infoFragmentPresenter.fetchAssetImage(asset, 0);
            assetImage.setImageBitmap(null);
            progressBarImage.setVisibility(View.VISIBLE);

            assetCountry.setText(asset.getCountry());
            assetRegion.setText(asset.getRegion());
            assetDistrict.setText(asset.getDistrict());
            assetPopulation.setText(asset.getPopulation());
            assetArea.setText(asset.getArea());

            Location location = asset.getLocation();
            // Latitude and longitude are formatted by CoordinateUtils with a selector for each
            // axis. Altitude is shown exactly as the asset returns it.
            assetLatitude.setText(CoordinateUtils.coordinateToString(location.getLatitude(), CoordinateUtils.LATITUDE));
            assetLongitude.setText(CoordinateUtils.coordinateToString(location.getLongitude(), CoordinateUtils.LONGITUDE));
            assetAltitude.setText(asset.getAltitude());

            assetWebsite.setText(asset.getWeb());
            assetTelephoneNumber.setText(asset.getTelephoneNumber());
            assetEmail.setText(asset.getEmail());
            assetAddress.setText(asset.getAddress());
            assetUpdate.setText(asset.getUpdate());
        }
    }

    @Override
    public void showFetchAssetImage(Bitmap bitmap, int position) {
        infoFragmentPresenter.restore();
        // The spinner is hidden on every result, whether or not a bitmap arrived.
        progressBarImage.setVisibility(View.GONE);

        if (bitmap != null) {
            assetImage.setImageBitmap(bitmap);
        } else {
            // A null bitmap falls back to the default drawable, so a failed load never leaves an
            // empty image.
            assetImage.setImageResource(R.drawable.ic_default_image);
        }
    }

    @Override
    public void showNotification(String exceptionMessage) {
        try {
            // exceptionMessage is read as a string resource id. A non-numeric message throws
            // NumberFormatException and an unknown id throws Resources.NotFoundException, and
            // either one lands in the generic message below. For example, "abc" shows the
            // unexpected_exception text.
            Toast.makeText(getActivity(), resources.getString(Integer.parseInt(exceptionMessage)), Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            Toast.makeText(getActivity(), resources.getString(R.string.unexpected_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
