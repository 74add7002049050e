/*
 * Emits generated code for a loop over the iterator's value. Inside the loop it declares each
 * entry variable that has an initial value, then appends each child's destination check. The
 * resulting code returns the first visitable destination found across all entries and children.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.symbol.VariableElementConfig;

public class LocationRefIteratorWidgetConfig extends IteratorWidgetConfig {

  public void generateFirstVisitableChildDestinationCode(StringBuilder code) {
    BaseMethodCall valueGet = _value.get();
    // Without a value expression nothing is emitted, and the surrounding generated code continues
    // past this iterator.
    if (valueGet == null) {
      return;
    }

    code.append("for(").append(getEntryName()).append(" in ").append(valueGet.getCodeString()).append(") {\n");

    // Initialize all the variables
    for (int i = 0; i < getEntryConfig().getVariables().size(); i++) {
      VariableElementConfig var = getEntryConfig().getVariables().get(i);
      if (var.getInitialValue() != null) {
        // Variables without an initial value are not declared in the generated loop.
        code.append("var ").append(var.getName()).append(" = ").append(var.getInitialValue()).append("\n");
      }
    }

    // Process all the children
    for (int i = 0; i < getEntryConfig().getChildConfigs().size(); i++) {
      PCFElementConfig child = (PCFElementConfig) getEntryConfig().getChildConfigs().get(i);
      // A nested iterator recurses, producing a nested loop; any child that is neither kind stops
      // generation with an exception.
      if (child instanceof LocationRefIteratorWidgetConfig) {
        ((LocationRefIteratorWidgetConfig) child).generateFirstVisitableChildDestinationCode(code);
      } else if (child instanceof LocationRefElementConfig) {
        ((LocationRefElementConfig) child).generateFirstVisitableChildDestinationCode(code);
      } else {
        throw new IllegalArgumentException("Expected only children of type LocationRef or LocationRefIterator");
      }
    }

    code.append("}\n");
  }
}
