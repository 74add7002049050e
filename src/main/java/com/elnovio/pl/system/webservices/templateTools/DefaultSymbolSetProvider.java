/*
 * Hands out new symbol sets wrapped in a result object that can also carry a description. Each
 * call asks the factory it holds for a freshly constructed, empty-argument set.
 */
package com.elnovio.pl.system.webservices.templateTools;

import com.elnovio.pl.system.expression.ISymbolSet;

public class DefaultSymbolSetProvider {
  protected final SymbolSetFactory symbolSetFactory;

  public DefaultSymbolSetProvider() {
    symbolSetFactory = new SymbolSetFactory();
  }

  public SymbolSetCreationResult createDefaultSymbolSet() {
    return new SymbolSetCreationResult(symbolSetFactory.createSymbolSet());
  }

  public static class SymbolSetCreationResult extends ResultWithDescription<ISymbolSet> {
    public SymbolSetCreationResult(ISymbolSet result) {
      super(result);
    }

    /**
     * Exposes the protected getResult under a symbol-set specific name.
     */
    public ISymbolSet getSymbolSet() {
      return super.getResult();
    }
  }
}
