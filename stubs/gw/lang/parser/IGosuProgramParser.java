// Stand-in for the scripting language's runtime (not the maker's code): parses programs and expressions.
package gw.lang.parser;

import gw.lang.parser.exceptions.ParseResultsException;

public interface IGosuProgramParser {
  IParseResult parseExpressionOrProgram(String source, ISymbolTable symbolTable, ParserOptions options) throws ParseResultsException;

  IParseResult parseExpressionOnly(String source, ISymbolTable symbolTable, ParserOptions options) throws ParseResultsException;

  IParseResult parseProgramOnly(String source, ISymbolTable symbolTable, ParserOptions options) throws ParseResultsException;
}
