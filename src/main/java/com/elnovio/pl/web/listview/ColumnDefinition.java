package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/**
 * Represents an optimistic client side representation of the column config and
 * layout definition. Serves as a data super class for column definition objects for table
 * views. Once defaults (column type, etc...) have been coalesced, contains all of the logic
 * needed to create the ext-js column config and layout info objects.
 */
public class ColumnDefinition
{

  /**
   * The index is fixed at construction; coalesce refuses to merge definitions whose indices
   * differ.
   */
  private final int _index;
  private DataType _type;
  private ColumnLayoutDefaults _explicitDefaults;

  private String _dataIndex;
  private String _header;
  private String _mapping;
  private String _labelStyleClass;
  private String _tooltip;

  private String _summaryType;
  /**
   * Starts false rather than null, so a merge only ever switches sorting on.
   */
  private Boolean _sortable = false;

  private Integer _width;
  private Integer _minWidth;
  private Integer _maxWidth;
  private Integer _flexWidth;
  private Integer _editableWidth;
  private WidgetAlignment _align;
  private Boolean _wrapBody;
  private Boolean _required;
  private Boolean _hidden;
  private Boolean _hideable;
  /**
   * Misspelled member name kept as it stands; it is emitted under the "menuDisabled" JSON key.
   */
  private Boolean _menuDiabled;
  private Boolean _resizeable;

  private ExtXType _xtype;

  /**
   * Constructs a new instance of the column definition object for use.
   *
   * @param index     the index of the column within the layout.
   * @param dataIndex the data index of the column within the view record store.
   */
  public ColumnDefinition(int index, String dataIndex)
  {
    _index = index;
    _dataIndex = dataIndex;
  }

  public Boolean getResizeable()
  {
    return _resizeable;
  }

  public void setResizeable(Boolean resizeable)
  {
    _resizeable = resizeable;
  }

  public void setXtype(ExtXType xtype)
  {
    _xtype = xtype;
  }

  public ExtXType getXtype()
  {
    return _xtype;
  }

  public Boolean getMenuDiabled()
  {
    return _menuDiabled;
  }

  public void setMenuDiabled(Boolean menuDiabled)
  {
    this._menuDiabled = menuDiabled;
  }

  public void setSummaryType(String summaryType)
  {
    this._summaryType = summaryType;
  }

  public String getSummaryType()
  {
    return _summaryType;
  }

  public Boolean getHidden()
  {
    return _hidden;
  }

  public void setHidden(Boolean hidden)
  {
    this._hidden = hidden;
  }

  public Boolean getHideable()
  {
    return _hideable;
  }

  public void setHideable(Boolean hideable)
  {
    _hideable = hideable;
  }

  public int getIndex()
  {
    return _index;
  }

  public DataType getType()
  {
    return _type;
  }

  /**
   * When the type is unchanged, defaults already recorded win over the new ones; a changed type
   * always replaces them, so defaults stay tied to the type they were given with.
   */
  public void setType(DataType type, ColumnLayoutDefaults layoutDefaults)
  {
    if (_type == type)
    {
      if (_explicitDefaults == null)
      {
        _explicitDefaults = layoutDefaults;
      }
    }
    else
    {
      _type = type;
      _explicitDefaults = layoutDefaults;
    }
  }

  public String getDataIndex()
  {
    return _dataIndex;
  }

  public void setDataIndex(String dataIndex)
  {
    _dataIndex = dataIndex;
  }

  public String getHeader()
  {
    return _header;
  }

  public void setHeader(String header)
  {
    // Null or empty headers are ignored, so a header once set can never be cleared through this
    // setter.
    if (!StringUtils.isEmpty(header))
    {
      _header = header;
    }
  }

  public String getTooltip()
  {
    return _tooltip;
  }

  public void setTooltip(String tooltip)
  {
    _tooltip = tooltip;
  }

  public String getLabelStyleClass()
  {
    return _labelStyleClass;
  }

  public void setLabelStyleClass(String labelStyleClass)
  {
    _labelStyleClass = labelStyleClass;
  }

  public String getMapping()
  {
    return _mapping;
  }

  public void setMapping(String mapping)
  {
    _mapping = mapping;
  }

  public Boolean getSortable()
  {
    return _sortable;
  }

  public void setSortable(Boolean sortable)
  {
    _sortable = sortable;
  }

