/*
 * Looks up symbols by name among a navigation Location's variables, ignoring case, and wraps each
 * match as a Symbol whose type and value come from that variable.
 */
package gw.document;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.symbol.VariableElement;

import gw.lang.reflect.IType;

public class LocationSymbolProvider implements SymbolProvider {

  private Location _location;

  public LocationSymbolProvider(Location location) {
    _location = location;
  }

  public Symbol getSymbol(String name) {
    VariableElement variable = _location.getVariableByCaseInsensitiveName(name);
    // An unknown name gives null, not a symbol.
    return variable == null ? null : new VariableElementSymbol(variable);
  }

  private static class VariableElementSymbol implements Symbol {
    private VariableElement _variable;

    public VariableElementSymbol(VariableElement variable) {
      _variable = variable;
    }

    public IType getType() {
      return _variable.getType();
    }

    /**
     * Read at each call, not at lookup.
     */
    public Object getValue() {
      return _variable.getValue();
    }
  }

}
