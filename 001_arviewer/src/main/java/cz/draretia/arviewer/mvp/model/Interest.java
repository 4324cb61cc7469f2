/*
 * A point of interest that belongs to an Asset, stored in Realm and filled from JSON by Gson
 * through the upper-case @SerializedName keys. Public getters and setters go through the realmGet$
 * and realmSet$ accessors, so a managed proxy can serve them from the database. The asset field
 * has no JSON key and no public setter; Realm derives it from every Asset whose interests list
 * holds this object.
 */
package cz.draretia.arviewer.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.cz_draretia_arviewer_mvp_model_InterestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Interest extends RealmObject implements cz_draretia_arviewer_mvp_model_InterestRealmProxyInterface {

    /**
     * Primary key: Realm keeps at most one stored Interest per id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ID")
    private String id;
    @Expose
    @SerializedName("NAME")
    private String name;
    @Expose
    @SerializedName("IMAGE_PATH")
    private String imagePath;
    @Expose
    @SerializedName("DESCRIPTION")
    private String description;
    @Expose
    @SerializedName("LOCATION")
    private Location location;
    @Expose
    @SerializedName("ALTITUDE")
    private String altitude;
    @Expose
    @SerializedName("CATEGORY")
    private String category;
    @Expose
    @SerializedName("UPDATE")
    private String update;

    /**
     * Back-link that Realm computes from Asset.interests, listing every stored Asset whose list
     * contains this interest. It exists only on managed objects.
     */
    @LinkingObjects("interests")
    private RealmResults<Asset> asset;

    /**
     * Injects the Realm context when the object is built as a managed proxy, then clears asset so
     * an unmanaged Interest returns null from getAsset rather than a result set.
     */
    public Interest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$asset(null);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(final String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {
        realmSet$name(name);
    }

    public String getImagePath() {
        return realmGet$imagePath();
    }

    public void setImagePath(final String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(final String description) {
        realmSet$description(description);
    }

    public Location getLocation() {
        return realmGet$location();
    }

    public void setLocation(final Location location) {
        realmSet$location(location);
    }

    public String getAltitude() {
        return realmGet$altitude();
    }

    public void setAltitude(final String altitude) {
        realmSet$altitude(altitude);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(final String category) {
        realmSet$category(category);
    }

    public String getUpdate() {
        return realmGet$update();
    }

    public void setUpdate(final String update) {
        realmSet$update(update);
    }

    /**
     * Returns null for an unmanaged Interest. For a managed one it returns a live result that can
     * hold zero, one or several assets.
     */
    public RealmResults<Asset> getAsset() {
        return realmGet$asset();
    }

    /**
     * Unmanaged accessors read and write the backing fields directly, and a managed proxy
     * overrides them.
     */
    @Override
    public String realmGet$altitude() {
        return this.altitude;
    }

    /**
     * Raw RealmResults as the proxy interface declares it, and getAsset returns it typed as
     * RealmResults<Asset>.
     */
    @Override
    public RealmResults realmGet$asset() {
        return this.asset;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$imagePath() {
        return this.imagePath;
    }

    @Override
    public Location realmGet$location() {
        return this.location;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$update() {
        return this.update;
    }

    @Override
    public void realmSet$altitude(String value) {
        this.altitude = value;
    }

    /**
     * Within this class only the constructor calls this, to set the back-link to null.
     */
    public void realmSet$asset(RealmResults value) {
        this.asset = value;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    /**
     * Writes the primary key without checks, and uniqueness is enforced only when the object is
     * stored.
     */
    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$imagePath(String value) {
        this.imagePath = value;
    }

    @Override
    public void realmSet$location(Location value) {
        this.location = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$update(String value) {
        this.update = value;
    }
}
