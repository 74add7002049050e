package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

/**
 * The metadata associated to a Gosu statement.  This metadata contains a reference to a config where this statement
 * is used for a real attribute.  A statement has no return type.
 *
 */
public abstract class BaseStatement extends BaseMethod {
  
  /**
   * methodName is not stored; the attribute name identifies the statement.
   */
  public BaseStatement(PCFElementConfig parentConfig, CharSequence methodName, CharSequence realAttribute) {
    super(parentConfig, realAttribute);
  }

  public BaseStatement(PCFElementConfig config, String attributeName) {
    super(config, attributeName);
  }
  
  @Override
  public CharSequence getReturnType() {
    return null;
  }

  @Override
  public void set(String test) {
    // Both null and the literal "null" in any case are ignored, so the current statement is kept
    // rather than cleared.
    if ( test != null && !test.equalsIgnoreCase("null") ) {
      super.set( test );
    }
  }
}
