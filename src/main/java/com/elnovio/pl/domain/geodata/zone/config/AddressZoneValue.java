/*
 * XML text node holding the address zone value expression of its parent Zone; the text chunks are
 * joined, then trimmed, and validate compiles them.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.pl.system.expression.InvalidExpressionException;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.lang.reflect.TypeSystem;
import gw.xml.TextNode;
import gw.xml.parser2.BaseAbstractNode;

import java.util.List;

public class AddressZoneValue extends AbstractNode implements TextNode {

  String _value;
  AddressExpression _expression;
  Zone _zone;

  public void setParent(BaseAbstractNode parent) {
    this._zone = (Zone) parent;
  }

  public void addText(String text) {
    if (_value == null) {
      _value = text;
    } else {
      _value += text;
    }
  }

  /**
   * Requires text to have been added first; with none, _value is null and trim throws
   * NullPointerException.
   */
  public void trimText() {
    _value = _value.trim();
  }

  /**
   * _expression is set only here, so Zone.getAddressZoneValue returns null until validate has run.
   * The expression is verified against "Address" typed as AddressFillableExtension, with a null
   * value.
   */
  public void validate(List<String> errors) {
    _expression = new AddressExpression(_value, _zone);
    SymbolSet symbols = new SymbolSet();


    symbols.add("Address",TypeSystem.getByFullName("gw.api.address.AddressFillableExtension"), null);

    try {
      _expression.verify(symbols.getSymbols());
    } catch (InvalidExpressionException e) {
      errors.add("Error validating expression " + _value);
    }
  }

}
