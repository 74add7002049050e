package com.elnovio.pl.web.config.codegen;

import com.elnovio.pl.web.config.PCFClassMapImpl;

import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IExpression;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.parser.exceptions.ParseResultsException;

/**
 * Parses PCF configuration expressions.
 */
public class ConfigExpressionResolver {

  /**
   * Parse a Gosu expression or program against the given symbol table and the PCF type uses.
   *
   * @param table The symbol table to parse against.
   * @param expression The expression to parse.
   * @return The parsed IExpression.
   * @throws gw.lang.parser.exceptions.ParseResultsException Thrown if the parser detects any problems.
   */
  public static IExpression parseExpression(ISymbolTable table, CharSequence expression) throws ParseResultsException {
    // A fresh parser is made on every call, so the symbol table and type uses set below never leak
    // between parses.
    IGosuParser parser = GosuParserFactory.createParser(null, null, ScriptabilityModifiers.SCRIPTABLE);
    parser.setScript( expression.toString() );
    parser.setSymbolTable(table);
    // Type uses must be set before parsing so that short PCF type names resolve.
    parser.setTypeUsesMap( PCFClassMapImpl.getTypeUsesMap() );

    // setup the default decl scope so we can resolve types
    parser.putDfsDeclsInTable(table);

    // Either a single expression or a whole program is accepted; any parse problem surfaces as
    // ParseResultsException.
    return parser.parseExpOrProgram( null, true, false );
  }
}
