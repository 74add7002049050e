/*
 * Binds beans and named values as symbols, then evaluates expression strings against them.
 */
package com.elnovio.pl.system.velocity;

import gw.pl.persistence.core.Bean;

public interface GosuEvalTool {
  void addBean( Bean source );
  void loadSymbol( String name, Object value );
  Object evaluate( String value );
}
