package com.elnovio.pl.web.config.codegen;

import com.elnovio.pl.web.config.PCFSymbolScope;

/**
 * A code generator delegate that generates nothing.
 */
public class EmptyPCFClassCodeGenerator extends PCFClassCodeGeneratorDelegate {

  /**
   * Nothing is added to the scope, so the generated type keeps only what other code puts there.
   */
  @Override
  public void populateType(PCFSymbolScope pcfType) {
    // no-op
  }

}
