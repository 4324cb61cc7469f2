package cz.draretia.arviewer.api;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Database service class. This class will initialize database
 *
 * @see cz.draretia.arviewer.ARViewer - Getter DI
 */
public class DatabaseService implements RealmInitWrapper {

    private final Application application;

    public DatabaseService(Application application) {
        this.application = application;
    }

    /**
     * Order matters: the no-argument RealmConfiguration.Builder needs Realm.init to have run
     * first. The result becomes the default used by Realm.getDefaultInstance().
     */
    @Override
    public void init() {
        // Initialize our singleton object
        Realm.init(application);
        // Setup default database configuration
        RealmConfiguration configuration = new RealmConfiguration.Builder().build();
        // Set default configuration
        Realm.setDefaultConfiguration(configuration);
    }

}
