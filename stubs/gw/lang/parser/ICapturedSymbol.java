// Stand-in for the scripting language's runtime (not the maker's code): a symbol captured by a block from an enclosing scope.
package gw.lang.parser;

public interface ICapturedSymbol extends IFunctionSymbol {
  ISymbol getReferredSymbol();
}
