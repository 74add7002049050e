/*
 * Exposes the PCF element that owns a symbol source.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.web.config.PCFElement;

public interface PCFJavaSymbolProvider {

  PCFElement getOwningElement();
}
