package gw.xml.parser2;

import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.xml.IXMLNode;

import java.util.Collection;

/**
 * Supplies symbols that are visible inside a node.
 */
public abstract class InferredSymbolProvider<T extends IXMLNode> extends DynamicExpressionInfoProvider {

  /**
   * @param node    the node where we might expect to see new symbols
   * @param context where we can look for intermediate symbol values
   * @return description of symbols that will be available within the specified node.  Empty list if none.
   */
  public abstract Collection<ISymbol> getSymbols(T node, ISymbolTable context);

}
