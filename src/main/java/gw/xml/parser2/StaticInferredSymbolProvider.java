/*
 * Supplies the same symbol name and type for every node and context; if either was constructed as
 * null, the inherited getSymbols yields no symbol.
 */
package gw.xml.parser2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;

public class StaticInferredSymbolProvider extends SingleInferredSymbolProvider {
  private String _name;
  private IType _type;

  public StaticInferredSymbolProvider(String name, IType type) {
    _name = name;
    _type = type;
  }

  public String getName(IXMLNode node, ISymbolTable context) {
    return _name;
  }

  public IType getType(IXMLNode node, ISymbolTable context) {
    return _type;
  }
}
