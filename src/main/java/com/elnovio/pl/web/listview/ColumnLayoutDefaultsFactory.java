package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.render.DataType;

/**
 * Factory object to hold the default values for common column widget types. Provides
 * a centralized place in which to modify the column's content default width on a per type basis.
 */
public class ColumnLayoutDefaultsFactory
{
  /**
   * Default widths in pixels, used by callers outside this file.
   */
  public static final int DEFAULT_SELECT_WIDTH = 150;
  public static final int NONE_SELECTED_WIDTH = 80;
  public static final int CELL_BODY_PADDING = 13;
  /** Average number of pixels used to draw each latin character in a cell header */
  public static final double CELL_HEADER_PIXELS_PER_LATIN_CHARACTER = 8d;
  /** Average number of pixels used to draw each latin character in a cell body */
  public static final double CELL_BODY_PIXELS_PER_LATIN_CHARACTER = 8d;
  /** Maximum number of pixels to be used for a cell header */
  public static final int MAX_HEADER_LENGTH = 140;
  /** Length of a cell header that is an image icon **/
  public static final int IMAGE_HEADER_LENGTH = 40;
  /** Number of pixels of padding that the browser adds */
  public static final int CELL_HEADER_PADDING = 17;
  private static ColumnLayoutDefaults _genericDefaults;
  /**
   * Indexed by DataType ordinal; an empty slot falls back to the type's generic type.
   */
  private static ColumnLayoutDefaults[] _defaultsByDataType;

  static
  {
    // Tables are filled once when the class loads, before any lookup.
    ColumnLayoutDefaultsFactory.setup();
  }

  /**
   * @return a generic, universal set of default values
   */
  public static ColumnLayoutDefaults getGenericDefaults()
  {
    return _genericDefaults;
  }

  public static ColumnLayoutDefaults getDefaultsForType(DataType type)
  {
    if (type == null)
    {
      return _genericDefaults;
    }
    final ColumnLayoutDefaults cd = _defaultsByDataType[type.ordinal()];
    if (cd != null)
    {
      return cd;
    }
    else
    {
      // Recurses along generic types until a defined entry or the null generic defaults is
      // reached.
      return getDefaultsForType(type.getGenericType());
    }
  }

  private static void setup()
  {
    // Generic defaults have no width, so columns without a type get only left alignment.
    _genericDefaults = ColumnLayoutDefaults.forLayout(null, null, null, WidgetAlignment.LEFT);
    _defaultsByDataType = new ColumnLayoutDefaults[DataType.values().length];

    // Complex types
    add(ColumnLayoutDefaults.forLayout(DataType.complexType, 120, 120, WidgetAlignment.LEFT));
    add(ColumnLayoutDefaults.forLayout(DataType.wrappedText, 120, 120, WidgetAlignment.LEFT));
    add(ColumnLayoutDefaults.forLayout(DataType.text, 180, 180, WidgetAlignment.LEFT));

    // Text types
    add(ColumnLayoutDefaults.forLayout(DataType.shortText, 120, 120, null));
    add(ColumnLayoutDefaults.forLayout(DataType.encryptedText, 80, 80, null));
    add(ColumnLayoutDefaults.forLayout(DataType.word, 80, 80, null));

    // Coded types
    add(ColumnLayoutDefaults.forLayout(DataType.list, 150, 150, null));
    add(ColumnLayoutDefaults.forLayout(DataType.radioButtons, 120, 120, null));
    add(ColumnLayoutDefaults.forLayout(DataType.rangeRadio, 120, 120, null));

    // Boolean radio columns are narrow for display but wider when editable.
    add(ColumnLayoutDefaults.forLayout(DataType.boolRadio, 50, 120, WidgetAlignment.CENTER));
    add(ColumnLayoutDefaults.forLayout(DataType.boolCheckBox, 50, 50, WidgetAlignment.CENTER));
    add(ColumnLayoutDefaults.forLayout(DataType.boolList, 50, 80, WidgetAlignment.CENTER));

    // Date/Time types
    add(ColumnLayoutDefaults.forLayout(DataType.dateTime, 120, 120, null));
    add(ColumnLayoutDefaults.forLayout(DataType.date, 95, 95, null));
    add(ColumnLayoutDefaults.forLayout(DataType.time, 80, 80, null));

    // Numeric types
    add(ColumnLayoutDefaults.forLayout(DataType.decimal, 120, 120, null));
    add(ColumnLayoutDefaults.forLayout(DataType.shortInteger, 50, 50, null));

    // Null type widgets
    add(ColumnLayoutDefaults.forLayout(DataType.largeIcon, 120, 120, WidgetAlignment.CENTER));
    add(ColumnLayoutDefaults.forLayout(DataType.mediumIcon, 80, 80, null));
    add(ColumnLayoutDefaults.forLayout(DataType.smallIcon, 50, 50, null));
    add(ColumnLayoutDefaults.forLayout(DataType.barValue, 80, 80, null));
    add(ColumnLayoutDefaults.forLayout(DataType.progressBarValue, 120, 120, null));
    //Flex width of 1
    add(ColumnLayoutDefaults.forFlexLayout(DataType.formatCell, 1, 300, 300, null));
  }

  private static void add(ColumnLayoutDefaults columnLayoutDefaults)
  {
    // A later add for the same type replaces the earlier entry.
    _defaultsByDataType[columnLayoutDefaults.getDataType().ordinal()] = columnLayoutDefaults;
  }
}
