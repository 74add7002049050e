/*
 * XML text node for a zone type's zone code expression; the expression can refer to each zone type
 * of the same country by its code, as a String variable.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.pl.system.expression.InvalidExpressionException;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.TextNode;
import gw.xml.parser2.BaseAbstractNode;

import java.util.List;

public class ZoneCode extends AbstractNode implements TextNode {
  private String _expression = null;
  private ZoneCodeExpression _exprObj;
  private Zone _def;

  public void addText(String text) {
    if (_expression == null) {
      _expression = text;
    } else {
      _expression += text;
    }
  }

  /**
   * Requires at least one addText call; otherwise _expression is null and trim throws
   * NullPointerException.
   */
  public void trimText() {
    _expression = _expression.trim();
  }

  /**
   * Created once from the text and then cached; validate replaces the cached object.
   */
  public ZoneCodeExpression getExpression() {
    if (_exprObj == null) {
      _exprObj = new ZoneCodeExpression(_expression);
    }
    return _exprObj;
  }

  /**
   * Binds one String symbol with no value for each zone type in the parent's Zones, including this
   * one, so the expression is checked against exactly those names.
   */
  public void validate(List<String> errors, String countryCode) {
    _exprObj = new ZoneCodeExpression(_expression);
    SymbolSet symbols = new SymbolSet();

    for (Zone zoneDef : _def.getZones().getZoneDefs()) {
      symbols.add(zoneDef.getCode(), JavaTypes.STRING(), null);
    }
    try {
      _exprObj.verify(symbols.getSymbols());
    } catch (InvalidExpressionException e) {
      errors.add("Invalid zone code expression in " + countryCode + "/zone-config.xml: " + e.getMessage());
    }
  }

  public void setParent(BaseAbstractNode parent) {
    this._def = (Zone) parent;
  }
}
