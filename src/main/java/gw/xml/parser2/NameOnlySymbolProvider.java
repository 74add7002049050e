package gw.xml.parser2;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.xml.IXMLNode;

import java.util.Collection;
import java.util.Collections;

/**
 * Supplies at most one symbol, and that symbol has no type.
 */
public abstract class NameOnlySymbolProvider<T extends IXMLNode> extends InferredSymbolProvider<T>  {

  /**
   * @param node        the node that might introduce a new symbol
   * @param symbolTable where we can look for intermediate symbol values
   * @return null if no symbol is introduced by this context, or the name of the symbol if one is
   */
  protected abstract String getName(T node, ISymbolTable symbolTable);

  public Collection<ISymbol> getSymbols(T node, ISymbolTable symbolTable) {
    String name = getName(node, symbolTable);

    if (name != null) {
      // The symbol's type is left null.
      return Collections.singletonList(GosuShop.createSymbol(name, null, null));
    }

    return Collections.emptyList();
  }

}
