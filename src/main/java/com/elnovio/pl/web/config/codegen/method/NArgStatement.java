/*
 * Describes a statement method whose argument list can have any length, kept as parallel arrays of
 * argument names and types in its metadata object. The list constructor or the two setters fill
 * those arrays, and each setter then re-runs the inherited updateMethodPtr. getNullInstance hands
 * out a shared instance whose get() returns null.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

import gw.util.Pair;

import java.util.List;

public class NArgStatement extends BaseStatement {

  private static final NArgStatement NULL = new NArgStatement(null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  @Override
  public NArgStatement getNullInstance() {
    return NULL;
  }

  public NArgStatement(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, methodName);
  }

  public NArgStatement(PCFElementConfig parentConfig, CharSequence methodName, List<Pair<String, String>> args) {
    super(parentConfig, methodName, methodName);
    // Pairs are copied in list order, the first element into names and the second into types. For
    // example, [("a","String"),("b","int")] gives names {a,b} and types {String,int}, and an empty
    // list gives two empty arrays.
    getMetadata()._argNames = new CharSequence[args.size()];
    getMetadata()._argTypes = new CharSequence[args.size()];
    for (int i = 0; i < getMetadata()._argNames.length; i++) {
      getMetadata()._argNames[i] = args.get(i).getFirst();
      getMetadata()._argTypes[i] = args.get(i).getSecond();
    }
  }

  /**
   * Sets the literal argument code.
   */
  public void setArgNames(String[] args) {
    // Stores the caller's array itself, so later changes to it show through getArgNames.
    getMetadata()._argNames = args;
    updateMethodPtr();
  }

  public void setArgTypes(String[] types) {
    getMetadata()._argTypes = types;
    updateMethodPtr();
  }

  public CharSequence[] getArgNames() {
    return getMetadata()._argNames;
  }

  public CharSequence[] getArgTypes() {
    return getMetadata()._argTypes;
  }


  protected MethodMetadata createMetadata() {
    return new TwoArgStatementMetadata();
  }

  protected TwoArgStatementMetadata getMetadata() {
    return (TwoArgStatementMetadata) super.getMetadata();
  }

  private static class TwoArgStatementMetadata extends MethodMetadata {
    /**
     * These arrays have no initializer; only the list constructor or the setters fill them.
     */
    private CharSequence[] _argNames;
    private CharSequence[] _argTypes;
  }

}
