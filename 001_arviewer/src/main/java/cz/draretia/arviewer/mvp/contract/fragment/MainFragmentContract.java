/*
 * Holds an empty nested view interface with no methods to implement.
 */
package cz.draretia.arviewer.mvp.contract.fragment;

public interface MainFragmentContract {

    interface MainFragmentView {
    }

}
