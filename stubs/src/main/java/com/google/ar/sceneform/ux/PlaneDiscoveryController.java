// Stand-in for Sceneform (no camera or renderer here): the hint shown while looking for planes.
package com.google.ar.sceneform.ux;

import android.view.View;

/**
 * Shows or hides a hint view asking the user to move the phone.
 */
public class PlaneDiscoveryController {

    private View instructionView;
    private boolean shown = true;

    /**
     * Hides the hint.
     */
    public void hide() {
        shown = false;
        if (instructionView != null) {
            instructionView.setVisibility(View.GONE);
        }
    }

    /**
     * @param instructionView the hint to use, or null for none; it follows the current state
     */
    public void setInstructionView(View instructionView) {
        this.instructionView = instructionView;
        if (instructionView != null) {
            instructionView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @return false once {@link #hide()} was called
     */
    public boolean isShown() {
        return shown;
    }
}
