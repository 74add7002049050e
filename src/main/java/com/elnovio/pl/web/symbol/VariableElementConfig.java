/*
 * Holds a page variable's compiled configuration: its name, an optional type expression, an
 * optional initial-value expression and a recalculate flag. The type comes from the type
 * expression when one is set. Otherwise it comes from the initial value's real return type, and
 * failing both it is the error type. compileNecessaryExpressions compiles the anonymous
 * expressions, and verification then reports bad names and variables with no type source. At run
 * time, evaluateInitialValueAndSetInVariable stores the starting value in the matching
 * VariableElement.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.IAnonymousExpression;
import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.TopLevelPCFClassInfoProvider;
import com.elnovio.pl.web.config.codegen.method.AbstractMethodCall;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.BaseTypeExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.TypeExpressionCall;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;

import gw.config.CommonServices;
import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class VariableElementConfig extends PCFElementConfig implements VariableTypeConfig
{
  private String _name;
  private boolean _recalculateOnRefresh = false;
  /**
   * Starts with return type "Object"; setType narrows it to the declared type so the initial value
   * is checked against it.
   */
  private NoArgExpression _initialValueExpression = new NoArgExpression( this, "initialValue", "Object" );
  private BaseTypeExpression _typeName = new BaseTypeExpression( this, "type" )
  {

    @Override
    public ILazyTypeResolver getAlternativeTypeIfNull()
    {
      // The resolver reads the initial value only when getType is called, so it reflects whatever
      // initial value is set by then, not the one present at construction.
      return new ILazyTypeResolver()
      {
        public IType getType()
        {
          if( _initialValueExpression.get() == null )
          {
            // No initial value to take the type from
            return TypeSystem.getErrorType();
          }

          return _initialValueExpression.get().getRealReturnType();
        }

      };
    }

    @Override
    public void set( BaseMethodCall methodCall )
    {
      // The argument must be an AbstractMethodCall. A call that already reports a method is cloned
      // first, so the setMethod below acts on the clone and not on the passed-in call.
      AbstractMethodCall amc = (AbstractMethodCall)methodCall;

      if( amc.getMethod() != null )
      {
        amc = amc.cloneCall();
      }

      super.set( amc );

      if( amc instanceof TypeExpressionCall )
      {
        // Point the type expression call back at this expression
        ((TypeExpressionCall)amc).setMethod( this );
      }
    }
  };

  /**
   * Creates a new VariableElementConfig with the same name, type, initialValue, and recalculateOnRefresh as this one.
   *
   * @return a new VariableElementConfig
   */
  public VariableElementConfig cloneToNewConfig()
  {
    VariableElementConfig config = new VariableElementConfig();
    config.setName( _name );
    // Another instance's private fields are reachable inside the same class. Going through the
    // expressions' set methods lets the type expression's set override apply to the copied call.
    config._initialValueExpression.set( _initialValueExpression.get() );
    config._typeName.set( _typeName.get() );
    config.setRecalculateOnRefresh( _recalculateOnRefresh );
    config.setParent( getParent() );
    config.setXMLNode( getXMLNode() );

    return config;
  }

  public void setName( String name )
  {
    _name = name;
  }

  public void setType( String type )
  {
    // The same string sets both the type expression and the initial value's expected return type,
    // keeping the two in step.
    _typeName.set( type );
    _initialValueExpression.setReturnType( type );
  }

  public void setInitialValue( String initialValue )
  {
    _initialValueExpression.set( initialValue );
  }

  public void setRecalculateOnRefresh( boolean recalculateOnRefresh )
  {
    _recalculateOnRefresh = recalculateOnRefresh;
  }

  public String getName()
  {
    return _name;
  }

  public BaseMethodCall getInitialValue()
  {
    return _initialValueExpression.get();
  }

  public boolean isRecalculateOnRefresh()
  {
    return _recalculateOnRefresh;
  }

  public String getTypeName()
  {
    // Null when no type expression was given, even if a type can still be inferred from the
    // initial value.
    return _typeName.get() == null ? null : _typeName.get().getCodeString();
  }

  public IType getType()
  {
    // Falls back to the initial value's type if no type expression has been set.
    if( _typeName.get() == null )
    {
      // Example: with no type and an initial value whose return type is String, this yields
      // String. With neither set, it yields the error type.
      return _typeName.getAlternativeTypeIfNull().getType();
    }
    return _typeName.get().getRealReturnType();
  }

  @Override
  public void compileNecessaryExpressions( PCFSymbolScope scope, ISymbolTable staticSymbolStable, ISymbolTable nonStaticSymbolTable, Map<String, Set<IFunctionSymbol>> declSymbols, Stack<IFeatureInfo> enclosingFeatureInfos, IScriptPartId scriptPartId, ArrayList<PCFParseException> parseErrors, ArrayList<PCFParseWarning> parseWarnings, ArrayList<IParsedElement> parsedElements )
  {
    // When the type expression already has a method pointer, only the type is compiled here.
    // Otherwise the initial value is compiled first and the type after it. compileExpression skips
    // any expression that is null or not anonymous.
    if( _typeName.get() != null && ((AbstractMethodCall)_typeName.get()).getMethodPtr() != null )
    {
      compileExpression( scope, staticSymbolStable, nonStaticSymbolTable, declSymbols, enclosingFeatureInfos, scriptPartId, parseErrors, parseWarnings, _typeName.get(), parsedElements );
    }
    else
    {
      compileExpression( scope, staticSymbolStable, nonStaticSymbolTable, declSymbols, enclosingFeatureInfos, scriptPartId, parseErrors, parseWarnings, getInitialValue(), parsedElements );
      compileExpression( scope, staticSymbolStable, nonStaticSymbolTable, declSymbols, enclosingFeatureInfos, scriptPartId, parseErrors, parseWarnings, _typeName.get(), parsedElements );
    }
  }
  

  public void initExternalSymbols( ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols )
  {
    // Only the initial value takes part in external symbol reinitialisation; the type expression
    // is left alone.
    BaseMethodCall value = getInitialValue();
    
    if( value != null )
      value.maybeReinitExternalSymbols( symbolTable, declSymbols );
  }

  private void compileExpression( PCFSymbolScope scope, ISymbolTable staticSymbolStable, ISymbolTable nonStaticSymbolTable, Map<String, Set<IFunctionSymbol>> declSymbols, Stack<IFeatureInfo> enclosingFeatureInfos, IScriptPartId scriptPartId, ArrayList<PCFParseException> parseErrors, ArrayList<PCFParseWarning> parseWarnings, BaseMethodCall expression, ArrayList<IParsedElement> parsedElements )
  {
    // Only calls whose method pointer is an IAnonymousExpression are compiled. Null expressions
    // and other call kinds are silently skipped.
    if( expression instanceof AbstractMethodCall &&
        ((AbstractMethodCall)expression).getMethodPtr() instanceof IAnonymousExpression )
    {
      ((IAnonymousExpression)((AbstractMethodCall)expression).getMethodPtr()).compile( scope, nonStaticSymbolTable, staticSymbolStable, declSymbols, enclosingFeatureInfos, scriptPartId, parseErrors, parseWarnings, parsedElements );
    }
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    // ObjectUtils.toString turns a null name into "", so a missing name is reported as invalid
    // instead of throwing.
    if( !isValidVariableName( ObjectUtils.toString( getName() ) ) )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_VariableElement_InvalidName, getName() );
    }

    // Check declared types
    if( _typeName.getReturnType() == null && getInitialValue() == null )
    {
      // Raised when the type expression has no return type and there is no initial value to infer
      // one from.
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_VariableElement_MustHaveType );
    }
  }

  /**
   * Examples: "order1" passes, "1order" fails the start check, "my-var" fails at '-', "" fails as
   * empty, and "TRUE" is rejected because the literal check ignores case.
   */
  private static boolean isValidVariableName( String localValueName )
  {
    //name is null or empty
    if( StringUtils.isEmpty( localValueName ) )
    {
      return false;
    }

    //name is not a valid java identifier
    if( !Character.isJavaIdentifierStart( localValueName.charAt( 0 ) ) )
    {
      return false;
    }
    for( int i = 1; i < localValueName.length(); i++ )
    {
      if( !Character.isJavaIdentifierPart( localValueName.charAt( i ) ) )
      {
        return false;
      }
    }
    return !( localValueName.equalsIgnoreCase( "null" ) ||
              localValueName.equalsIgnoreCase( "true" ) ||
              localValueName.equalsIgnoreCase( "false" ) );
  }

  public void evaluateInitialValueAndSetInVariable( TopLevelPCFClassInfoProvider varProvider )
  {
    if( _initialValueExpression.get() != null )
    {
      // The initial value is invoked with the provider as its context. VariableElement.setValue
      // then routes the result through the location's edit controller when the parent has a
      // location.
      Object value = _initialValueExpression.get().invoke( varProvider );
      // The provider must hold a variable under this config's name; the lookup result is used
      // without a null check.
      VariableElement varElement = varProvider.getVariable( getName().toString() );
      varElement.setValue( value );
    }
    else
    {
      IType type = getType();
      // Without an initial value, only primitive types get a starting value. Variables of other
      // types keep whatever value they already hold.
      if( type.isPrimitive() )
      {
        // Null is coerced to a value of the primitive type, because a primitive variable cannot
        // hold null.
        Object value = CommonServices.getCoercionManager().convertNullAsPrimitive( type, false );
        VariableElement varElement = varProvider.getVariable( getName().toString() );
        varElement.setValue( value );
      }
    }
  }
}
