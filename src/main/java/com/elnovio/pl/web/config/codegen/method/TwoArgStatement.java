/*
 * Describes a two-argument statement by keeping its argument names and types in a metadata object,
 * which the accessors read through a typed getMetadata. Some constructors leave both arrays unset,
 * while others fill both at once without any further call. The setters instead replace one array
 * with a new two-element array and then call updateMethodPtr.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class TwoArgStatement extends BaseStatement
{
  /**
   * Shared placeholder built with a null config and a null name, so it has no argument arrays, and
   * its get() always yields null.
   */
  private static final TwoArgStatement NULL = new TwoArgStatement( null, null )
  {
    public BaseMethodCall get()
    {
      return null;
    }
  };

  public TwoArgStatement getNullInstance()
  {
    return NULL;
  }

  public TwoArgStatement( PCFElementConfig parentConfig, CharSequence methodName )
  {
    super( parentConfig, methodName, methodName );
  }

  /**
   * Passes methodName twice, so it serves as both the name and the attribute.
   */
  public TwoArgStatement( PCFElementConfig parentConfig, CharSequence methodName, CharSequence arg1Name, CharSequence arg1Type, CharSequence arg2Name,
                          CharSequence arg2Type )
  {
    super( parentConfig, methodName, methodName );
    getMetadata()._argNames = new CharSequence[] {arg1Name, arg2Name};
    getMetadata()._argTypes = new CharSequence[] {arg1Type, arg2Type};
  }

  public TwoArgStatement( PCFElementConfig parentConfig, CharSequence methodName, CharSequence realAttribute )
  {
    super( parentConfig, methodName, realAttribute );
  }

  public TwoArgStatement( PCFElementConfig parentConfig, CharSequence methodName, CharSequence arg1Name, CharSequence arg1Type, CharSequence arg2Name,
                          CharSequence arg2Type, CharSequence realAttribute )
  {
    super( parentConfig, methodName, realAttribute );
    getMetadata()._argNames = new CharSequence[] {arg1Name, arg2Name};
    getMetadata()._argTypes = new CharSequence[] {arg1Type, arg2Type};
  }

  public void setArgNames( String arg1Name, String arg2Name )
  {
    getMetadata()._argNames = new CharSequence[] {arg1Name, arg2Name};
    updateMethodPtr();
  }

  public void setArgTypes( String arg1Type, String arg2Type )
  {
    getMetadata()._argTypes = new CharSequence[] {arg1Type, arg2Type};
    updateMethodPtr();
  }

  /**
   * Returns the stored array itself, not a copy. It is null when neither an argument constructor
   * nor setArgNames has filled it.
   */
  public CharSequence[] getArgNames()
  {
    return getMetadata()._argNames;
  }

  public CharSequence[] getArgTypes()
  {
    return getMetadata()._argTypes;
  }

  protected BaseMethod.MethodMetadata createMetadata()
  {
    return new TwoArgStatementMetadata();
  }

  /**
   * The cast holds only while the base metadata is the TwoArgStatementMetadata built by
   * createMetadata.
   */
  protected TwoArgStatementMetadata getMetadata()
  {
    return (TwoArgStatementMetadata) super.getMetadata();
  }

  private static class TwoArgStatementMetadata extends BaseMethod.MethodMetadata
  {
    private CharSequence[] _argNames;
    private CharSequence[] _argTypes;
  }
}
