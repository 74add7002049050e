/*
 * Describes a statement method with no arguments, so both argument getters return fresh empty
 * arrays. Its metadata subclass adds no fields. getMetadata casts to that subclass, which holds
 * only while createMetadata keeps returning that type. getNullInstance returns a shared instance
 * whose get() returns null.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class NoArgStatement extends BaseStatement {

  private static final NoArgStatement NULL = new NoArgStatement(null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  @Override
  public NoArgStatement getNullInstance() {
    return NULL;
  }

  public NoArgStatement(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, methodName);
  }
    
  /**
   * Takes realAttribute separately instead of reusing the method name as the third base argument.
   */
  public NoArgStatement(PCFElementConfig parentConfig, CharSequence methodName, CharSequence realAttribute) {
    super(parentConfig, methodName, realAttribute);
  }

  @Override
  protected NoArgStatementMetadata getMetadata() {
    return (NoArgStatementMetadata) super.getMetadata();
  }

  @Override
  protected MethodMetadata createMetadata() {
    return new NoArgStatementMetadata();
  }

  @Override
  public CharSequence[] getArgNames() {
    return new CharSequence[0];
  }

  @Override
  public CharSequence[] getArgTypes() {
    return new CharSequence[0];
  }


  private static class NoArgStatementMetadata extends MethodMetadata {

  }
}
