/*
 * Screen that runs an asset import through ImportFragmentPresenter while a non-cancelable progress
 * dialog is shown. The import starts on the main thread after AppConstants.DELAY; if it throws,
 * the message is shown and hideProgressDialog closes the dialog and leaves the screen with a back
 * press. Tearing down the view cancels a pending start, dismisses the dialog and detaches the
 * presenter.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.ImportFragmentContract;
import cz.draretia.arviewer.mvp.presenter.fragment.ImportFragmentPresenter;
import cz.draretia.arviewer.util.AppConstants;

import javax.inject.Inject;

public class ImportFragment extends BaseFragment implements ImportFragmentContract.ImportFragmentView {

    @Inject
    ImportFragmentPresenter importFragmentPresenter;

    private ProgressDialog progressDialog;

    /**
     * Main-looper handler, so the delayed import runs on the UI thread and can be cancelled in
     * onDestroyView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ImportFragment() {
    }

    public static ImportFragment newInstance() {
        return new ImportFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_import, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is created before the delayed call is posted, so progressDialog is already
        // set when onDestroyView dismisses it.
        showProgressDialog();
        handler.postDelayed(() -> {
            try {
                importFragmentPresenter.importAsset();
            } catch (Exception e) {
                // getMessage may be null or plain text rather than a resource id; showNotification
                // then falls back to the generic error string.
                showNotification(e.getMessage());
                hideProgressDialog();
            }
        }, AppConstants.DELAY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view destroyed within the delay neither starts the import nor leaves its dialog
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        importFragmentPresenter.detach();
    }

    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(resources.getString(R.string.import_status));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Also leaves the screen, not just the dialog, so after an import failure the user goes
        // back.
        getActivity().onBackPressed();
    }

    @Override
    public void showNotification(String message) {
        try {
            // The message is parsed as a string resource id; anything that fails to parse or
            // resolve shows unexpected_exception instead.
            Toast.makeText(getActivity(), resources.getString(Integer.parseInt(message)), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), resources.getString(R.string.unexpected_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
