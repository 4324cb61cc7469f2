// Stands in for the interface Realm's annotation processor generates for Interest.
package io.realm;

import cz.draretia.arviewer.mvp.model.Location;

/**
 * The backlink has only a getter here: Interest.realmSet$asset is not part of this interface.
 */
public interface cz_draretia_arviewer_mvp_model_InterestRealmProxyInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$imagePath();

    void realmSet$imagePath(String value);

    String realmGet$description();

    void realmSet$description(String value);

    Location realmGet$location();

    void realmSet$location(Location value);

    String realmGet$altitude();

    void realmSet$altitude(String value);

    String realmGet$category();

    void realmSet$category(String value);

    String realmGet$update();

    void realmSet$update(String value);

    RealmResults realmGet$asset();
}
