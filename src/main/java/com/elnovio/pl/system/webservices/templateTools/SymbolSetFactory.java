/*
 * Creates SymbolSet instances behind the ISymbolSet interface, either empty or constructed from an
 * existing symbol set.
 */
package com.elnovio.pl.system.webservices.templateTools;

import com.elnovio.pl.system.expression.ISymbolSet;
import com.elnovio.pl.system.expression.SymbolSet;

public class SymbolSetFactory {
  public ISymbolSet createSymbolSet() {
    return new SymbolSet();
  }

  public ISymbolSet createSymbolSet(ISymbolSet symbolSet) {
    return new SymbolSet(symbolSet);
  }
}
