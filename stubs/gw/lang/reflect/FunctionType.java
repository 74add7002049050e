// Stand-in for the scripting language's runtime (not the maker's code): the type of a named function: its return type and parameter types.
package gw.lang.reflect;

import gw.lang.parser.TypeVarToTypeMap;

public class FunctionType implements IFunctionType
{
  private String _name;
  private IType _returnType;
  private IType[] _paramTypes;

  public FunctionType( String strFunctionName, IType returnType, IType[] paramTypes )
  {
    _name = strFunctionName;
    _returnType = returnType;
    _paramTypes = paramTypes == null ? EMPTY_TYPE_ARRAY : paramTypes;
  }

  /**
   * The type-variable map and the keep-type-variables flag are ignored in this stub, which copies
   * the source's name, return type and parameter types unchanged, unlike Gosu, which replaces type
   * variables in them with the mapped actual types.
   */
  protected FunctionType( FunctionType source, TypeVarToTypeMap actualParamByVarName, boolean bKeepTypeVars )
  {
    copyFields( source );
  }

  protected void copyFields( FunctionType source )
  {
    _name = source._name;
    _returnType = source._returnType;
    _paramTypes = source._paramTypes;
  }

  public FunctionType parameterize( FunctionType source, TypeVarToTypeMap actualParamByVarName, boolean bKeepTypeVars )
  {
    return new FunctionType( source, actualParamByVarName, bKeepTypeVars );
  }

  public IType getReturnType()
  {
    return _returnType;
  }

  public IType[] getParameterTypes()
  {
    return _paramTypes;
  }

  public String getName()
  {
    StringBuilder sb = new StringBuilder( _name ).append( '(' );
    IType[] params = getParameterTypes();
    for( int i = 0; i < params.length; i++ )
    {
      sb.append( i == 0 ? "" : ", " ).append( params[i] == null ? "?" : params[i].getName() );
    }
    return sb.append( ')' ).toString();
  }

  public String getDisplayName()
  {
    return _name;
  }

  public String getRelativeName()
  {
    return getName();
  }

  public String getNamespace()
  {
    return null;
  }

  public ITypeLoader getTypeLoader()
  {
    return null;
  }

  public IType getSupertype()
  {
    return null;
  }

  public IType[] getInterfaces()
  {
    return EMPTY_TYPE_ARRAY;
  }

  public boolean isAssignableFrom( IType type )
  {
    if( type == this )
    {
      return true;
    }
    if( !(type instanceof IFunctionType) )
    {
      return false;
    }
    IFunctionType other = (IFunctionType)type;
    IType[] mine = getParameterTypes();
    IType[] theirs = other.getParameterTypes();
    if( mine.length != theirs.length )
    {
      return false;
    }
    for( int i = 0; i < mine.length; i++ )
    {
      if( theirs[i] != null && mine[i] != null && !theirs[i].isAssignableFrom( mine[i] ) )
      {
        return false;
      }
    }
    return _returnType == null || other.getReturnType() == null || _returnType.isAssignableFrom( other.getReturnType() );
  }

  public ITypeInfo getTypeInfo()
  {
    return new BaseTypeInfo( this );
  }

  @Override
  public String toString()
  {
    return getName();
  }
}
