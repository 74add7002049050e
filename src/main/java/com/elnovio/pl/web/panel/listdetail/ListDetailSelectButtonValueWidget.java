/*
 * Implements the per-row select button of a list-detail panel's list. When the row just above or
 * just below this row is the selected one, the button takes a fixed keyboard shortcut and shows it
 * in its label, so the selection can step to the neighbouring row. Otherwise it keeps the shortcut
 * from its action config. Neighbours are found as the sibling iterator entries of the entry that
 * contains this button.
 */
package com.elnovio.pl.web.panel.listdetail;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.BooleanValueWidget;

public class ListDetailSelectButtonValueWidget extends BooleanValueWidget {
  static final String SELECT_ROW_BEFORE_CURRENT_SHORTCUT = "ShiftAltUp";
  static final String SELECT_ROW_AFTER_CURRENT_SHORTCUT = "ShiftAltDown";

  public ListDetailSelectButtonValueWidget(ListDetailSelectButtonValueWidgetConfig config) {
    super(config);
  }

  @Override
  protected void registerShortcut(RenderContext c) {
    String shortcutOverride = getShortcutOverride();
    c.registerKeyShortcut(shortcutOverride, this);
  }

  private String getShortcutOverride() {
    // The check against the row above runs first. Example: with rows 0, 1 and 2 and row 1
    // selected, row 2's button gets ShiftAltDown, row 0's button gets ShiftAltUp, and row 1's
    // button falls back to the configured shortcut.
    return isSelectRowAfterCurrentSelection()
            ? SELECT_ROW_AFTER_CURRENT_SHORTCUT
            : isSelectRowBeforeCurrentSelection()
              ? SELECT_ROW_BEFORE_CURRENT_SHORTCUT
              : getActionWidgetConfig().getShortcut();
  }

  @Override
  public String getLabel() {
    String shortcutOverride = getShortcutOverride();
    if (shortcutOverride != null) {
      // For example, a label "View" on the row below the selection becomes "View (ShiftAltDown)";
      // with no shortcut at all the label is unchanged.
      return super.getLabel() + " (" + shortcutOverride + ')';
    }
    return super.getLabel();
  }

  private boolean isSelectRowBeforeCurrentSelection() {
    IteratorEntryWidget nextEntry = PCFElementFindUtil.findRightSibling(PCFElementFindUtil.findAncestor(this, IteratorEntryWidget.class), IteratorEntryWidget.class);
    return nextEntry != null && nextEntry.isSelected();
  }

  private boolean isSelectRowAfterCurrentSelection() {
    IteratorEntryWidget prevEntry = PCFElementFindUtil.findLeftSibling(PCFElementFindUtil.findAncestor(this, IteratorEntryWidget.class), IteratorEntryWidget.class);
    return prevEntry != null && prevEntry.isSelected();
  }
}
