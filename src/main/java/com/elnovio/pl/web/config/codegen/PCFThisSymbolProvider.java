package com.elnovio.pl.web.config.codegen;

/**
 * Marker for the object that is passed as the receiver when a PCF method call is invoked.
 */
public interface PCFThisSymbolProvider {
}
