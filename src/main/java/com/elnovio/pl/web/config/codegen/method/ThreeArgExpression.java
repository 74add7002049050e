/*
 * Describes an expression method with exactly three arguments, kept as parallel name and type
 * arrays in a private metadata object. The constructors either fill both arrays in order or leave
 * them unset, and either reuse the method name or take realAttribute as the third base argument.
 * Each setter replaces one whole array and then re-runs the inherited updateMethodPtr. The getters
 * return the stored arrays themselves.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class ThreeArgExpression extends BaseExpression {

  private static final ThreeArgExpression NULL = new ThreeArgExpression(null, null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  @Override
  public ThreeArgExpression getNullInstance() {
    return NULL;
  }

  /**
   * Leaves both arrays null, so the getters return null until the setters run.
   */
  public ThreeArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType) {
    super(parentConfig, methodName, returnType, methodName);
  }

  public ThreeArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence arg1Name, CharSequence arg1Type, CharSequence arg2Name, CharSequence arg2Type, CharSequence arg3Name, CharSequence arg3Type) {
    super(parentConfig, methodName, returnType, methodName);
    // Positions follow parameter order: names {arg1Name, arg2Name, arg3Name} and types {arg1Type,
    // arg2Type, arg3Type}, so index i of one array matches index i of the other.
    getMetadata()._argNames = new CharSequence[]{arg1Name, arg2Name, arg3Name};
    getMetadata()._argTypes = new CharSequence[]{arg1Type, arg2Type, arg3Type};
  }

  public ThreeArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence realAttribute) {
    super(parentConfig, methodName, returnType, realAttribute);
  }

  public ThreeArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence arg1Name, CharSequence arg1Type, CharSequence arg2Name, CharSequence arg2Type, CharSequence arg3Name, CharSequence arg3Type, CharSequence realAttribute) {
    super(parentConfig, methodName, returnType, realAttribute);
    getMetadata()._argNames = new CharSequence[]{arg1Name, arg2Name, arg3Name};
    getMetadata()._argTypes = new CharSequence[]{arg1Type, arg2Type, arg3Type};
  }

  /**
   * Sets the literal argument code.
   */
  public void setArgNames(String arg1Name, String arg2Name, String arg3Name) {
    // Replaces only the names; the types array is left untouched and can still be null.
    getMetadata()._argNames = new CharSequence[]{arg1Name, arg2Name, arg3Name};
    updateMethodPtr();
  }

  public void setArgTypes(String arg1Type, String arg2Type, String arg3Type) {
    getMetadata()._argTypes = new CharSequence[]{arg1Type, arg2Type, arg3Type};
    updateMethodPtr();
  }

  /**
   * Returns the metadata array itself, so writes to its elements change the stored names.
   */
  public CharSequence[] getArgNames() {
    return getMetadata()._argNames;
  }

  public CharSequence[] getArgTypes() {
    return getMetadata()._argTypes;
  }


  protected MethodMetadata createMetadata() {
    return new ThreeArgExpressionMetadata();
  }

  protected ThreeArgExpressionMetadata getMetadata() {
    return (ThreeArgExpressionMetadata) super.getMetadata();
  }

  private static class ThreeArgExpressionMetadata extends MethodMetadata {
    private CharSequence[] _argNames;
    private CharSequence[] _argTypes;
  }

}
