package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

/**
 * The metadata associated to a Gosu expression.  This metadata contains a reference to a config where this expression
 * is used for a real attribute, and the declared return type of the expression.
 *
 */
public abstract class BaseExpression extends BaseMethod {

  /**
   * The attribute name doubles as the method name; methodName itself is not stored.
   */
  public BaseExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType,
                         CharSequence realAttribute) {
    super(parentConfig, realAttribute);
    // The return type sits in the metadata, so it is lost if trim clears the metadata.
    getMetadata()._returnType = returnType;
  }

  public void setReturnType(CharSequence returnType ) {
    // After trim the metadata may be null; then the call does nothing.
    if (getMetadata() != null) {
      getMetadata()._returnType = returnType;
      // A compiled anonymous method copies the return type, so it has to be refreshed after a
      // change.
      updateMethodPtr();
    }
  }

  @Override
  public CharSequence getReturnType() {
    return getMetadata()._returnType;
  }

}
