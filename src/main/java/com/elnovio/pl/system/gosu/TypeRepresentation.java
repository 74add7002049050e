/*
 * Describes a field or method by type names only: a field flag, the return type (or field type)
 * name and the parameter type names in order. Instances are built from reflection Fields and
 * Methods, from Gosu feature infos, or parsed from a signature string. getSignature writes that
 * string form back; for example, (int,java.lang.String)void parses and prints unchanged. Equality
 * compares all three parts, so representations from different sources can be matched.
 */
package com.elnovio.pl.system.gosu;

import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IPropertyInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

public class TypeRepresentation
{
  private boolean _isField;
  private String _returnType;
  private String[] _parameterTypes;

  protected TypeRepresentation( boolean isField, String returnType, String[] parameterTypes )
  {
    _isField = isField;
    _returnType = returnType;
    // A null parameter list becomes an empty array, so equals, hashCode and getSignature never
    // meet a null.
    if( parameterTypes == null )
    {
      _parameterTypes = new String[]{};
    }
    else
    {
      _parameterTypes = parameterTypes;
    }
  }

  public TypeRepresentation( Field field )
  {
    _isField = true;
    _returnType = field.getType().getName();
    _parameterTypes = new String[]{};
  }
  
  public TypeRepresentation( Method method )
  {
    _isField = false;
    // Names come from Class.getName, so arrays use the JVM form. Example: int f(String[]) gives
    // return type int and the parameter [Ljava.lang.String;.
    _returnType = method.getReturnType().getName();
    Class[] parameters = method.getParameterTypes();
    _parameterTypes = new String[parameters.length];
    for( int i = 0; i < parameters.length; i++ )
    {
      Class clazz = parameters[i];
      _parameterTypes[i] = clazz.getName();
    }
  }

  public TypeRepresentation( IFeatureInfo featureInfo )
  {
    // Method infos produce the method form with each parameter's feature type name, and a null
    // parameter array counts as empty. Any other feature info is cast to IPropertyInfo and treated
    // as a field.
    if( featureInfo instanceof IMethodInfo )
    {
      _isField = false;
      IMethodInfo methodInfo = (IMethodInfo)featureInfo;
      _returnType = methodInfo.getReturnType().getName();
      IParameterInfo[] parameterInfos = methodInfo.getParameters();
      _parameterTypes = new String[parameterInfos == null ? 0 : parameterInfos.length];
      for( int i = 0; i < _parameterTypes.length; i++ )
      {
        IParameterInfo parameter = parameterInfos[i];
        _parameterTypes[i] = parameter.getFeatureType().getName();
      }
    }
    else
    {
      _isField = true;
      IPropertyInfo propertyInfo = (IPropertyInfo)featureInfo;
      _returnType = propertyInfo.getFeatureType().getName();
      _parameterTypes = new String[]{};
    }
  }

  public TypeRepresentation( String signature )
  {
    // A leading parenthesis marks a method. Example: (int,long)void gives return type void and
    // parameters int and long, while a plain name such as java.lang.String is a field of that
    // type. The tokenizer drops empty entries between commas.
    _isField = !signature.startsWith( "(" );
    if( _isField )
    {
      _returnType = signature;
      _parameterTypes = new String[]{};
    }
    else
    {
      int index = signature.indexOf( ')' );
      _returnType = signature.substring( index + 1 );
      String parameters = signature.substring( 1, index );
      List parameterList = new ArrayList();
      for( StringTokenizer tokenizer = new StringTokenizer( parameters, "," ); tokenizer.hasMoreTokens(); )
      {
        parameterList.add( tokenizer.nextToken() );
      }

      _parameterTypes = (String[])parameterList.toArray( new String[ parameterList.size() ] );
    }
  }

  public boolean isField()
  {
    return _isField;
  }

  public String getReturnType()
  {
    return _returnType;
  }

  public String[] getParameterTypes()
  {
    // Returns the internal array itself, so changes made by the caller change this instance.
    return _parameterTypes;
  }

  public boolean equals( Object o )
  {
    if( this == o )
    {
      return true;
    }
    if( !(o instanceof TypeRepresentation) )
    {
      return false;
    }

    final TypeRepresentation typeRepresentation = (TypeRepresentation)o;

    // The field flag, the parameter names in order and the return type must all match.
    if( _isField != typeRepresentation._isField )
    {
      return false;
    }
    if( !Arrays.equals( _parameterTypes, typeRepresentation._parameterTypes ) )
    {
      return false;
    }
    if( !_returnType.equals( typeRepresentation._returnType ) )
    {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    int result;
    // Only the field flag and the return type are hashed, which agrees with equals because equal
    // instances share both. Example: a field of type T hashes to 29 plus the hash of T.
    result = (_isField ? 1 : 0);
    result = 29 * result + _returnType.hashCode();
    return result;
  }

  public String getSignature()
  {
    StringBuilder str = new StringBuilder();
    // Fields print as the bare type name. Methods wrap the comma-separated parameters in
    // parentheses before the return type, so a method with no arguments prints as ()void.
    if (!_isField) {
      str.append('(');
    }
    for( int i = 0; i < _parameterTypes.length; i++ )
    {
      if( i > 0 )
      {
        str.append( "," );
      }
      str.append( _parameterTypes[ i ] );
    }
    if (!_isField) {
      str.append(')');
    }
    str.append( _returnType );
    return str.toString();
  }

  public String toString() {
    return getSignature();
  }
}
