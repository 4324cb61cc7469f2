package cz.draretia.arviewer.api;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.model.Orientation;
import cz.draretia.arviewer.util.AppConstants;
import cz.draretia.arviewer.util.exception.SensorsException;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import javax.inject.Inject;

/**
 * Sensors service class. This class will passe device orientation
 *
 * @see cz.draretia.arviewer.ARViewer - Getter DI
 */
public class SensorsService implements FlowableOnSubscribe<Orientation> {

    private Sensor sensor;
    /**
     * Null until the first event, then holds the filtered values carried from one event to the
     * next.
     */
    private float[] sensorValues;

    private final float[] orientationValues;

    /**
     * Both are 4x4 matrices (16 floats); remapCoordinateSystem rejects the same array as input and
     * output, hence the second one.
     */
    private final float[] rotationMatrix;
    private final float[] updateRotationMatrix;

    private final SensorManager sensorManager;

    @Inject
    public SensorsService(@NonNull SensorManager sensorManager) {
        this.sensorManager = sensorManager;
        // getOrientation writes azimuth, pitch and roll in radians into these three slots.
        this.orientationValues = new float[3];
        this.rotationMatrix = new float[16];
        this.updateRotationMatrix = new float[16];
    }

    /**
     * Without a rotation vector sensor the stream fails with SensorsException and emits nothing.
     * Otherwise each event emits a new Orientation in degrees until cancel unregisters the
     * listener.
     */
    @Override
    public void subscribe(FlowableEmitter<Orientation> emitter) {
        // Get device sensor, we wanted rotation
        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Make sure device have rotation sensor
        if (this.sensor != null) {
            // Create sensor event listener
            SensorEventListener sensorEventListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // Make sure it is rotation sensor
                    if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                        // Apply lowPassFilter
                        sensorValues = lowPassFilter(event.values, sensorValues);
                        // Get device sensor values
                        SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorValues);
                        // Remap coordinates: device X stays X, device Z becomes Y
                        SensorManager.remapCoordinateSystem(rotationMatrix,SensorManager.AXIS_X, SensorManager.AXIS_Z, updateRotationMatrix);
                        // Get orientations from rotation matrix
                        SensorManager.getOrientation(updateRotationMatrix, orientationValues);
                        // Create orientation object
                        Orientation orientation = new Orientation();
                        // Set azimuth
                        orientation.setAzimuth((float) Math.toDegrees(orientationValues[0]));
                        // Set pitch
                        orientation.setPitch((float) Math.toDegrees(orientationValues[1]));
                        // Set roll
                        orientation.setRoll((float) Math.toDegrees(orientationValues[2]));
                        // Stream orientation values
                        emitter.onNext(orientation);
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    // Nothing to do here
                }
            };

            // Register sensor listener
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            // Set cancellable action
            emitter.setCancellable(() -> {
                // Unregister sensor event listener
                sensorManager.unregisterListener(sensorEventListener, sensor);
            });
        }
        else {
            // Stream error if is sensor == null
            emitter.onError(new SensorsException(Integer.toString(R.string.sensor_exception)));
        }
    }

    /**
     * Low pass sensor filter
     *
     * @param input new values
     * @param output our last values
     * @return filtered values
     */
    private float[] lowPassFilter(float[] input, float[] output) {
        // First event: with no history, a copy of the raw values is returned and becomes the state
        // for later calls, as the framework reuses the event's array.
        if (output == null)
            return input.clone();

        // Loops over input.length, so output must be at least as long as input.
        for (int i = 0; i < input.length; i++) {
            // Keeps 80% of the previous value and takes 20% of the new one. Example: previous 0.5,
            // new 1.0 gives 0.8*0.5 + 0.2*1.0 = 0.6.
            output[i] = AppConstants.ALPHA * output[i] + (1-AppConstants.ALPHA) * input[i];
        }
        return output;
    }

}
