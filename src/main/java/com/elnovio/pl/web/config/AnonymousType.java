/*
 * Holds a type expression, kept as a string, for one named attribute of a PCF element config and
 * resolves it to an IType. The constructor tries an early parse; if it throws
 * ParseResultsException, _compiledType stays null. compile parses again, records the parsed
 * element, and translates parse issues into the caller's exception list. isCompiled and getType
 * both read _compiledType, so a type resolved in the constructor already counts as compiled.
 * compile pops one parentFeatureInfos entry when a stack is given and registers itself with the
 * symbol scope, whether or not parsing succeeds. handleCall always returns null.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseTypeExpression;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.TypeVarToTypeMap;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.parser.expressions.ITypeLiteralExpression;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/*
 * WARNING
 *  The simultaneous usage of this class for numerous compilations is not thread-safe.
 */
public class AnonymousType implements IAnonymousExpression, IMethodCallHandler
{
  private PCFElementConfig _config;
  private String _attributeName;
  private
  String _type;
  private IType _compiledType; // null means not compiled
  /**
   * Set by addDependencyOwner; a later call replaces the earlier owner.
   */
  private BaseTypeExpression _dependencyOwner;
  /**
   * Controls only the thrown-exception path of compile: when false, a ParseResultsException is
   * swallowed without adding entries to parseExceptions.
   */
  private boolean _shouldParticipateInRefactorOrAddErrors;
  private String _featureInfoID;

  public AnonymousType( PCFElementConfig config, CharSequence attributeName, String type, String featureInfoID )
  {
    _config = config;
    _attributeName = attributeName.toString();
    _type = type;
    _featureInfoID = featureInfoID;

    try {
      ITypeLiteralExpression expression = TypeSystem.parseTypeExpression( _type, new TypeVarToTypeMap(), PCFClassMapImpl.getTypeUsesMap() );
      _compiledType = expression.getType().getType();
    } catch (ParseResultsException e) { // Left uncompiled; compile() parses the type again.
    }
  }

  private BaseMethod getMethod()
  {
    return _config.getMethod( _attributeName );
  }

  public PLXMLNode getPCFNode()
  {
    return _config.getXMLNode();
  }

  public String getAttributeName()
  {
    return _attributeName;
  }

  public void addDependencyOwner( BaseTypeExpression node )
  {
    _dependencyOwner = node;
  }
  public void compile( PCFSymbolScope defnSymbolScope, ISymbolTable nonStaticSymTable, ISymbolTable staticSymTable, Map<String, Set<IFunctionSymbol>> constSymbols, Stack<IFeatureInfo> parentFeatureInfos, IScriptPartId parentPart, ArrayList<PCFParseException> parseExceptions, ArrayList<PCFParseWarning> warnings, ArrayList<IParsedElement> parsedElements )
  {
    try {
      ITypeLiteralExpression expression;
      try {
        expression = TypeSystem.parseTypeExpression( _type, new TypeVarToTypeMap(), PCFClassMapImpl.getTypeUsesMap() );
        parsedElements.add( expression );
        // Issues attached to an expression that parsed without throwing are translated regardless
        // of _shouldParticipateInRefactorOrAddErrors, with offset 0.
        List<IParseIssue> parseIssues = expression.getParseExceptions();
        if ( !parseIssues.isEmpty() )
        {
          PCFSymbolScope.translateParseExceptions( _config, _attributeName, 0, parseExceptions, parseIssues );
        }
        // Replaces any type resolved by the constructor's parse.
        _compiledType = expression.getType().getType();

        if ( _shouldParticipateInRefactorOrAddErrors )
        {
        }
      } catch (ParseResultsException e) {
        // On failure the element carried by the parse exception is recorded as the parsed element.
        parsedElements.add( e.getParsedElement() );

        if ( _shouldParticipateInRefactorOrAddErrors )
        {
          PCFSymbolScope.translateParseExceptions( _config, _attributeName, 0, parseExceptions, e.getParseExceptions() );
        }
      }
    }
    finally
    {
      // Done in finally, so the stack entry is popped even if parsing throws something other than
      // ParseResultsException.
      if ( parentFeatureInfos != null )
      {
        parentFeatureInfos.pop();
      }
      // Also in finally, so the scope receives this expression whether it compiled or not.
      defnSymbolScope.addCompiledMethod( this );
    }
  }
  public boolean isCompiled()
  {
    return _compiledType != null;
  }

  public IMethodDependency getDependencyOwner()
  {
    return _dependencyOwner;
  }

  public PCFElementConfig getConfig()
  {
    return _config;
  }

  public void redefineFeatureInfoID(String featureInfoId)
  {
    _featureInfoID = featureInfoId;
  }

  public Object handleCall( Object ctx, Object... args )
  {
    return null;
  }

  public IType getType()
  {
    return _compiledType;
  }

  public void setShouldParticipateInRefactorOrAddErrors( boolean shouldParticipateInRefactorOrAddErrors )
  {
    _shouldParticipateInRefactorOrAddErrors = shouldParticipateInRefactorOrAddErrors;
  }
}
