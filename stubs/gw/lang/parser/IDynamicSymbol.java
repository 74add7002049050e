// Stand-in for the scripting language's runtime (not the maker's code): a symbol declared in script source.
package gw.lang.parser;

public interface IDynamicSymbol extends ISymbol {
  default Object invoke(Object[] args) {
    throw new UnsupportedOperationException("Symbol " + getName() + " cannot be called");
  }
}
