// Stand-in for the scripting language's runtime (not the maker's code): parses script fragments.
package gw.lang.parser;

import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.gs.IGosuFragment;

public interface IGosuFragmentParser {
  IGosuFragment parseExpressionOnly(String source, ISymbolTable symbolTable, ParserOptions options) throws ParseResultsException;

  IGosuFragment parseProgramOnly(String source, ISymbolTable symbolTable, ParserOptions options) throws ParseResultsException;

  IGosuFragment parseExpressionOrProgram(String source, ISymbolTable symbolTable, ParserOptions options) throws ParseResultsException;
}
