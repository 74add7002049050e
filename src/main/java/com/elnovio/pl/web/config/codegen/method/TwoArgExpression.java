/*
 * Describes an expression method with exactly two arguments, kept as parallel name and type arrays
 * in a protected metadata object. The constructors either fill both arrays in parameter order or
 * keep the metadata defaults, and either reuse the method name or take realAttribute as the third
 * base argument. Each setter builds a new two-element array for one side and then re-runs the
 * inherited updateMethodPtr.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class TwoArgExpression extends BaseExpression {

  private static final TwoArgExpression NULL = new TwoArgExpression(null, null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  @Override
  public TwoArgExpression getNullInstance() {
    return NULL;
  }

  public TwoArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType) {
    super(parentConfig, methodName, returnType, methodName);
  }

  /**
   * Index 0 holds the first argument and index 1 the second in both arrays, so names and types
   * line up by position.
   */
  public TwoArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence arg1Name, CharSequence arg1Type, CharSequence arg2Name, CharSequence arg2Type) {
    super(parentConfig, methodName, returnType, methodName);
    getMetadata()._argNames = new CharSequence[]{arg1Name, arg2Name};
    getMetadata()._argTypes = new CharSequence[]{arg1Type, arg2Type};
  }

  public TwoArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence realAttribute) {
    super(parentConfig, methodName, returnType, realAttribute);
  }

  public TwoArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence arg1Name, CharSequence arg1Type, CharSequence arg2Name, CharSequence arg2Type, CharSequence realAttribute) {
    super(parentConfig, methodName, returnType, realAttribute);
    getMetadata()._argNames = new CharSequence[]{arg1Name, arg2Name};
    getMetadata()._argTypes = new CharSequence[]{arg1Type, arg2Type};
  }

  /**
   * Sets the literal argument code.
   */
  public void setArgNames(String arg1Name, String arg2Name) {
    getMetadata()._argNames = new CharSequence[]{arg1Name, arg2Name};
    updateMethodPtr();
  }

  public void setArgTypes(String arg1Type, String arg2Type) {
    getMetadata()._argTypes = new CharSequence[]{arg1Type, arg2Type};
    updateMethodPtr();
  }

  /**
   * Returns the stored array itself rather than a copy.
   */
  public CharSequence[] getArgNames() {
    return getMetadata()._argNames;
  }

  public CharSequence[] getArgTypes() {
    return getMetadata()._argTypes;
  }


  protected MethodMetadata createMetadata() {
    return new TwoArgExpressionMetadata();
  }

  protected TwoArgExpressionMetadata getMetadata() {
    return (TwoArgExpressionMetadata) super.getMetadata();
  }

  protected static class TwoArgExpressionMetadata extends MethodMetadata {
    /**
     * Both arrays start as two slots of null rather than as null, so a freshly made metadata
     * object yields length-2 arrays before any argument is set.
     */
    private CharSequence[] _argNames = new CharSequence[2];
    private CharSequence[] _argTypes = new CharSequence[2];
  }

}
