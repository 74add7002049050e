/*
 * Adapts a name-and-type pair into the symbol collection InferredSymbolProvider expects:
 * subclasses supply both from the node and symbol table, and getSymbols returns one symbol when
 * both are non-null, else an empty list.
 */
package gw.xml.parser2;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;

import java.util.Collection;
import java.util.Collections;

public abstract class SingleInferredSymbolProvider<T extends IXMLNode> extends InferredSymbolProvider<T> {

  protected abstract String getName(T node, ISymbolTable context);

  protected abstract IType getType(T node, ISymbolTable context);

  @Override
  public Collection<ISymbol> getSymbols(T node, ISymbolTable context) {
    String name = getName(node, context);
    IType type = getType(node, context);
    if (name != null && type != null) {
      return Collections.singletonList(GosuShop.createSymbol(name, type, null));
    } else {
      return Collections.emptyList();
    }
  }
}
