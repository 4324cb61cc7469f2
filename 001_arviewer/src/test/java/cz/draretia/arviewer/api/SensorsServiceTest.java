package cz.draretia.arviewer.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import cz.draretia.arviewer.mvp.model.Orientation;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorsServiceTest {

    private final SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.SENSOR_SERVICE);
    private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);

    @Test
    public void readingGivesAzimuthPitchAndRollInDegrees() {
        shadowOf(sensorManager).addSensor(sensor);

        // Upright and turned 30° east of north; camera raised 20° (pitch -20); phone turned 10°
        // counterclockwise as the user sees it (roll -10)
        assertArrayEquals(new float[]{30f, 0f, 0f}, firstReading(phone(30, 90, 0)), 0.01f);
        assertArrayEquals(new float[]{0f, -20f, 0f}, firstReading(phone(0, 110, 0)), 0.01f);
        assertArrayEquals(new float[]{0f, 0f, -10f}, firstReading(phone(0, 90, 10)), 0.01f);
    }

    @Test
    public void laterReadingsKeepFourFifthsOfThePrevious() {
        shadowOf(sensorManager).addSensor(sensor);
        TestSubscriber<Orientation> orientations = subscribe();

        // As on a device, one event and its values array carry every reading
        SensorEvent event = SensorEventBuilder.newBuilder(sensor, phone(0, 90, 0)).build();
        shadowOf(sensorManager).sendSensorEventToListeners(event);
        System.arraycopy(phone(90, 90, 0), 0, event.values, 0, 4);
        shadowOf(sensorManager).sendSensorEventToListeners(event);

        // A turn of 90° east shows as about 17°
        assertArrayEquals(new float[]{0f, 17.09f}, new float[]{orientations.values().get(0).getAzimuth(),
                orientations.values().get(1).getAzimuth()}, 0.01f);
    }

    private float[] firstReading(float[] rotationVector) {
        TestSubscriber<Orientation> orientations = subscribe();
        send(rotationVector);
        orientations.dispose();
        // Cancelling unregisters the listener
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
        Orientation orientation = orientations.values().get(0);
        return new float[]{orientation.getAzimuth(), orientation.getPitch(), orientation.getRoll()};
    }

    private TestSubscriber<Orientation> subscribe() {
        return Flowable.create(new SensorsService(sensorManager), BackpressureStrategy.LATEST).test();
    }

    private void send(float[] rotationVector) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, rotationVector).build());
    }

    /**
     * The rotation vector (x, y, z, w) of a phone lying flat, raised by tilt about its X axis
     * (90: upright), turned by roll about its own Z axis (the screen's normal) and by heading
     * clockwise about the vertical.
     */
    private static float[] phone(double heading, double tilt, double roll) {
        double[] q = multiply(multiply(axisAngle(2, -heading), axisAngle(0, tilt)), axisAngle(2, roll));
        return new float[]{(float) q[0], (float) q[1], (float) q[2], (float) q[3]};
    }

    private static double[] axisAngle(int axis, double degrees) {
        double[] q = {0, 0, 0, Math.cos(Math.toRadians(degrees) / 2)};
        q[axis] = Math.sin(Math.toRadians(degrees) / 2);
        return q;
    }

    private static double[] multiply(double[] a, double[] b) {
        return new double[]{
                a[3] * b[0] + a[0] * b[3] + a[1] * b[2] - a[2] * b[1],
                a[3] * b[1] - a[0] * b[2] + a[1] * b[3] + a[2] * b[0],
                a[3] * b[2] + a[0] * b[1] - a[1] * b[0] + a[2] * b[3],
                a[3] * b[3] - a[0] * b[0] - a[1] * b[1] - a[2] * b[2]};
    }
}
