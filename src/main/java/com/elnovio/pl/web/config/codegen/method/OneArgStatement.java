/*
 * Describes a statement method with one argument, kept as a name and a type in a private metadata
 * object. The constructors either set the argument or leave it null, and either reuse the method
 * name or take realAttribute as the third base argument. The setters skip both the change and
 * updateMethodPtr when getMetadata returns null. getArgName and getArgType return the raw values,
 * while getArgNames and getArgTypes wrap them in new one-element arrays.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class OneArgStatement extends BaseStatement {

  private static final OneArgStatement NULL = new OneArgStatement(null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  @Override
  public OneArgStatement getNullInstance() {
    return NULL;
  }

  /**
   * Builds a fresh one-element array on each call; it holds null when no argument name was set.
   */
  public CharSequence[] getArgNames() {
    return new CharSequence[]{getMetadata()._arg1Name};
  }

  public CharSequence[] getArgTypes() {
    return new CharSequence[]{getMetadata()._arg1Type};
  }

  public OneArgStatement(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, methodName);
  }
    
  public OneArgStatement(PCFElementConfig parentConfig, CharSequence methodName, CharSequence argName, CharSequence argType) {
    super(parentConfig, methodName, methodName);
    getMetadata()._arg1Name = argName;
    getMetadata()._arg1Type = argType;
  }
  
  public OneArgStatement(PCFElementConfig parentConfig, CharSequence methodName, CharSequence realAttribute) {
    super(parentConfig, methodName, realAttribute);
  }

  public OneArgStatement(PCFElementConfig parentConfig, CharSequence methodName, CharSequence argName, CharSequence argType, CharSequence realAttribute) {
    super(parentConfig, methodName, realAttribute);
    getMetadata()._arg1Name = argName;
    getMetadata()._arg1Type = argType;
  }

  /**
   * Sets the literal argument code.
   */
  public void setArgName(CharSequence argName) {
    if (getMetadata() != null) {
      getMetadata()._arg1Name = argName;
      updateMethodPtr();
    }
  }

  /**
   * Sets the argument type.
   */
  public void setArgType(CharSequence argType) {
    if (getMetadata() != null) {
      getMetadata()._arg1Type = argType;
      updateMethodPtr();
    }
  }

  /**
   * Returns the stored value itself, or null when neither a constructor nor setArgName supplied
   * one.
   */
  public CharSequence getArgName() {
    return getMetadata()._arg1Name;
  }

  public CharSequence getArgType() {
    return getMetadata()._arg1Type;
  }

  protected OneArgStatementMetadata getMetadata() {
    return (OneArgStatementMetadata) super.getMetadata();
  }

  protected MethodMetadata createMetadata() {
    return new OneArgStatementMetadata();
  }

  private static class OneArgStatementMetadata extends MethodMetadata {
    private CharSequence _arg1Name;
    private CharSequence _arg1Type;
  }

}
