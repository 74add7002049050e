/*
 * Holds the configuration for a location constructor: the signature, body text, canVisit and title
 * expressions, and an optional parent reference. Calling setSignature parses the text between the
 * parentheses with the Gosu parser into a Parameter list. When that parse fails, the errors go to
 * the current verification context and the list becomes null, which later checks treat as nothing
 * to verify. During verification, addParameterTypeUses reports parameter types that do not
 * resolve. onVerifyAfterDefnCompile then requires each parameter to match, by name and type name,
 * a variable declared on the enclosing LocationConfig.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFClassMapImpl;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.navigation.Constructor.Parameter;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.util.PCFLocationReference;

import gw.lang.GosuShop;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.IParseTree;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.exceptions.ParseException;
import gw.lang.parser.expressions.IIdentifierExpression;
import gw.lang.parser.expressions.ILocalVarDeclaration;
import gw.lang.parser.expressions.IParameterListClause;
import gw.lang.parser.expressions.ITypeLiteralExpression;
import gw.lang.parser.resources.Res;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMetaType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.FileNameAndLineNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.lang.StringUtils;

public class ConstructorConfig extends PCFElementConfig
{

  private String _signature;
  /**
   * Starts as an empty list so callers see no parameters before any signature is set. It becomes
   * null after a signature is rejected.
   */
  private List<Parameter> _parameters = Collections.emptyList();
  private NoArgExpression _canVisit = new NoArgExpressionAsBoolean(this,"canVisit");
  private NoArgExpression _title = new NoArgExpressionAsString(this,"title");
  private PCFLocationReference _parent;
  /**
   * The raw canVisit text is kept alongside the compiled expression so getCanVisitExpr can return
   * it.
   */
  private String _canVisitExpr;

  protected String _bodyText;

  public ConstructorConfig() {}

  public ConstructorConfig(String signature) {
    _signature = signature;
  }

  public String getBodyText()
  {
    return _bodyText;
  }

  public void initNode(String elementName, FileNameAndLineNumber location, Map<String,String> attributes, String nodeValue )
  {
    // The superclass receives an empty node value; the element text is kept here as the body
    // instead.
    super.initNode( elementName, location, attributes, "" );
    _bodyText = nodeValue;
  }

  public String getSignature() {return _signature; }
  /**
   * The signature is parsed at once, so a verification context must be current and the signature
   * must not be null, because parseParameters calls endsWith on it.
   */
  public void setSignature( String signature ) { _signature = signature; parseParameters(); }

  public List<String> getParamNames() {
    ArrayList<String> names = new ArrayList<String>();
    // A null list means the signature failed to parse, and this method then returns an empty name
    // list.
    if( _parameters != null ) {
      for (int i = 0; i < _parameters.size(); i++) {
        Constructor.Parameter parameter = _parameters.get(i);
        names.add( parameter.getName() );
      }
    }
    return names;
  }

  public PCFLocationReference getParentExpression() {
    return _parent;
  }

  public BaseMethodCall getCanVisit() { return _canVisit.get(); }
  public BaseMethodCall getTitle() { return _title.get(); }

  public void setCanVisit(String canVisit) { _canVisit.set( canVisit ); _canVisitExpr = canVisit; }
  public String getCanVisitExpr() { return _canVisitExpr; }

  public void setParent( String parent ) {
    // Once a parent reference is set, later calls are ignored. An empty or null string leaves it
    // unset, so a later call can still set it.
    if (_parent == null) {
      _parent = StringUtils.isEmpty( parent )
                  ? null
                  : new PCFLocationReference( this, parent , "parent" );
    }
  }

  public void setTitle(String title) { _title.set( title ); }
  public List<Parameter> getParameters() { return _parameters; }

  private void parseParameters() {
    _parameters = parseParameters( _signature, this );
  }

  public void addParameterTypeUses( ISymbolTable symbolTable,
                       Stack<IFeatureInfo> enclosingFeatureInfos,
                       ArrayList<PCFParseException> parseErrors,
                       ArrayList<IParsedElement> parsedElements ) {

    int constructorPrefixLength = getSignature().indexOf( "(" )+1;
    if( getParameters() == null ) {
      return;
    }
    for( Parameter parameter: getParameters() ) {
      String type = parameter.getTypeName();
      IType iType = PebblesIntrinsicTypeReference.getType( type );
      // A type name that does not resolve becomes a parse error spanning the whole type string,
      // reported against the "type" attribute.
      if( iType instanceof IErrorType ) {
        // If not found, log a parse error
        ParseException parseException =
          new ParseException( 1, 0, 0, 0,
                              type.length(),
                              symbolTable,
                              Res.MSG_INVALID_TYPE_WITH_QUALIFIED_NAME, parameter.getName(), type );
        parseException.setStateSource( type );
        PCFSymbolScope.translateParseException( this, "type", 0, parseErrors, parseException );
      }
    }
  }

  /**
   * A static variant for a bare signature string. It passes no config, so errors have no element
   * to attach to, and an invalid signature yields an empty list.
   */
  public static List<String> getParamNames( String signature ) {
    List<String> paramNames = new ArrayList<String>();
    List<Parameter> params = parseParameters( signature, null );
    if( params != null ) {
      for( Constructor.Parameter param : params ) {
        paramNames.add( param.getName() );
      }
    }
    return paramNames;
  }

  private static List<Parameter> parseParameters( String signature, ConstructorConfig config ) {

    List<Parameter> parameters = null;

    // A missing closing parenthesis is added, so "P(a : int" is treated as "P(a : int)".
    if( !signature.endsWith( ")" ) ) {
      signature = signature + ")";
    }

    // The signature must be a name made of letters, digits, underscores or spaces, then one
    // parenthesized group with no inner ')' and nothing after it. "P(a : int)" passes, while "P(a
    // : int) x" fails.
    if( !signature.matches( "[a-zA-Z0-9_ ]+\\([^)]*\\)" ) ) {
      PCFVerificationContextImpl.getCurrent().addError(config,
        PLDisplayKeys.Java_Web_PCFVerification_Constructor_InvalidSignature, signature);
              return null;
          }

    // Only the trimmed text inside the parentheses is parsed; for "P( a : int )" this is "a :
    // int".
    String strSignature = signature.substring( signature.indexOf("(") + 1, signature.lastIndexOf(")") ).trim();
    // Empty parentheses give an empty list rather than null, so a no-argument constructor still
    // verifies.
    if( strSignature.length() == 0 ) {
      return Collections.emptyList();
    }

    IGosuParser parser = GosuParserFactory.createParser( strSignature );
    parser.setTypeUsesMap( PCFClassMapImpl.getTypeUsesMap() );
    // The tokenizer is primed with its first token before the declaration list is parsed.
    parser.getTokenizer().nextToken();

    IIdentifierExpression pe = GosuShop.createIdentifierExpression();
    parser.parseParameterDeclarationList( pe, false, null );
    parameters = new ArrayList<Parameter>();
    // Each parse location is cast to a parameter list clause, and each of its children to a local
    // variable declaration. Each declaration yields one Parameter with its resolved type name and
    // type position.
    for( IParseTree parseTree : parser.getLocations() ) {
      IParameterListClause paramList = (IParameterListClause) parseTree.getParsedElement();
      for( IParseTree child : paramList.getLocation().getChildren() ) {
        ILocalVarDeclaration element = (ILocalVarDeclaration) child.getParsedElement();

        ITypeLiteralExpression typeLiteralExpression = element.getTypeLiteral();
        parameters.add( new Parameter( element.getLocalVarName().toString(), typeLiteralExpression.getType().getType().getName(), typeLiteralExpression.getLocation().getOffset(), typeLiteralExpression.getLocation().getLength() ) );
      }
    }

    // Parse errors gather on pe instead of being thrown. Only the first error is reported, and the
    // whole list is dropped, so a partial list is never stored.
    if( pe.hasParseExceptions() ) {
      PCFVerificationContextImpl ctx = PCFVerificationContextImpl.getCurrent();
      ctx.addError(config, PLDisplayKeys.Java_Web_PCFVerification_Constructor_InvalidSignature, signature, pe.getParseExceptions().get(0));
      return null;
    }
    return parameters;
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context)
  {
    // Verify there is a variable for each parameter in signature.
    if( _parameters == null )
    {
      return;
    }

    for ( Parameter parameter : _parameters )
    {
      String specifiedType = parameter.getTypeName();
      String name = parameter.getName();
      boolean found = false;
      // Casts the parent to LocationConfig and scans its variables for the parameter's name. The
      // first variable with a matching name and a known type decides the result.
      for( VariableElementConfig variable : ((LocationConfig) getParent()).getVariables() )
      {
        if( variable.getName() != null && StringUtils.equals( variable.getName().toString(), name ) )
        {
          found = true;
          IType varType = variable.getType();
          // A matching variable with no type counts as found but is not type-checked. The scan
          // moves on, so a later variable with the same name can still be compared.
          if( varType == null )
          {
            continue;
          }

          // Need to flatten arrays so something like String[] will be resolved properly.
          if( varType.isArray() )
          {
            varType = getFullyGenerifiedType( varType.getComponentType() ).getArrayType();
          }
          else
          {
            // A raw generic type is compared using its default parameterization
            varType = getFullyGenerifiedType( varType );
          }
          // The types are compared as name strings, so the error fires whenever the variable's
          // generified type name differs from the type name the parser resolved.
          String strVarType = varType.getName();
          if( !StringUtils.equals( strVarType, specifiedType ) )
          {
            context.addError(this, "signature", PLDisplayKeys.Java_Web_PCFVerification_Constructor_InvalidArgumentType, name, strVarType, parameter.getTypeName());
          }
          break;
        }
      }
      if ( !found )
      {
        // Reported when no variable on the location has the parameter's name.
        context.addError(this, "signature", PLDisplayKeys.Java_Web_PCFVerification_Constructor_InvalidParameterName, name );
      }
    }
  }

  private IType getFullyGenerifiedType( IType varType )
  {
    // Only raw generic types that are not meta types are replaced by their default
    // parameterization. Parameterized and non-generic types come back unchanged.
    if( varType.isGenericType() && !varType.isParameterizedType() && !(varType instanceof IMetaType) )
    {
      return TypeSystem.getDefaultParameterizedType( varType );
    }
    return varType;
  }
}
