// Stands in for the interface Realm's annotation processor generates for Asset.
package io.realm;

import cz.draretia.arviewer.mvp.model.Location;

/**
 * Each Asset property has a realmGet$/realmSet$ pair. All of them except location and interests
 * are Strings, so numeric values such as population, area and altitude are read and written as
 * text.
 */
public interface cz_draretia_arviewer_mvp_model_AssetRealmProxyInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$infoImagePath();

    void realmSet$infoImagePath(String value);

    String realmGet$description();

    void realmSet$description(String value);

    String realmGet$symbolImagePath();

    void realmSet$symbolImagePath(String value);

    String realmGet$country();

    void realmSet$country(String value);

    String realmGet$region();

    void realmSet$region(String value);

    String realmGet$district();

    void realmSet$district(String value);

    String realmGet$population();

    void realmSet$population(String value);

    String realmGet$area();

    void realmSet$area(String value);

    /**
     * A linked object rather than two Strings; its latitude and longitude are themselves Strings
     * in the Location proxy interface.
     */
    Location realmGet$location();

    void realmSet$location(Location value);

    String realmGet$altitude();

    void realmSet$altitude(String value);

    String realmGet$web();

    void realmSet$web(String value);

    String realmGet$telephoneNumber();

    void realmSet$telephoneNumber(String value);

    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$address();

    void realmSet$address(String value);

    String realmGet$update();

    void realmSet$update(String value);

    /**
     * RealmList is used raw here, with no element type, so elements come back as Object unless
     * they are cast.
     */
    RealmList realmGet$interests();

    void realmSet$interests(RealmList value);
}