  public Boolean getRequired()
  {
    return _required;
  }

  public void setRequired(Boolean required)
  {
    _required = required;
  }

  public Integer getWidth()
  {
    return _width;
  }

  public void setWidth(Integer width)
  {
    _width = width;
  }

  public Integer getEditableWidth()
  {
    return _editableWidth;
  }

  public void setEditableWidth(Integer editableWidth)
  {
    _editableWidth = editableWidth;
  }

  public Integer getMinWidth()
  {
    return _minWidth;
  }

  public void setMinWidth(Integer width)
  {
    _minWidth = width;
  }

  public Integer getMaxWidth()
  {
    return _maxWidth;
  }

  public void setMaxWidth(Integer width)
  {
    _maxWidth = width;
  }

  public Integer getFlexWidth()
  {
    return _flexWidth;
  }

  public void setFlexWidth(Integer flexWidth)
  {
    _flexWidth = flexWidth;
  }

  public WidgetAlignment getAlign()
  {
    return _align;
  }

  public void setAlign(WidgetAlignment align)
  {
    _align = align;
  }

  /**
   * Null is treated as false, so callers never see an unboxing failure.
   */
  public boolean isWrapBody()
  {
    return _wrapBody == null ? false : _wrapBody;
  }

  public void setWrapBody(Boolean wrapBody)
  {
    _wrapBody = wrapBody;
  }

  /**
   * Performs a type based coaless of the data type information associated with
   * this with the provided data type. The data type resulting data type is the
   * "least restrictive" type (see the Type enum for more info).
   *
   * @param type the type of data type for the column.
   */
  public void coalesceType(DataType type, ColumnLayoutDefaults explicitDefaults)
  {
    if (type != null)
    {
      // With no type yet the incoming type is taken as is; otherwise both are widened to their
      // common type.
      setType(getType() == null ? type : getType().getCommonType(type), explicitDefaults);
    }
  }

  /**
   * Basic check to see if the column has a header.
   *
   * @return true if the column definition has a header.
   */
  public boolean hasHeader()
  {
    return getHeader() != null;
  }

  /**
   * Applies the default layout values for the current settings of data type,
   * header and width if any of the layout values are null (not specified or
   * already evaluated).
   */
  public void collapseValuesWithDefaults()
  {
    ColumnLayoutDefaults layoutDefaults;
    if (_explicitDefaults != null)
    {
      layoutDefaults = _explicitDefaults;
    }
    else if (_type != null)
    {
      layoutDefaults = ColumnLayoutDefaultsFactory.getDefaultsForType(_type);
    }
    else
    {
      layoutDefaults = ColumnLayoutDefaultsFactory.getGenericDefaults();
    }
    Integer defaultWidth = layoutDefaults.getWidth(_header);
    Integer defaultFlexWidth = layoutDefaults.getFlexWidth();
    Integer defaultEditableWith = layoutDefaults.getEditableWidth(_header);
    WidgetAlignment defaultAlignment = layoutDefaults.getAlignment();
    // Flex is applied only when no width is set either; checking this before width is filled keeps
    // a default fixed width from blocking the flex default.
    if ((_flexWidth == null) && (_width == null))
    {
      _flexWidth = defaultFlexWidth;
    }
    if (_width == null)
    {
      _width = defaultWidth;
    }
    if (_editableWidth == null)
    {
      _editableWidth = defaultEditableWith;
    }
    if (_align == null)
    {
      _align = defaultAlignment;
    }
  }

