package com.elnovio.pl.web.auth;

import com.elnovio.pl.web.value.ButtonValueRenderer;

/**
 * Renderer for the login submit button; a recorded click is recorded as a login.
 */
public class LoginSubmitButtonRenderer extends ButtonValueRenderer {
    /**
     * Makes a recorded click of this button record a login instead of a plain click.
     */
    @Override
    protected String getOnRecordClick() {
        return "Recorder.recordLogin()";
    }
}
