/*
 * Turns a display-name expression into a Gosu function and runs it. compile builds the text
 * `function displayName(p1 : T1, ...) : Object { ... }`, with one parameter for each symbol of the
 * owning entity, then parses it as a program. Parse problems go into the error list, with
 * positions mapped back to the node's text. getDisplayName then creates an instance of the
 * program's backing class and calls displayName reflectively. compile must have produced a program
 * before getDisplayName is called.
 */
package com.elnovio.pl.system.entity.displayName;

import com.elnovio.pl.system.locale.IdentifierUtil;

import gw.lang.GosuShop;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParseResult;
import gw.lang.parser.IParseTree;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.Keyword;
import gw.lang.parser.ParserOptions;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuProgram;
import gw.lang.reflect.gs.IProgramInstance;
import gw.xml.FileNameAndLineNumber;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DisplayName
{

  /**
   * compile writes this name into the generated source, and getDisplayName looks the method up by
   * the same name, so the two must match.
   */
  private static final String DISPLAY_NAME = "displayName";

  /**
   * Set only when the parse succeeds; it stays null when compile returns early, the script is
   * empty, or parsing fails.
   */
  private transient IGosuProgram _program;
  private transient IParseTree _parseTree;

  private Entity _owningEntity;
  private DisplayNameNode _node;
  /**
   * Returned as is by getValidationErrors.
   */
  private List<DysplayNameValidationIssue> _errors;

  public DisplayName( DisplayNameNode node, Entity owningEntity )
  {
    _node = node;
    _owningEntity = owningEntity;
    _program = null;
    _errors = new ArrayList<DysplayNameValidationIssue>();
  }

  void compile()
  {
    // Each symbol becomes one parameter, in list order.
    List<ISymbol> symbols = _owningEntity.getSymbols();
    StringBuilder sb = new StringBuilder();
    sb.append( "function " ).append( DISPLAY_NAME ).append( '(' );

    Set<String> symbolNames = new HashSet<String>();

    for( int i = 0; i < symbols.size(); i++ )
    {
      ISymbol symbol = symbols.get( i );
      String symbolName = symbol.getName();
      // A bad name, a null type or a duplicate name ends compile silently: no error is recorded
      // and no program is built.
      if( !IdentifierUtil.isValidIdentifier( symbolName, false, true ) || Keyword.isKeyword( symbolName ) )
      {
        //don't compile if there is a problem
        return;
      }
      IType symbolType = symbol.getType();
      if( symbolType == null )
      {
        //don't compile if there is a problem
        return;
      }
      String symbolTypeName = symbolType.getName();
      // HashSet.add returns false for a name already seen, so two symbols with the same name stop
      // compilation.
      if( !symbolNames.add( symbolName ) )
      {
        //don't compile if there is a problem
        return;
      }
      sb.append( symbolName ).append( " : " ).append( symbolTypeName );
      if( i < symbols.size() - 1 )
      {
        sb.append( ", " );
      }
    }

    sb.append( ") : Object {\n" );

    // For symbols firstName and lastName of String type and the expression `firstName + " " +
    // lastName`, the body becomes `  return (firstName + " " + lastName\n);`.
    String expression = _node.getExpression();
    // A blank script is recorded as an error and never parsed.
    if( expression == null || expression.trim().length() == 0 )
    {
      _errors.add( new DysplayNameValidationIssue( "Empty script for display name " + getDisplayNameTitle(), _node.getLocation() ) );
    }
    else
    {
      // Text that is already a program, with its own return statements, is inserted verbatim.
      // Anything else is wrapped as a single returned expression.
      if( isProgram( expression, symbols ) )
      {
        sb.append( "  " ).append( expression );
      }
      else
      {
        // The newline keeps the closing parenthesis off the expression's last line, so a trailing
        // line comment in the expression cannot hide it.
        sb.append( "  return (" ).append( expression ).append( "\n);" );
      }

      sb.append( "\n" );
      sb.append( "}" );

      try
      {
        ParserOptions options = new ParserOptions()
          .withDefaultTypeUsesMap()
          .withFileContext( new DisplayNameFileContext( _node ) )
          .allowUsesInBody();
        // The fresh symbol table holds no entity symbols. The values reach the code through the
        // function's parameters.
        IParseResult res = GosuParserFactory.createProgramParser().parseExpressionOrProgram( sb.toString(), GosuShop.createSymbolTable( true ), options );
        _program = res.getProgram();
        _parseTree = _program.getClassStatement().getLocation();
      }

      catch( ParseResultsException e )
      {
        for( IParseIssue issue : e.getParseExceptions() )
        {
          String source = issue.getSource().getGosuClass().getSource();
          // The node text is located inside the generated source so that token positions can be
          // made relative to the node's own text.
          int correction = source.indexOf( _node.getText() );
          FileNameAndLineNumber location = _node.getLocation();
          // The CDATA prefix is 9 characters long. If the text starts at 80 and the failing token
          // at 85, the offset is 9 + 85 − 80 = 14.
          DysplayNameValidationIssue validationIssue = new DysplayNameValidationIssue( getDisplayNameTitle() + " Entity Name: " + issue.getUIMessage(), location, "<![CDATA[".length() + issue.getTokenStart() - correction );
          _errors.add( validationIssue );
        }
        // A partial parse tree is kept even on failure.
        _parseTree = e.getParsedElement().getLocation();
      }
    }
  }

  private String getDisplayNameTitle()
  {
    String type = getType();
    if( type == null )
    {
      // Used in messages when the node has no type attribute.
      type = "Default";
    }
    return type;
  }

  String getDisplayName( Object[] args )
  {
    // Depends on compile having set _program.
    Class programClass = _program.getBackingClass();
    try
    {
      IProgramInstance instance = (IProgramInstance) programClass.newInstance();
      for( Method m : programClass.getMethods() )
      {
        if( m.getName().equals( DISPLAY_NAME ) )
        {
          // The caller's arguments are shifted up by one. Slot 0 is left null.
          Object[] actualArgs = new Object[args.length + 1];
          System.arraycopy( args, 0, actualArgs, 1, args.length );
          Object value = m.invoke( instance, actualArgs );
          // A null result becomes "", and any other result is converted to a string and trimmed.
          return value == null ? "" : value.toString().trim();
        }
      }
      throw new IllegalStateException( DISPLAY_NAME + "() not found" );
    }
    catch( Exception e )
    {
      // Every failure here, including a missing method, is rethrown wrapped in a RuntimeException.
      throw new RuntimeException( e );
    }
  }

  @SuppressWarnings({"RedundantIfStatement"})
  private boolean isProgram( String expression, List<gw.lang.parser.ISymbol> symbols )
  {
    // Without the word "return" in any case, the text is treated as an expression.
    if( expression.toLowerCase().indexOf( "return" ) == -1 )
    {
      return false;
    }

    ISymbolTable symbolTable = GosuShop.createSymbolTable();
    for( ISymbol symbol : symbols )
    {
      symbolTable.putSymbol( symbol );
    }

    try
    {
      // This trial parse sees the entity symbols, so references to them resolve.
      IParseResult res = GosuParserFactory.createProgramParser().parseExpressionOrProgram( expression, symbolTable, new ParserOptions().withDefaultTypeUsesMap() );
      return res.isProgram();
    }
    catch( ParseResultsException e )
    {
      // Unparseable text counts as a program, so it is inserted verbatim and the full parse in
      // compile reports the errors.
      return true;
    }
  }

  public String getType()
  {
    return _node.getType();
  }

  public Collection<? extends DysplayNameValidationIssue> getValidationErrors()
  {
    return _errors;
  }

  public FileNameAndLineNumber getLocation()
  {
    return _node.getLocation();
  }

  public IParseTree getParseTree()
  {
    return _parseTree;
  }
}
