// Stand-in for the scripting language's runtime (not the maker's code): parses a script class's declarations.
package gw.lang.reflect.gs;

import gw.lang.parser.ISymbolTable;

public interface IGosuClassParser
{
  void resolveFunctionAndPropertyDecls( ISymbolTable table );
}
