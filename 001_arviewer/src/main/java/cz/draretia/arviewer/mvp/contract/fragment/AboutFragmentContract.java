/*
 * Holds an empty nested view interface that declares no methods.
 */
package cz.draretia.arviewer.mvp.contract.fragment;

public interface AboutFragmentContract {

    interface AboutFragmentView {
    }

}
