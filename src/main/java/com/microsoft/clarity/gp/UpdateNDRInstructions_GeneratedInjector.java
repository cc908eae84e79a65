package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.UpdateNDRInstructions;

/**
 * Hilt injector for UpdateNDRInstructions (the UpdateNDRInstructions_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface UpdateNDRInstructions_GeneratedInjector {
    void B0(UpdateNDRInstructions updateNDRInstructions);
}
