/*
 * Describes an expression method with exactly one argument, held as a name and a type in its
 * metadata. The constructors differ in whether they set the argument, and in whether realAttribute
 * is given or the method name is reused. Each setter changes one part and then re-runs the
 * inherited updateMethodPtr. The getters wrap the stored values in new one-element arrays.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class OneArgExpression extends BaseExpression {

  private static final OneArgExpression NULL = new OneArgExpression(null, null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  @Override
  public OneArgExpression getNullInstance() {
    return NULL;
  }

  /**
   * Leaves the argument unset, so both getters return a one-element array holding null until the
   * setters run.
   */
  public OneArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType) {
    super(parentConfig, methodName, returnType, methodName);
  }

  public OneArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence argName, CharSequence argType) {
    super(parentConfig, methodName, returnType, methodName);
    getMetadata().setArg1Name(argName);
    getMetadata().setArg1Type(argType);
  }

  public OneArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence realAttribute) {
    super(parentConfig, methodName, returnType, realAttribute);
  }

  public OneArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence argName, CharSequence argType, CharSequence realAttribute) {
    super(parentConfig, methodName, returnType, realAttribute);
    getMetadata().setArg1Name(argName);
    getMetadata().setArg1Type(argType);
  }

  /**
   * Only the name changes; the type stays as it was.
   */
  public void setArgName(CharSequence argName) {
    getMetadata().setArg1Name(argName);
    updateMethodPtr();
  }

  public void setArgType(CharSequence argType) {
    getMetadata().setArg1Type(argType);
    updateMethodPtr();
  }

  protected OneArgExpressionMetadata getMetadata() {
    return (OneArgExpressionMetadata) super.getMetadata();
  }

  protected MethodMetadata createMetadata() {
    return new OneArgExpressionMetadata();
  }

  public CharSequence[] getArgNames() {
    return new CharSequence[]{getMetadata()._arg1Name};
  }

  public CharSequence[] getArgTypes() {
    return new CharSequence[]{getMetadata()._arg1Type};
  }

  /**
   * The class is protected and static and has public setters, so subclasses can fill the argument
   * directly. Its fields stay null until set.
   */
  protected static class OneArgExpressionMetadata extends MethodMetadata {
    private CharSequence _arg1Name;
    private CharSequence _arg1Type;

    public void setArg1Name(CharSequence arg1Name) {
      _arg1Name = arg1Name;
    }

    public void setArg1Type(CharSequence arg1Type) {
      _arg1Type = arg1Type;
    }
  }

}
