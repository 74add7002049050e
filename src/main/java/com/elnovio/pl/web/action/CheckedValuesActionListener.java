/*
 * Runs a checked-values action when its widget fires: it finds the named iterator, takes its
 * checked entries and uses the first configured mode in the order checkedRowAction,
 * allCheckedRowsAction, pickValue. User-displayable exceptions are kept per entry value and then
 * added as request-scope messages on each failing row's checkbox, and any other exception
 * propagates. Verification reports an error unless exactly one mode is set. The configuration
 * always comes from casting the event source's compiled element.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.map.MultiValueMap;
import gw.lang.reflect.IType;
import gw.pl.exception.GWConfigurationException;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.Map;

public class CheckedValuesActionListener extends AbstractActionListener {

  @Override
  public void secondPassVerify(PCFVerificationContext context, SymbolProviderElement eventSource) {
    super.secondPassVerify(context, eventSource);
    // For example, with both checkedRowAction and pickValue set, the count is 2 and an error is
    // reported.
    int actionCount = (getConfig(eventSource).getCheckedRowAction() != null ? 1 : 0) + (getConfig(eventSource).getAllCheckedRowsAction() != null ? 1 : 0) + (getConfig(eventSource).getPickValue() != null ? 1 : 0);
    if (actionCount > 1) {
      context.addError(eventSource, PLDisplayKeys.Java_Web_PCFVerification_CheckedValuesActionListener_OnlyOneAllowed);
    }

    if (getConfig(eventSource).getCheckedRowAction() == null && getConfig(eventSource).getAllCheckedRowsAction() == null && getConfig(eventSource).getPickValue() == null) {
      context.addError(eventSource, PLDisplayKeys.Java_Web_PCFVerification_CheckedValuesActionListener_OnlyOneAllowed);
    }
  }


  private CheckedValuesActionConfig getConfig(SymbolProviderElement eventSource) {
    // The compiled element must implement CheckedValuesActionConfig, or this cast throws a
    // ClassCastException.
    return ((CheckedValuesActionConfig) eventSource.getCompiledElement());
  }

  @Override
  public void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
    IteratorWidget iteratorWidget = getIterator(eventSource);
    if (iteratorWidget == null) {
      throw new IllegalArgumentException("Iterator " + getConfig(eventSource).getIterator() + " is not defined on this page");
    }

    IteratorEntryWidget[] checkedEntries = iteratorWidget.getCheckedEntries();
    if (checkedEntries.length > 0) {
      // record any user displayable exceptions here and add them as request-scope messages on the entry checkboxes
      Map<Object, Object> errors = new MultiValueMap();
      if (getConfig(eventSource).getCheckedRowAction() != null) {
        IType checkEntryType = iteratorWidget.getElementTypeForCells();
        Location location = eventSource.getLocation();
        // Each row is committed on its own only for entity element types when the location is not
        // in edit mode; otherwise rows are only marked changed.
        boolean bCommitSingleValueChange = checkEntryType instanceof IEntityType && ! location.isInEditMode();
        for (IteratorEntryWidget checkedEntry : checkedEntries) {
          // The value is read before the action runs, and errors are filed under it.
          Object checkedEntryValue = checkedEntry.getValue();
          try {
            processSingleCheckedEntry(eventSource, checkedEntry, bCommitSingleValueChange);
            // Only rows that succeed are unchecked, so failed rows stay checked beside their
            // messages.
            checkedEntry.setChecked(false);
          } catch (RuntimeException e) {
            UserDisplayableException[] displayableExceptions = UserDisplayableException.getAllDisplayableExceptions(e);
            if (displayableExceptions.length > 0) {
              for (UserDisplayableException display : displayableExceptions) {
                errors.put(checkedEntryValue, display);
              }
            } else {
              // throw any non user displayable exceptions
              throw e;
            }
          }
        }
      } else if (getConfig(eventSource).getAllCheckedRowsAction() != null) {
        Object valueArray = makeCheckedDataArray(checkedEntries, iteratorWidget.getElementTypeForCells());
        // The error map is passed to the action so it can report errors keyed by row value, which
        // the message loop below shows on those rows.
        getConfig(eventSource).getAllCheckedRowsAction().invoke(eventSource, valueArray, errors);

        // Every checked row is marked changed and unchecked, whatever the action reported.
        for (IteratorEntryWidget checkedEntry : checkedEntries) {
          checkedEntry.markEntryChanged();
          checkedEntry.setChecked(false);
        }
      } else if (getConfig(eventSource).getPickValue() != null) {
        Object valueArray = makeCheckedDataArray(checkedEntries, iteratorWidget.getElementTypeForCells());
        valueArray = getConfig(eventSource).getPickValue().invoke(eventSource, valueArray);
        Location location = event.getWidgetSource().getLocation();
        // The picked value goes to the location of the widget that raised the event; this branch
        // records no errors.
        location.setPickedValueAndCommitChanges(valueArray);
      }

      // add messages for any recorded errors
      if (!errors.isEmpty()) {
        // add the errors of each entry as web messages on its checkbox
        IteratorEntryWidget[] newEntries = iteratorWidget.getEntries();
        for (IteratorEntryWidget entry : newEntries) {
          Collection<Throwable> errors1 = (Collection<Throwable>) errors.get(entry.getValue());
          if (errors1 != null) {
            IteratorEntryCheckBoxWidget entryCheckbox = PCFElementFindUtil.findDescendent(entry, IteratorEntryCheckBoxWidget.class);
            for (Throwable error : errors1) {
              eventSource.getLocation().getWebMessageContext().addRequestScopeMessage(new WebMessage(entryCheckbox, error));
            }
          }
        }
      }
    } else {
      // Reaching here with nothing checked counts as a configuration error, not a user error.
      throw new GWConfigurationException("CheckedValuesActionListener.onAction() should not have been called since there are no checked entries.");
    }
  }

  /**
   * Builds an array of the entry type holding the checked values in order; for example, three
   * checked Foo rows give a Foo array of length 3.
   */
  public static Object makeCheckedDataArray(IteratorEntryWidget[] checkedEntries, IType entryDataType) {
    IType arrayType = entryDataType.getArrayType();
    Object valueArray = entryDataType.makeArrayInstance(checkedEntries.length);
    for (int i = 0; i < checkedEntries.length; i++) {
      IteratorEntryWidget checkedEntry = checkedEntries[i];
      Object checkedEntryValue = checkedEntry.getValue();
      arrayType.setArrayComponent(valueArray, i, checkedEntryValue);
    }
    return valueArray;
  }

  private IteratorWidget getIterator(SymbolProviderElement eventSource) {
    String iteratorName = getConfig(eventSource).getIterator();
    return ToolbarButtonWidget.findIterator(eventSource, iteratorName);
  }

  /**
   * Returns true when the row was committed in its own bundle. The action receives the bundle's
   * copy of the value from add, and if the action throws, the commit is skipped.
   */
  private boolean processSingleCheckedEntry(SymbolProviderElement eventSource, IteratorEntryWidget entry, boolean isCommitingChange) {
    Object entryValue = entry.getValue();
    Bundle bundle = null;
    if (isCommitingChange) {
      bundle = new EntityBundleImpl();
      entryValue = bundle.add((KeyableBean) entryValue);
    }
    getConfig(eventSource).getCheckedRowAction().invoke(eventSource, entryValue, entryValue);
    if(isCommitingChange) {
      bundle.commit();
      return true;
    } else {
      entry.markEntryChanged();
      return false;
    }
  }
}
