// Stand-in for the scripting language's runtime (not the maker's code): a method read from a Java class.
package gw.lang.reflect.java;

import gw.lang.javadoc.IDocRef;
import gw.lang.javadoc.IMethodNode;
import gw.lang.javadoc.IParamNode;
import gw.lang.parser.TypeVarToTypeMap;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGenericTypeVariable;
import gw.lang.reflect.gs.IGosuClass;

/**
 * The defaults read the modifiers and the raw method through getMethod, falling back to public and
 * null. The parameterized and generic views ignore their type arguments and return the plain
 * types, while type inference and docs give null.
 */
public interface IJavaMethodInfo extends IMethodInfo
{
  IJavaClassMethod getMethod();

  default java.lang.reflect.Method getRawMethod() { return getMethod() == null ? null : getMethod().getMethod(); }

  default int getModifiers() { return getMethod() == null ? java.lang.reflect.Modifier.PUBLIC : getMethod().getModifiers(); }

  default IGenericTypeVariable[] getTypeVariables() { return new IGenericTypeVariable[0]; }

  default IType getParameterizedReturnType( IType... typeParams ) { return getReturnType(); }

  default IType[] getParameterizedParameterTypes( IType... typeParams )
  {
    IParameterInfo[] params = getParameters();
    IType[] types = new IType[params.length];
    for( int i = 0; i < params.length; i++ )
    {
      types[i] = params[i].getFeatureType();
    }
    return types;
  }

  default IType[] getParameterizedParameterTypes2( IGosuClass ownersType, IType... typeParams ) { return getParameterizedParameterTypes( typeParams ); }

  default TypeVarToTypeMap inferTypeParametersFromArgumentTypes( IType... argTypes ) { return null; }

  default TypeVarToTypeMap inferTypeParametersFromArgumentTypes2( IGosuClass owningParameterizedType, IType... argTypes ) { return null; }

  default IParameterInfo[] getGenericParameters() { return getParameters(); }

  default IType getGenericReturnType() { return getReturnType(); }

  default IDocRef<IMethodNode> getMethodDocs() { return null; }

  default String getShortDescription() { return getDescription(); }

  default IDocRef<IParamNode> getDocsForParam( int paramIndex ) { return null; }
}
