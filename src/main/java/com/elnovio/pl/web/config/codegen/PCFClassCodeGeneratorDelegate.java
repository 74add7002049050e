package com.elnovio.pl.web.config.codegen;

import com.elnovio.pl.web.config.PCFSymbolScope;

import java.io.Serializable;

/**
 * Populates the generated type of a PCF element in the given symbol scope.
 */
public abstract class PCFClassCodeGeneratorDelegate implements Serializable {
  /**
   * Called with the scope of the element whose generated type should be filled in.
   */
  public abstract void populateType(PCFSymbolScope pcfType);
}
