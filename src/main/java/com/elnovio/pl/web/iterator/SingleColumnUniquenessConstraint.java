/*
 * Validates that editable, available widgets produced by one element generator hold distinct
 * values within a container. validate collects each matching descendant that sits under a
 * non-blank iterator entry. It reads the first value widget found under each one and records the
 * value in a map. When a value repeats, it posts a user-displayable error to the WebMessageContext
 * of the container's location.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementGenerator;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WebMessageContext;
import com.elnovio.pl.web.widget.Widget;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class SingleColumnUniquenessConstraint implements UniquenessConstraint {
  private final PCFElementGenerator _elementGenerator;

  public SingleColumnUniquenessConstraint(final PCFElementGenerator elementGenerator) {
    _elementGenerator = elementGenerator;
  }

  /**
   * For values A, B, A in order, the third widget always gets the error. The first widget gets the
   * same error only if it still passes isValid(true).
   */
  public void validate(final Widget containerWidget) {
    final WebMessageContext webMessageContext = containerWidget.getLocation().getWebMessageContext();
    // Find the available and editable child widgets of interest (all children of a known code generator report in this case).   
    final List generatorWidgets = PCFElementFindUtil.findDescendents(containerWidget, new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement) {

        if(pcfElement instanceof Widget){
          Widget widget = ((Widget)pcfElement);
          // Identity comparison. Only widgets compiled from this exact generator instance match,
          // and they must sit inside a non-blank iterator entry.
          return (_elementGenerator == widget.getCompiledElement()
                  && PCFElementFindUtil.findAncestor(widget, PCFElementByClassCriteria.NON_BLANK_ITERATOR_ENTRY_WIDGET) != null
                  && widget.isEditable(null)
                  && widget.isAvailable());
        }else{
          return false;
        }

      }
    });
    // maps value to ValueWidget
    final Map values = new HashMap();
    for (final ListIterator it = generatorWidgets.listIterator(); it.hasNext();) {
      final Object descendent = it.next();
      // Descendants with no value widget beneath them are skipped and never take part in the
      // duplicate check.
      final ValueWidget firstValueDescendent = PCFElementFindUtil.findDescendent((PCFElement) descendent, ValueWidget.class);
      // check if there is another widget with the same value
      if (firstValueDescendent != null) {
        // A null string is a legal HashMap key, so two widgets whose values are both null also
        // count as duplicates.
        final String value = firstValueDescendent.getCurrentValueAsString();
        // if the value has not been used yet, filling is successful 
        final ValueWidget otherValueWidget = (ValueWidget) values.put(value, firstValueDescendent);
        if (otherValueWidget != null) {
          final Throwable validationException = new UserDisplayableException(PLDisplayKeys.Java_Validation_IteratorWidget_UniqueConstraint, firstValueDescendent.getLabel());
          // attach the error message to the correct ValueWidget 
          webMessageContext.addMessage(new WebMessage(firstValueDescendent, validationException));
          // Only the earlier widget's state decides whether it is flagged again; the current
          // widget has already been given the message unconditionally.
          if (otherValueWidget.isValid(true)) {
            webMessageContext.addMessage(new WebMessage(otherValueWidget, validationException));
          }
        }
      }
    }
  }
}
