/*
 * A runtime element for a location constructor that exposes the signature held by its compiled
 * config. The nested Parameter class is a value holder for one parsed parameter: its name, its
 * resolved type name, and where its type text sits within the parsed parameter text.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.config.PCFElement;

import gw.pl.util.StringUtil;

/**
 * Represents a Gosu constructor declared in PCF Location in the PCF.
 */
public class Constructor extends PCFElement
{
  public Constructor( ConstructorConfig config )
  {
    super( config );
  }

  public String getSignature()
  {
    return getConstructorConfig().getSignature();
  }

  private ConstructorConfig getConstructorConfig()
  {
    return (ConstructorConfig) getCompiledElement();
  }

  public static class Parameter
  {
    private String _name;
    private String _type;
    private int _typeOffsetInSignature;
    private int _typeLengthInSignature;

    /**
     * ConstructorConfig.parseParameters builds these. The offset and length are measured within
     * the text between the signature's parentheses, not within the whole signature.
     */
    public Parameter( String name, String strType, int offset, int length )
    {
      _name = StringUtil.intern( name );
      _type = strType;
      _typeOffsetInSignature = offset;
      _typeLengthInSignature = length;
    }

    public String getName()
    {
      return _name;
    }

    public String getTypeName()
    {
      return _type;
    }

    public int getTypeOffsetInSignature()
    {
      return _typeOffsetInSignature;
    }

    public int getTypeLengthInSignature()
    {
      return _typeLengthInSignature;
    }

    /**
     * For example, a parameter named id of type String prints as "id: String".
     */
    public String toString()
    {
      return _name + ": " + _type;
    }
  }
}
