/*
 * Gosu expression that builds a zone code from the values of other zone types.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.lang.parser.exceptions.IEvaluationException;
import gw.lang.reflect.java.JavaTypes;

import java.util.Map;

public class ZoneCodeExpression extends GosuExpression {

    ZoneCodeExpression(String expression) {
      super(expression);
    }

    /**
     * Each map key becomes a String symbol carrying its value; for example, {State: "DE"} lets the
     * expression read State as "DE". IEvaluationException is logged and yields null, while other
     * exceptions propagate.
     */
    public String getValue(Map<String, String> zoneTypeToValue) {
      SymbolSet symbols = new SymbolSet();

      for (String zoneCode : zoneTypeToValue.keySet()) {
          symbols.add(zoneCode, JavaTypes.STRING(), zoneTypeToValue.get(zoneCode));
      }
      try {
        return (String) getValue(symbols.getSymbols());
      } catch (IEvaluationException e) {
        PLLoggerCategory.GEODATA.error("", e);

        return null;
      }
    }
}
