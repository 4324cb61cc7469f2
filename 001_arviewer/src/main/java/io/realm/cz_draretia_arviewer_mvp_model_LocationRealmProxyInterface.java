// Stands in for the interface Realm's annotation processor generates for Location.
package io.realm;

public interface cz_draretia_arviewer_mvp_model_LocationRealmProxyInterface {

    String realmGet$latitude();

    void realmSet$latitude(String value);

    String realmGet$longitude();

    void realmSet$longitude(String value);
}
