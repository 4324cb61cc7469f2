/*
 * A latitude and longitude pair stored in Realm and read from JSON as strings, which the getters
 * parse to doubles on each call. getLocation turns the pair into an android.location.Location for
 * distance and coordinate work.
 */
package cz.draretia.arviewer.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.cz_draretia_arviewer_mvp_model_LocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Location extends RealmObject implements cz_draretia_arviewer_mvp_model_LocationRealmProxyInterface {

    @Expose
    @SerializedName("LATITUDE")
    private String latitude;
    @Expose
    @SerializedName("LONGITUDE")
    private String longitude;

    public Location() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmSet$, so the values land in the database if this object is already a
     * managed proxy.
     */
    public Location(final String latitude, final String longitude) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
    }

    public double getLatitude() {
        // Parses on every read: "50.08" gives 50.08, a null field throws NullPointerException, and
        // non-numeric text throws NumberFormatException.
        return Double.parseDouble(realmGet$latitude());
    }

    public void setLatitude(final String latitude) {
        realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return Double.parseDouble(realmGet$longitude());
    }

    public void setLongitude(final String longitude) {
        realmSet$longitude(longitude);
    }

    public android.location.Location getLocation() {
        // A new platform Location with a fixed provider name. Only latitude and longitude are set,
        // so accuracy, altitude and time keep their defaults.
        android.location.Location location = new android.location.Location("tempProvider");
        location.setLatitude(this.getLatitude());
        location.setLongitude(this.getLongitude());
        return location;
    }

    @Override
    public String realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public String realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public void realmSet$latitude(String value) {
        this.latitude = value;
    }

    @Override
    public void realmSet$longitude(String value) {
        this.longitude = value;
    }
}
