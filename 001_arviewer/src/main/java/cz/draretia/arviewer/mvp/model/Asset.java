/*
 * A place record stored in Realm and filled from JSON by Gson, where each @SerializedName maps an
 * upper-case key to a field. Every public getter and setter goes through the matching realmGet$ or
 * realmSet$ accessor rather than the field. A managed Realm proxy that overrides those accessors
 * therefore reads and writes the database, while an unmanaged instance just uses its own fields.
 * The asset owns a list of Interest objects, and each Interest links back to the assets that list
 * it.
 */
package cz.draretia.arviewer.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.cz_draretia_arviewer_mvp_model_AssetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Asset extends RealmObject implements cz_draretia_arviewer_mvp_model_AssetRealmProxyInterface {

    /**
     * Primary key: Realm keeps at most one stored Asset per id, and the JSON key ID fills it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ID")
    private String id;
    @Expose
    @SerializedName("NAME")
    private String name;
    @Expose
    @SerializedName("INFO_IMAGE_PATH")
    private String infoImagePath;
    @Expose
    @SerializedName("DESCRIPTION")
    private String description;
    @Expose
    @SerializedName("SYMBOL_IMAGE_PATH")
    private String symbolImagePath;
    @Expose
    @SerializedName("COUNTRY")
    private String country;
    @Expose
    @SerializedName("REGION")
    private String region;
    @Expose
    @SerializedName("DISTRICT")
    private String district;
    /**
     * Population, area and altitude are kept as the text the JSON carries, and nothing in this
     * class parses them.
     */
    @Expose
    @SerializedName("POPULATION")
    private String population;
    @Expose
    @SerializedName("AREA")
    private String area;
    /**
     * Nested Realm object that holds latitude and longitude as strings. It stays null when the
     * JSON has no LOCATION key.
     */
    @Expose
    @SerializedName("LOCATION")
    private Location location;
    @Expose
    @SerializedName("ALTITUDE")
    private String altitude;
    @Expose
    @SerializedName("WEB")
    private String web;
    @Expose
    @SerializedName("TELEPHONE_NUMBER")
    private String telephoneNumber;
    @Expose
    @SerializedName("EMAIL")
    private String email;
    @Expose
    @SerializedName("ADDRESS")
    private String address;
    /**
     * Kept as raw text from the UPDATE key, with no date parsing here.
     */
    @Expose
    @SerializedName("UPDATE")
    private String update;
    /**
     * Filled from the INTERESTS array. Interest declares its asset back-link against this field's
     * name, so renaming the field breaks that link.
     */
    @Expose
    @SerializedName("INTERESTS")
    private RealmList<Interest> interests;

    /**
     * When Realm instantiates this class as a managed proxy, the object context is injected before
     * any accessor runs. A plain new Asset() skips this and stays unmanaged.
     */
    public Asset() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$id instead of the field, so the value comes from the database when
     * this object is a managed proxy.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * Realm refuses to change the primary key of an object already stored, so the id has to be set
     * before the object is saved.
     */
    public void setId(final String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {
        realmSet$name(name);
    }

    public String getInfoImagePath() {
        return realmGet$infoImagePath();
    }

    public void setInfoImagePath(final String infoImagePath) {
        realmSet$infoImagePath(infoImagePath);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(final String description) {
        realmSet$description(description);
    }

    public String getSymbolImagePath() {
        return realmGet$symbolImagePath();
    }

    public void setSymbolImagePath(final String symbolImagePath) {
        realmSet$symbolImagePath(symbolImagePath);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(final String country) {
        realmSet$country(country);
    }

    public String getRegion() {
        return realmGet$region();
    }

    public void setRegion(final String region) {
        realmSet$region(region);
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(final String district) {
        realmSet$district(district);
    }

    public String getPopulation() {
        return realmGet$population();
    }

    public void setPopulation(final String population) {
        realmSet$population(population);
    }

    public String getArea() {
        return realmGet$area();
    }

    public void setArea(final String area) {
        realmSet$area(area);
    }

    /**
     * Returns the nested Location. Its coordinate getters parse the stored strings and throw if
     * those strings are null or not numbers.
     */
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

    public String getWeb() {
        return realmGet$web();
    }

    public void setWeb(final String web) {
        realmSet$web(web);
    }

    public String getTelephoneNumber() {
        return realmGet$telephoneNumber();
    }

    public void setTelephoneNumber(final String telephoneNumber) {
        realmSet$telephoneNumber(telephoneNumber);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(final String email) {
        realmSet$email(email);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(final String address) {
        realmSet$address(address);
    }

    public String getUpdate() {
        return realmGet$update();
    }

    public void setUpdate(final String update) {
        realmSet$update(update);
    }

    /**
     * When the object is managed this returns the live list, so changes to it are written to Realm
     * and need a write transaction.
     */
    public RealmList<Interest> getInterests() {
        return realmGet$interests();
    }

    /**
     * Replaces the whole interests list through the accessor, and an empty list clears every link.
     */
    public void setInterests(final RealmList<Interest> interests) {
        realmSet$interests(interests);
    }

    /**
     * Unmanaged forms of the proxy interface accessors: each one reads its backing field directly,
     * and a managed proxy overrides them to read from the database instead.
     */
    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public String realmGet$altitude() {
        return this.altitude;
    }

    @Override
    public String realmGet$area() {
        return this.area;
    }

    @Override
    public String realmGet$country() {
        return this.country;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$district() {
        return this.district;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$infoImagePath() {
        return this.infoImagePath;
    }

    /**
     * The proxy interface declares this with a raw RealmList, and getInterests returns it typed as
     * RealmList<Interest>.
     */
    @Override
    public RealmList realmGet$interests() {
        return this.interests;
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
    public String realmGet$population() {
        return this.population;
    }

    @Override
    public String realmGet$region() {
        return this.region;
    }

    @Override
    public String realmGet$symbolImagePath() {
        return this.symbolImagePath;
    }

    @Override
    public String realmGet$telephoneNumber() {
        return this.telephoneNumber;
    }

    @Override
    public String realmGet$update() {
        return this.update;
    }

    @Override
    public String realmGet$web() {
        return this.web;
    }

    /**
     * Setters that match the getters above: each writes its field directly in an unmanaged object.
     */
    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public void realmSet$altitude(String value) {
        this.altitude = value;
    }

    @Override
    public void realmSet$area(String value) {
        this.area = value;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$district(String value) {
        this.district = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    /**
     * Sets the primary key field without checks, and uniqueness is enforced only when the object
     * is stored.
     */
    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$infoImagePath(String value) {
        this.infoImagePath = value;
    }

    /**
     * Stores the reference as given, so an unmanaged Asset shares the caller's list rather than
     * holding a copy.
     */
    @Override
    public void realmSet$interests(RealmList value) {
        this.interests = value;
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
    public void realmSet$population(String value) {
        this.population = value;
    }

    @Override
    public void realmSet$region(String value) {
        this.region = value;
    }

    @Override
    public void realmSet$symbolImagePath(String value) {
        this.symbolImagePath = value;
    }

    @Override
    public void realmSet$telephoneNumber(String value) {
        this.telephoneNumber = value;
    }

    @Override
    public void realmSet$update(String value) {
        this.update = value;
    }

    @Override
    public void realmSet$web(String value) {
        this.web = value;
    }
}
