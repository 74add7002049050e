/*
 * Treats a type name as a method call whose pointer is an AnonymousType registered in a symbol
 * scope. setMethod must run before generateMethodCall, because with no method set, generation does
 * nothing. In that case the pointer stays null and the return type stays the error type.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.AnonymousType;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;

import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class TypeExpressionCall extends AbstractMethodCall
{
  private String _type;
  private BaseTypeExpression _tecMethod;
  private AnonymousType _tecMethodPtr;

  public TypeExpressionCall( String type )
  {
    _type = type;
  }

  public IMethodCallHandler getMethodPtr()
  {
    return _tecMethodPtr;
  }

  /**
   * Falls back to the type system's error type while the pointer or its type is still null, so
   * this never returns null.
   */
  public IType getReturnType()
  {
    return _tecMethodPtr != null && _tecMethodPtr.getType() != null
           ? _tecMethodPtr.getType()
           : TypeSystem.getErrorType();
  }

  /**
   * Copies only the type text. The clone has no method or pointer until setMethod and
   * generateMethodCall run on it again.
   */
  public AbstractMethodCall cloneCall()
  {
    return new TypeExpressionCall( _type );
  }

  public Object invoke( PCFThisSymbolProvider thisSymbolProvider, Object... args )
  {
    return null;
  }

  public void generateMethodCall( PCFElementConfig parentConfig, PCFSymbolScope scope )
  {
    if( _tecMethod != null )
    {
      _tecMethodPtr = scope.addTypeExpression( parentConfig, _tecMethod.getAttributeName(), _type );
      _tecMethodPtr.setShouldParticipateInRefactorOrAddErrors( _tecMethod.shouldParticipateInRefactorOrAddErrors() );
      _tecMethodPtr.addDependencyOwner( _tecMethod );
    }
  }

  public String getCodeString()
  {
    return _type;
  }

  public boolean hasGSCode()
  {
    return true;
  }

  public IType getRealReturnType()
  {
    return getReturnType();
  }

  public void setMethod( BaseTypeExpression method )
  {
    _tecMethod = method;
  }
}
