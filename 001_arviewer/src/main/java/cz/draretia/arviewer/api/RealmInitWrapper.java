package cz.draretia.arviewer.api;

/**
 * Wrapper interface made for dagger2.Lazy
 *
 * @see cz.draretia.arviewer.ARViewer - Getter DI
 */
public interface RealmInitWrapper {
    /**
     * Called from ARViewer.onCreate through Lazy, after injection has completed.
     */
    void init();
}
