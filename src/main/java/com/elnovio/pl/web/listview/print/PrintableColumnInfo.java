/*
 * Holds a column's print width, kept as a string, and its integer position, both set once in the
 * constructor and then read-only.
 */
package com.elnovio.pl.web.listview.print;

/**
 * @exclude
 */
public final class PrintableColumnInfo {

  private String _printWidth;

  private int _position;

  public PrintableColumnInfo(String printWidth, int position) {
    _printWidth = printWidth;
    _position = position;
  }

  public String getPrintWidth() {
    return _printWidth;
  }

  public int getPosition() {
    return _position;
  }
}