  /**
   * Logically OR's the current column definition data with the information from
   * the incoming column definition.
   *
   * @param cd the incoming column definition to extract defaults from.
   */
  public void coalesce(ColumnDefinition cd)
  {
    // Only columns at the same position may be merged.
    if (getIndex() != cd.getIndex())
    {
      throw new IllegalArgumentException(
              "The column definition indices do not match. Original index: "
                      + getIndex()
                      + ", index for column definition to combine: "
                      + cd.getIndex());
    }

    // The first definition with a header supplies data index, header and mapping; later ones do
    // not overwrite them.
    if (!hasHeader())
    {
      setIdentity(cd);
    }

    // Merges widget type and specific column layout configuration to minimum widths.
    coalesceType(cd.getType(), cd._explicitDefaults);
    // Boolean flags combine by OR: once true they stay true.
    if (cd.getSortable() != null)
    {
      if ((getSortable() == null) || !getSortable())
      {
        setSortable(cd.getSortable());
      }
    }
    if (cd.getRequired() != null)
    {
      if ((getRequired() == null) || !getRequired())
      {
        setRequired(cd.getRequired());
      }
    }
    // Widths and min widths take the larger value and max width the smaller, so the merged column
    // fits every contributor; for example widths 80 and 120 give 120.
    if (cd.getWidth() != null)
    {
      if ((getWidth() == null) || (getWidth() < cd.getWidth()))
      {
        setWidth(cd.getWidth());
      }
    }
    if (cd.getMinWidth() != null)
    {
      if ((getMinWidth() == null) || (getMinWidth() < cd.getMinWidth()))
      {
        setMinWidth(cd.getMinWidth());
      }
    }
    if (cd.getMaxWidth() != null)
    {
      if ((getMaxWidth() == null) || (getMaxWidth() > cd.getMaxWidth()))
      {
        setMaxWidth(cd.getMaxWidth());
      }
    }
    if (cd.getFlexWidth() != null)
    {
      if ((getFlexWidth() == null) || (getFlexWidth() < cd.getFlexWidth()))
      {
        setFlexWidth(cd.getFlexWidth());
      }
    }
    if (cd.isWrapBody() && !isWrapBody())
    {
      setWrapBody(true);
    }
    // Alignment is first-set wins, not merged.
    if (cd.getAlign() != null)
    {
      if (getAlign() == null)
      {
        setAlign(cd.getAlign());
      }
    }
  }

  /**
   * Converts the internal column definition properties into the appropriate JSON
   * representation for the appropriate Ext-Js ColumnConfig object. This
   * method also updates the default overrides as necessary.
   *
   * @param isEditable `true` is the underlying column should be in edit mode
   *
   * @return the JSON representation for the column definition.
   */
  public JSONObject toJSONObject(boolean isEditable)
  {
    JSONObject result = null;
    // A column without a data index produces null instead of a JSON object.
    if (getDataIndex() != null)
    {
      result = new JSONObject();

      // Read in total the transient properties for this column
      collapseValuesWithDefaults();

      // Ext JS properties for a ColumnConfig object.
      result.putOpt("dataIndex", getDataIndex());
      result.putOpt("stateId", getDataIndex());
      result.putOpt("hidden", getHidden());
      result.putOpt("hideable", getHideable());
      result.putOpt("xtype", getXtype());

      // Server specific properties for the column definition.
      result.putOpt("dataType", getType());
      result.putOpt("header", getHeader());
      result.putOpt("cls", getLabelStyleClass());
      result.putOpt("menuDisabled", getMenuDiabled());
      result.putOpt("mapping", getMapping());
      result.putOpt("sortable", getSortable());
      result.putOpt("resizable", getResizeable());
      result.putOpt("summaryType", getSummaryType());
      result.putOpt("flex", getFlexWidth());
      if (isEditable)
      {
        result.putOpt("required", getRequired());
      }

      // Left alignment is left out of the output, as it is the implied default.
      if (getAlign() != null && getAlign() != WidgetAlignment.LEFT)
      {
        result.put("align", getAlign());
      }
      if (isWrapBody())
      {
        result.put("tdCls", "g-enable-wrap"); //enable CSS to wrap cell body content
      }
      String tooltip = HTMLRenderUtil.escape(getTooltip());
      if (!StringUtils.isEmpty(tooltip))
      {
        result.put("tooltip", tooltip);
      }

      // With a fixed width, min and max widths are not sent; they are sent only when the width is
      // null.
      Integer width = isEditable ? getEditableWidth() : getWidth();
      if (width != null)
      {
        result.put("width", width);
      }
      else
      {
        result.putOpt("minWidth", getMinWidth());
        result.putOpt("maxWidth", getMaxWidth());
      }

    }
    return result;
  }

  /**
   * Inserts the header, dataIndex and mapping values from the incoming column
   * definition into this column definition
   *
   * @param cd column definition for the values.
   */
  protected void setIdentity(ColumnDefinition cd)
  {
    // The data index is assigned directly, but setHeader still skips an empty header.
    _dataIndex = cd.getDataIndex();
    setHeader(cd.getHeader());
    setMapping(cd.getMapping());
  }
}
