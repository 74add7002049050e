/*
 * Holds what one printed header column needs: its label, whether it is an icon, how many columns
 * it spans, whether it is visible, and its print width as a string.
 */
package com.elnovio.pl.web.listview.print;

/**
 * @exclude
 */
public class PrinterHeaderColumnInfo {

  private String _label;
  private boolean _icon;
  private int _columnsSpanned;
  private boolean _visible;
  private String _printWidth;

  /**
   * The argument order differs from the field order: the icon flag comes second and the width
   * last, so check call sites when adding parameters.
   */
  public PrinterHeaderColumnInfo(String label, boolean isIcon, int columnSpanned, boolean visible,
                                 String width) {
    _label = label;
    _columnsSpanned = columnSpanned;
    _visible = visible;
    _printWidth = width;
    _icon = isIcon;
  }

  public String getLabel() {
    return _label;
  }

  public int getColumnsSpanned() {
    return _columnsSpanned;
  }

  /**
   * The span is the only value that can change after construction.
   */
  public void setColumnsSpanned(int columnsSpanned) {
    _columnsSpanned = columnsSpanned;
  }

  public boolean isVisible() {
    return _visible;
  }

  public String getPrintWidth() {
    return _printWidth;
  }

  public boolean isIcon() {
    return _icon;
  }
}
