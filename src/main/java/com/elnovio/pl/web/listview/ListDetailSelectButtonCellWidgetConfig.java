/*
 * Builds an implicit, centered cell column whose only child is a read-only boolean select button,
 * and wires that button's action to the enclosing list-detail panel. Clicking a row's button looks
 * up the row's iterator entry value and makes it the panel's current selection. The action is
 * permitted only when an ancestor panel exists, that panel does not forbid changing selection, and
 * the row is not already the selection.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailSelectButtonValueWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailSelectButtonValueWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.value.BooleanValueWidgetConfig;
import com.elnovio.pl.web.widget.WidgetEvent;

/**
 * The widget config class for the list-detail select button column that enables quickly selecting a new item.
 */
public class ListDetailSelectButtonCellWidgetConfig extends CellWidgetConfig {

  /**
   * Base name of the value expression built below, giving the string canChangeSelection().
   */
  private static final String CAN_CHANGE_SELECTION = "canChangeSelection";

  public ListDetailSelectButtonCellWidgetConfig() {
    setAlign(WidgetAlignment.CENTER);
    setElementClass(ListDetailSelectButtonCellWidget.class);
    BooleanValueWidgetConfig valueConfig = new ListDetailSelectButtonValueWidgetConfig();
    // The child reuses this cell's file and line, so it reports the same source location as the
    // cell.
    valueConfig.setFileNameAndLineNumber(this.getFileAndLineNumber());
    valueConfig.setElementClass(ListDetailSelectButtonValueWidget.class);
    valueConfig.setEditable("false");
    valueConfig.setVisible("true");
    valueConfig.setIconStyle("listDetailPanelSelectIcon");
    valueConfig.setIconDisabledStyle("listDetailPanelSelectedIcon");
    valueConfig.setLabel(PLDisplayKeys.Java_ListView_ViewDetail);
    valueConfig.setValue(CAN_CHANGE_SELECTION + "()");
    valueConfig.setAction(new AbstractActionListener() {
      @Override
      public void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
        changeSelection(eventSource);
      }

      @Override
      public boolean isPermitted(SymbolProviderElement eventSource) {
        // For example, with a panel that allows changes and a row whose value equals the current
        // selection, this returns false, so re-selecting the selected row is not permitted.
        return canChangeSelection(eventSource) && !isSelectedEntry(eventSource);
      }

      private ListDetailPanelWidget getListDetailPanel(SymbolProviderElement eventSource) {
        return PCFElementFindUtil.<ListDetailPanelWidget>findAncestor(eventSource, ListDetailPanelWidget.class);
      }

      boolean canChangeSelection(SymbolProviderElement eventSource) {
        ListDetailPanelWidget ldPanel = getListDetailPanel(eventSource);
        return ldPanel != null && !ldPanel.forbidChangingSelection();
      }

      boolean isSelectedEntry(SymbolProviderElement eventSource) {
        Object selectedValue = getEntryValue(eventSource);
        // Comparison is called on the entry value, so a null entry value is never treated as the
        // selected one.
        return selectedValue != null && selectedValue.equals(getListDetailPanel(eventSource).getCurrentSelection());
      }

      void changeSelection(SymbolProviderElement eventSource) {
        Object selectedValue = getEntryValue(eventSource);
        getListDetailPanel(eventSource).changeSelection(selectedValue);
        // Runs after the panel's selection has been updated, so a selection change also asks for
        // the client scroll position to be restored.
        RequestAttributeUtil.setRestoreClientScrollPosition();
      }

      private Object getEntryValue(SymbolProviderElement eventSource) {
        // The nearest iterator-entry ancestor is the row this button sits in, and its value is
        // what the panel selects.
        IteratorEntryWidget iteratorEntry = (IteratorEntryWidget)
            PCFElementFindUtil.findAncestor(eventSource, PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
        return iteratorEntry.getValue();
      }
    });
    // The button config is fully set up before it is added as this cell's single child.
    addChild(valueConfig);
    setImplicit(true);
  }

}
