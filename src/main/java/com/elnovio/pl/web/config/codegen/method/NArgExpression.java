/*
 * Expression whose argument names and types are held per instance in its own metadata subclass and
 * filled in order from name-type pairs. The method name doubles as the attribute name. Without
 * pairs, both arrays are empty rather than null.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

import gw.util.Pair;

import java.util.List;

public class NArgExpression extends BaseExpression {

  /**
   * Shared empty instance whose get always returns null.
   */
  private static final NArgExpression NULL = new NArgExpression(null, null, null) {
    @Override
    public BaseMethodCall get(){
      return null;
    }
  };

  @Override
  public NArgExpression getNullInstance() {
    return NULL;
  }  
  
  public NArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence retType) {
    super(parentConfig, methodName, retType, methodName);
  }

  public NArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence retType, List<Pair<String, String>> args) {
    super(parentConfig, methodName, retType, methodName);
    // For example, pairs (a, String) and (b, int) give names [a, b] and types [String, int], kept
    // index-aligned as GosuMethodCall asserts.
    getMetadata()._argNames = new CharSequence[args.size()];
    getMetadata()._argTypes = new CharSequence[args.size()];
    for (int i = 0; i < getMetadata()._argNames.length; i++) {
      getMetadata()._argNames[i] = args.get(i).getFirst();
      getMetadata()._argTypes[i] = args.get(i).getSecond();
    }
  }

  @Override
  public CharSequence[] getArgNames() {
    return getMetadata()._argNames;
  }

  @Override
  public CharSequence[] getArgTypes() {
    return getMetadata()._argTypes;
  }

  @Override
  protected MethodMetadata createMetadata() {
    return new NArgExpressionMetadata();
  }

  @Override
  protected NArgExpressionMetadata getMetadata() {
    return (NArgExpressionMetadata) super.getMetadata();
  }
  
  protected static class NArgExpressionMetadata extends MethodMetadata {
    private CharSequence[] _argNames = new CharSequence[0];
    private CharSequence[] _argTypes = new CharSequence[0];
  }

}
