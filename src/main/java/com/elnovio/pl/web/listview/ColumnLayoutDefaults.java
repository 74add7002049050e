package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.render.DataType;

/**
 * Represents a column widget default value specification
 */
public class ColumnLayoutDefaults
{
  private DataType _dataType;
  private Integer _width;
  private Integer _editableWidth;
  private Integer _flexWidth;
  private WidgetAlignment _alignment;

  /**
   * Constructs a new instance of the column widget default specification with the values
   * specified.
   *
   * @param dataType the data type associated with the default
   * @param width the default width applied to the column widget
   * @param alignment attribute representing if the column's content widget should be left, right or center aligned
   *
   * @return the newly created instance.
   */
  public static ColumnLayoutDefaults forLayout(DataType dataType, Integer width, Integer editableWidth,
                                               WidgetAlignment alignment)
  {
    ColumnLayoutDefaults defaults = new ColumnLayoutDefaults();
    defaults._dataType = dataType;
    defaults._width = width;
    defaults._editableWidth = editableWidth;
    defaults._alignment = alignment;
    return defaults;
  }

  /**
   * Constructs a new instance of the column widget default specification with the values
   * specified.
   *
   * @param dataType  the data type associated with the default
   * @param flexWidth percentage flex for the width (use in place of static width)
   * @param width     the default width applied to the column widget
   * @param alignment attribute representing if the column's content widget should be left, right or center aligned
   *
   * @return the newly created instance.
   */
  public static ColumnLayoutDefaults forFlexLayout(DataType dataType, Integer flexWidth, Integer width,
      Integer editableWidth, WidgetAlignment alignment)
  {
    ColumnLayoutDefaults defaults = new ColumnLayoutDefaults();
    defaults._dataType = dataType;
    defaults._flexWidth = flexWidth;
    defaults._width = width;
    defaults._editableWidth = editableWidth;
    defaults._alignment = alignment;
    return defaults;
  }

  private ColumnLayoutDefaults()
  {
  }

  public DataType getDataType()
  {
    return _dataType;
  }

  /**
   * Returned widths are never below the estimated header width, so headers are not clipped; null
   * stays null.
   */
  public Integer getWidth(final String headerText)
  {
    return maxWithHeader(_width, headerText);
  }

  public Integer getEditableWidth(final String headerText)
  {
    return maxWithHeader(_editableWidth, headerText);
  }

  public Integer getFlexWidth()
  {
    return _flexWidth;
  }

  public WidgetAlignment getAlignment()
  {
    return _alignment;
  }

  private int guessApproximateHeaderWidth(final String headerText)
  {
    if (headerText == null)
    {
      return 0;
    }
    // Headers starting with an image tag count as a fixed icon width, not by character count.
    if (headerText.startsWith("<img"))
    {
      return ColumnLayoutDefaultsFactory.IMAGE_HEADER_LENGTH;
    }
    else
    {
      // Estimate is characters times 8 plus 17 padding, capped at 140; for example a 10-character
      // header gives 97 and a 20-character header is capped at 140.
      int totalGuess = (int) (headerText.length() * ColumnLayoutDefaultsFactory.CELL_HEADER_PIXELS_PER_LATIN_CHARACTER) + ColumnLayoutDefaultsFactory.CELL_HEADER_PADDING;
      return Math.min(ColumnLayoutDefaultsFactory.MAX_HEADER_LENGTH, totalGuess);
    }
  }

  private Integer maxWithHeader(final Integer value, final String headerText)
  {
    if (value == null)
    {
      return null;
    }
    else
    {
      return Math.max(value, guessApproximateHeaderWidth(headerText));
    }
  }
}
