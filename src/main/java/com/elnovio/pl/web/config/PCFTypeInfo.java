/*
 * Exposes a PCF type's members for reflection: callable methods and code block functions from the
 * root scope become method infos, and public page variables become property infos keyed by name,
 * with method lookups by name and argument types searching that one list.
 */
package com.elnovio.pl.web.config;

import gw.lang.parser.IDynamicFunctionSymbol;
import gw.lang.reflect.BaseTypeInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.PropertyNameMap;

import java.util.Collection;
import java.util.List;

public class PCFTypeInfo extends BaseTypeInfo
{

  private MethodList _methods = MethodList.EMPTY;
  private PropertyNameMap<String> _properties = new PropertyNameMap<String>();

  public PCFTypeInfo( IPCFType type, PCFTypeScope rootScope )
  {
    super( type );
    Collection<MethodDefinition> publicMethods = rootScope.getCallableMethods();
    // Code block functions are added only when callable methods exist; otherwise the method list
    // stays MethodList.EMPTY.
    if (publicMethods != null) {
      _methods = new MethodList(publicMethods.size());
      for(MethodDefinition method : publicMethods) {
        _methods.add(new PCFMethodInfo(this, method));
      }
      if (rootScope.getCodeBlockFunctions() != null) {
        for (IDynamicFunctionSymbol symbol : rootScope.getCodeBlockFunctions()) {
          _methods.add(new PCFDFSMethodInfo(this, symbol));
        }
      }
    }

    final List<PCFVariableSymbol> pageVariables = rootScope.getPageVariables();
    if( pageVariables != null ) {
      for( PCFVariableSymbol pageVariable : pageVariables ) {
        // Non-public page variables get no property info, so they cannot be looked up by name
        // here.
        if( pageVariable.isPublic() ) {
          _properties.put(pageVariable.getName(), new PCFPropertyInfo(this, pageVariable));
        }
      }
    }
  }

  public IPropertyInfo getProperty( CharSequence propName )
  {
    return _properties.get( propName.toString() );
  }

  public List<? extends IPropertyInfo> getProperties()
  {
    return _properties.values();
  }

  public MethodList getMethods()
  {
    return _methods;
  }

  public IMethodInfo getMethod( CharSequence methodName,  IType... params )
  {
    return ITypeInfo.FIND.method(getMethods(), methodName, params);
  }

  public IMethodInfo getCallableMethod( CharSequence strMethod, IType... params )
  {
    return ITypeInfo.FIND.callableMethod(getMethods(), strMethod, params);
  }

}
