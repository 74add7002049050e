/*
 * Adds entries to an iterator when its add button is pressed. If a list-detail panel is present,
 * its selection is cleared first, and the add is abandoned when the panel refuses. One of three
 * paths then runs: open a pick location whose listener adds the picked value later, let the
 * iterator add entries on its own, or add one entry using the button's create expression. In the
 * single-entry and picker paths, the new entry is marked changed and selected in the panel.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.PickerListener;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

/**
 * Action listener which does the necessary activity for adding iterator entries.
 */
public class IteratorAddActionListener extends IteratorActionListener {
  IteratorAddActionListener() {
  }

  public void onIteratorAction(SymbolProviderElement eventSource, WidgetEvent event) {
    final IteratorAddButtonWidget addButton = (IteratorAddButtonWidget) eventSource;
    final IteratorWidget iteratorWidget = getIteratorWidget(eventSource);
    final ListDetailPanelWidget ldPanel = getListDetailPanelWidget(eventSource);

    // When the panel cannot change its current selection, nothing is added.
    if (ldPanel != null && !prepareLDPanelBeforeNewEntry(ldPanel)) {
      return;
    }

    BaseMethodCall toCreateNAddOverride = addButton.getToCreateAndAdd();

    // The button's own pick location wins, and the iterator's is used only when the button has no
    // create-and-add override. For example, with no button pick, an override present and an
    // iterator pick present, bPick is false and the override path runs.
    final boolean bPick = addButton.getPickLocation() != null ||
            (toCreateNAddOverride == null  && iteratorWidget.getPickLocation() != null);
    if (bPick) {
      Location pickLocation = iteratorWidget.openPickLocation(addButton);
      pickLocation.setPickerListener(new IteratorCustomAddPickerListener(addButton, iteratorWidget));
    } else if (toCreateNAddOverride == null && ldPanel == null) {
      iteratorWidget.addEntries();
    } else {
      // Here ldPanel may still be null when an override exists; the update helper checks for that.
      IteratorEntryWidget newEntry = iteratorWidget.addEntry(addButton, addButton.getToCreateAndAdd());
      updateLDPanelAfterNewEntry(ldPanel, newEntry);
    }
  }

  public boolean isPermitted(SymbolProviderElement eventSource) {
    return super.isPermitted(eventSource) && checkIfAddIsEnabled((IteratorAddButtonWidget) eventSource);
  }

  private boolean checkIfAddIsEnabled(IteratorAddButtonWidget addButton) {
    // Add is allowed when the button brings its own pick location or create expression, even if
    // the iterator has add disabled.
    return addButton.getPickLocation() != null || addButton.getToCreateAndAdd() != null ||
        getIteratorWidget(addButton).isAddEnabled();
  }
  
  private static boolean prepareLDPanelBeforeNewEntry(ListDetailPanelWidget listDetailPanelWidget) {
    if (listDetailPanelWidget.canChangeCurrentSelection()) {
      // Clearing the selection to null moves the panel off any existing entry before the new one
      // is created.
      listDetailPanelWidget.changeSelection(null);
      return true;
    }
    return false;
  }

  private static void updateLDPanelAfterNewEntry(ListDetailPanelWidget listDetailPanelWidget,
                                                 IteratorEntryWidget iteratorEntryWidget) {
    if (iteratorEntryWidget != null && listDetailPanelWidget != null) {
      // The entry is marked changed before its value is read and selected in the panel.
      iteratorEntryWidget.markEntryChanged();      // Mark as dirty

      Object value = iteratorEntryWidget.getValue();    // refresh ld panel

      listDetailPanelWidget.changeSelection(value);
      listDetailPanelWidget.setCurrentCardAfterNewEntry();
    }
  }

  /**
   * Keeps the button and iterator so the add can finish when the pick arrives, after
   * onIteratorAction has already returned.
   */
  private static class IteratorCustomAddPickerListener implements PickerListener {
    private IteratorAddButtonWidget _addButton;
    private IteratorWidget _iterator;

    private IteratorCustomAddPickerListener(IteratorAddButtonWidget addButton, IteratorWidget iterator) {
      _addButton = addButton;
      _iterator = iterator;
    }

    public void onPick(Object picked) {
      IteratorEntryWidget iteratorEntryWidget = _iterator.onPick(picked, _addButton);
      // The panel is looked up at pick time rather than captured when the picker opened.
      updateLDPanelAfterNewEntry(_iterator.getListDetailPanel(), iteratorEntryWidget);
    }

    public boolean hasOnPick() {
      return true;
    }
  }

}
