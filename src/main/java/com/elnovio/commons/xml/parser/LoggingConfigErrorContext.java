/*
 * Logs the message of each configuration error it receives at error level through the given logger
 * and counts how many it has received.
 */
package com.elnovio.commons.xml.parser;

import org.slf4j.Logger;

public class LoggingConfigErrorContext implements ConfigErrorContext {

    private Logger _logger;
    private int _errorCount = 0;

    public LoggingConfigErrorContext(Logger logger) {
        _logger = logger;
    }

    public void addError(ConfigurationError error) {
        _logger.error(error.getMessage());
        _errorCount++;
    }

    public int getErrorCount() {
        return _errorCount;
    }
}
