// Stand-in for the scripting language's runtime (not the maker's code): parses a script class's declarations.
package gw.lang.reflect.gs;

import gw.lang.parser.ISymbolTable;
import gw.lang.parser.exceptions.ParseException;

import java.util.List;

public interface IGosuClassParser
{
  /** Declares the functions and properties of the parsed statements in the table; returns the parse errors. */
  List<ParseException> resolveFunctionAndPropertyDecls( ISymbolTable table );
}
