/*
 * Reports line numbers relative to an origin chosen by the caller, using the SAX locator.
 */
package com.elnovio.commons.xml.parser;

import org.xml.sax.Locator;

public class LineCountingConfigHandler extends ExceptionHandlingConfigHandler {
    private int _topOfFileLineNumber = 0;
    private Locator _locator;

    public LineCountingConfigHandler(ConfigParser parser, boolean logErrorsOnly, boolean warnForInvalidColumn) {
        super( parser, logErrorsOnly, warnForInvalidColumn );
    }

    public void setDocumentLocator(Locator locator) {
        _locator = locator;
    }

    public int getLineNumber() {
        return _locator.getLineNumber() - _topOfFileLineNumber;
    }

    public void setCurrentLineNumber(int currentLineNumber) {
        _topOfFileLineNumber = _locator.getLineNumber() - currentLineNumber;
    }
}
