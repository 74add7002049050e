/*
 * Gosu expression over an address, bound to the symbol "Address", that computes a zone value and
 * can report which address properties it reads. The property names are found by a text scan and
 * cached on first use; evaluation returns a String, or null on failure.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.SymbolSet;

import gw.api.address.AddressFillable;
import gw.lang.reflect.TypeSystem;

import java.util.HashSet;

import org.apache.commons.lang.StringUtils;

public class AddressExpression extends GosuExpression {
  private static final String ADDRESS = "Address.";

  AddressExpression(String expression, Zone def) {
    super(expression);
  }

  private HashSet<String> propertyNames = null;

  /**
   * Finds each "Address." occurrence and takes the text up to the next '.', ',', '(', ')' or '+'
   * as a trimmed property name, stopping after 100 occurrences. For example, "Address.City +
   * Address.State" yields "City" (cut at '+') and then "State" (no delimiter left). The set is
   * computed once and reused.
   */
  public HashSet<String> getPropertyNames() {
    if (propertyNames == null) {
      HashSet<String> propertyNames = new HashSet<String>();

      boolean done = false;
      int parseCount = 0;
      String expr = getExpressionString();
      while (!done && (parseCount < 100)) {
        parseCount++;
        int idx = expr.indexOf(ADDRESS);
        if (idx == -1) {
          done = true;
          continue;
        }

        expr = expr.substring(idx + ADDRESS.length());

        String propName;
        int endIdx = StringUtils.indexOfAny(expr, ".,()+");
        if (endIdx == -1) {
          propName = expr.substring(0);
          done = true;
        } else {
          propName = expr.substring(0, endIdx);
        }
        propertyNames.add(propName.trim());

      }
      this.propertyNames = propertyNames;
    }
    return this.propertyNames;
  }

  /**
   * Binds "Address" as AddressFillable to the given address and casts the result to String. Any
   * failure returns null; the stack trace is printed only when AddressFillableExtension is not
   * assignable from AddressFillable.
   */
  public String getValue(AddressFillable address) {
      SymbolSet symbols = new SymbolSet();
      symbols.add("Address",  TypeSystem.get(AddressFillable.class), address);
      try {
          return (String) getValue(symbols.getSymbols());
      } catch (Exception e) {
          boolean isExtensionInstance = TypeSystem.getByFullName("gw.api.address.AddressFillableExtension").
                                        isAssignableFrom(TypeSystem.get(AddressFillable.class));
          if (!isExtensionInstance) {
            e.printStackTrace();
          }
      }
      return null;
  }

}
