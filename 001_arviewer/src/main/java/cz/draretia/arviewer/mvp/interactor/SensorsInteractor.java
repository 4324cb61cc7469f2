/*
 * Turns a SensorsService into a stream of Orientation values.
 */
package cz.draretia.arviewer.mvp.interactor;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.api.SensorsService;
import cz.draretia.arviewer.mvp.model.Orientation;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Provider;

public class SensorsInteractor {

    private final Provider<SensorsService> sensorsProvider;

    @Inject
    public SensorsInteractor(@NonNull Provider<SensorsService> sensorsProvider) {
        this.sensorsProvider = sensorsProvider;
    }

    @NonNull
    public Flowable<Orientation> getOrientation() {
        // A service is taken from the provider per call and used as the subscribe callback; LATEST
        // drops stale readings when the subscriber is slower than the sensors.
        return Flowable.create(sensorsProvider.get(), BackpressureStrategy.LATEST);
    }

}
