/*
 * Injects the activity before super.onCreate and shows the splash layout. It then posts a delayed
 * task on the main looper, which starts MainActivity and finishes the splash.
 */
package cz.draretia.arviewer.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.activity.SplashActivityContract;
import cz.draretia.arviewer.mvp.presenter.activity.SplashActivityPresenter;
import cz.draretia.arviewer.util.AppConstants;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Launcher screen: shows the splash for AppConstants.SPLASH_TIME ms, then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity implements SplashActivityContract.SplashActivityView {

    @Inject
    SplashActivityPresenter splashActivityPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, the order dagger-android uses for activities,
        // so they are set before the framework restores any state.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Handler and Looper.getMainLooper() make the task run on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing after startActivity takes the splash off the back stack, so Back from
            // MainActivity does not return to it.
            finish();
        }, AppConstants.SPLASH_TIME);
    }
}
