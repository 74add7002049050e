package gw.xml.parser2;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pairs names and types by index; getTypes must return at least as many entries as getNames.
 */
public abstract class MultipleInferredSymbolProvider extends InferredSymbolProvider {

  protected abstract List<String> getNames(IXMLNode node, ISymbolTable context);

  /**
   * Constructs a list of types corresponding to each name.
   * @return one type per name, in the same order as the names
   */
  protected abstract List<IType> getTypes(IXMLNode node, ISymbolTable context);

  public Collection<ISymbol> getSymbols(IXMLNode node, ISymbolTable context) {
    List<ISymbol> symbols = new ArrayList<ISymbol>();
    List<String> names = getNames(node, context);
    List<IType> types = getTypes(node, context);
    // Extra types beyond the names are ignored.
    for (int i = 0; i < names.size(); i++) {
      String name = names.get(i);
      IType type = types.get(i);
      // The third argument (the value) is always null.
      symbols.add(GosuShop.createSymbol(name, type, null));
    }
    return symbols;
  }

}
