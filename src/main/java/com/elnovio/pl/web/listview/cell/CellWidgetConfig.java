/*
 * Builds and checks the configuration for one list-view cell that wraps a value widget. During
 * precompile it may first insert a check box child, then derives the cell's header, column-filter
 * and footer cells. Each derived cell comes either from an explicit header or footer child element
 * or from this cell's own attributes (label, icon, filter flag, footer label or footer sum).
 * Derived cells copy layout attributes from this cell when they are created, so attribute setters
 * must run before onPrecompile. Verification after definition compile checks attribute
 * combinations against where the cell sits (row set, facet row, header or footer row, modal cell,
 * iterators) and reports errors or warnings, in some cases replacing an offending expression.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.expression.GosuExpressionAnalysisUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.LinkWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.config.types.WidgetSortDirection;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorFooterRowWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorHeaderRowWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.listview.ColumnFacetElementConfig;
import com.elnovio.pl.web.listview.ColumnFooterElementConfig;
import com.elnovio.pl.web.listview.ColumnHeaderElementConfig;
import com.elnovio.pl.web.listview.ColumnLayoutDefaults;
import com.elnovio.pl.web.listview.ColumnLayoutDefaultsFactory;
import com.elnovio.pl.web.listview.RowIteratorWidgetConfig;
import com.elnovio.pl.web.listview.RowSetWidgetConfig;
import com.elnovio.pl.web.listview.RowWidgetConfig;
import com.elnovio.pl.web.listview.cells.CellIteratorWidgetConfig;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.schema.current.CellColumnAttributes;
import com.elnovio.pl.web.schema.current.CellTypeNode;
import com.elnovio.pl.web.schema.current.ValueCellTypeNode;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWrapperWidgetConfig;

import gw.lang.reflect.java.JavaTypes;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CellWidgetConfig extends ValueWrapperWidgetConfig
{
  /**
   * Suffixes appended to this cell's id to build the ids of derived cells, e.g. a cell with id
   * "Amount" yields "AmountHeader", "AmountFooter" and "AmountFilter".
   */
  private static final String HEADER_CELL_SUFIX = "Header";
  final static String FOOTER_CELL_SUFIX = "Footer";
  private static final String FILTER_CELL_SUFFIX = "Filter";
  /**
   * Copied to the implicit header only while sorting is enabled.
   */
  private WidgetSortDirection _sortDirection = WidgetSortDirection.ASCENDING;

  public CellWidgetConfig()
  {
    setElementClass( CellWidget.class );
  }

  /**
   * Used for derived header, filter and footer cells, where the wrapped value widget and its class
   * are supplied by the caller instead of coming from attributes.
   */
  public CellWidgetConfig( ValueWidgetConfig valueWidgetConfig, Class valueWidgetClass )
  {
    super( valueWidgetClass, valueWidgetConfig );
    setElementClass( CellWidget.class );
  }

  @Override
  protected boolean passAttributeToChild( String attributeName )
  {
    // Visibility is never forwarded to the wrapped value widget, so the cell's visible expression
    // governs the cell itself; every other attribute follows the superclass rule.
    return super.passAttributeToChild( attributeName ) && !"visible".equalsIgnoreCase( attributeName );
  }

  /**
   * String-typed expression stored under the attribute name "footerLabel"; when present the
   * implicit footer shows this label and the footer sum is not applied.
   */
  private NoArgExpression _footerLabel = new NoArgExpressionAsString( this, "footerLabel" );

  /**
   * Expression text for the footer total; a non-null value alone is enough to create an implicit
   * footer.
   */
  private String _footerSumValue;

  /**
   * When set, replaces only the format of the footer value widget; the format type is then left
   * unset rather than copied from the data cell.
   */
  private String _footerSumFormat;

  /**
   * One of three conditions that must all hold for the footer to reflect cell edits in its sum;
   * see makeFooterCell.
   */
  private boolean _updatefooterSumOnCellChange = true;

  public CellWidgetConfig getHeaderCell()
  {
    return _headerCell;
  }

  public CellWidgetConfig getColumnFilterCell()
  {
    return _columnFilterCell;
  }

  public CellWidgetConfig getFooterCell()
  {
    return _footerCell;
  }

  public boolean isUpdatefooterSumOnCellChange()
  {
    return _updatefooterSumOnCellChange;
  }

  public void setUpdatefooterSumOnCellChange( boolean updatefooterSumOnCellChange )
  {
    _updatefooterSumOnCellChange = updatefooterSumOnCellChange;
  }

  /**
   * Besides creating a filter cell, this flag by itself makes hasImplicitHeader true, so a
   * filter-only column still gets an implicit header.
   */
  private boolean _hasColumnFilter;

  private Integer _width;
  /**
   * Holds the raw text when setWidth could not parse it; _width is null in that case, and
   * verification turns this into a warning rather than an error.
   */
  private String _illegalWidth;  // internal attribute to handle "illegal width" attribute, in favor of generating a verification warning.

  /**
   * Compared with the schema default when the cell sits under a modal cell; only a non-default
   * value is reported there.
   */
  protected String _printWidth;

  /**
   * Non-empty text is passed to the implicit header as its sort values; otherwise the header sorts
   * on the value expression's code.
   */
  protected String _sortBy;

  private boolean _implicit;
  private Integer _flex;

  private String _icon;

  /**
   * Defaults to 1; verification rejects values below 1 and rejects values above 1 when the cell
   * has any footer.
   */
  private int _colspan = 1;

  private int _sortOrder;

  private boolean _unique;

  private boolean _wrapLabel;

  /**
   * When false, the icon is kept off the implicit header and no longer counts toward
   * hasImplicitHeader.
   */
  private boolean _showHeaderIcon = true;

  /**
   * Boolean-typed expression; passed to the implicit header only when sorting is enabled and the
   * cell is not in a nested row iterator.
   */
  private NoArgExpression _groupedOnEnter = new NoArgExpressionAsBoolean( this, "groupedOnEnter" );

  /**
   * When false, the implicit header receives no sort direction, sort order, sort values or
   * grouping expression.
   */
  private boolean _enableSort = true;

  private NoArgExpression _required = new NoArgExpressionAsBoolean( this, "required" );

  private boolean _hasCheckBox;

  private boolean _bold;

  private boolean _wrap;

  private boolean _useHeaderStyle;

  /**
   * The derived cells below are built once during precompile and kept; makeHeaderCell and
   * makeFooterCell skip creation when a value is already present.
   */
  private CellWidgetConfig _headerCell;

  /**
   * Back-reference from a header cell to the data cell it heads; set by makeHeaderCell on
   * whichever cell becomes the header, explicit or implicit.
   */
  private CellWidgetConfig _origDataCell;

  private CellWidgetConfig _columnFilterCell;

  private CellWidgetConfig _footerCell;

  private boolean _endOfCellNav;

  /**
   * Set only by setValidationLabel with a non-null value; verification uses it to reject a
   * validation label combined with a label.
   */
  private boolean _validationLabelConfigured;

  @Override
  protected void initValueWidgetConfig( ValueWidgetConfig config ) {
    super.initValueWidgetConfig( config );
    // With an icon configured, the value widget's label is replaced by the icon label expression,
    // which may be null when no icon label was set.
    if (getIcon() != null) {
      config.setLabel( getIconLabel() );
    }
  }

  @Override
  protected void copyConfigToValueWidget( ValueWidgetConfig valueWidgetConfig )
  {
    BaseMethodCall visible = valueWidgetConfig.getVisible();
    copyConfigToOtherWidget( valueWidgetConfig );

    // keep the value widget's own visibility rather than the copied one
    valueWidgetConfig.setVisible( visible );
  }

  /**
   * The filter value widget and its wrapping cell both receive the id getId() + "Filter", e.g.
   * "AmountFilter", each marked as implicit.
   */
  private CellWidgetConfig makeColumnFilterCell()
  {
    HeaderCellFilterValueWidgetConfig filterValueWidgetConfig = new HeaderCellFilterValueWidgetConfig( this );
    filterValueWidgetConfig.setId( getId() + FILTER_CELL_SUFFIX );
    filterValueWidgetConfig.markImplicitId();

    filterValueWidgetConfig.setParent( this );
    return makeHeaderCellConfig( filterValueWidgetConfig, HeaderCellFilterValueWidget.class, getId() + FILTER_CELL_SUFFIX );
  }

  /**
   * Copies alignment, width, flex, print width, visibility, label style and hide flags from this
   * cell at call time, so later changes to this cell do not reach the header. The header's wrap
   * comes from wrapLabel, not from wrap, and colspan is not copied.
   */
  private CellWidgetConfig makeHeaderCellConfig( ValueWidgetConfig valueWidgetConfig, Class valueWidgetClass, String id )
  {
    CellWidgetConfig headerCellConfig;
    headerCellConfig = new CellWidgetConfig( valueWidgetConfig, valueWidgetClass );
    headerCellConfig.setParent( this );
    headerCellConfig.setId( id );
    headerCellConfig.markImplicitId();

    headerCellConfig.setFileNameAndLineNumber( getFileAndLineNumber() );

    headerCellConfig.setAlign( getAlign() );
    headerCellConfig.setWidthInt( getWidth() );
    headerCellConfig.setFlex( getFlex() );
    headerCellConfig.setPrintWidth( getPrintWidth() );
    headerCellConfig.setWrap( isWrapLabel() );
    headerCellConfig.setVisible( getVisible() );
    headerCellConfig.setLabelStyleClass( getLabelStyleClass() );
    headerCellConfig.setHideIfReadOnly( isHideIfReadOnly() );
    headerCellConfig.setHideIfEditable( isHideIfEditable() );
    return headerCellConfig;
  }

  private CellWidgetConfig getImplicitHeaderCellConfig()
  {
    // Both the header value widget and its cell get the id getId() + "Header", and both carry this
    // cell's source location for error reporting.
    HeaderCellValueWidgetConfig headerValueConfig = new HeaderCellValueWidgetConfig();
    headerValueConfig.setId( getId() + HEADER_CELL_SUFIX );
    headerValueConfig.markImplicitId();
    headerValueConfig.setFileNameAndLineNumber( getFileAndLineNumber() );
    // Gives the header value widget a reference to this data cell.
    headerValueConfig.setCellConfig( this );
    CellWidgetConfig headerCellConfig = makeHeaderCellConfig( headerValueConfig, HeaderCellValueWidget.class, getId() + HEADER_CELL_SUFIX );

    // May be null when the header exists only because of an icon or a column filter.
    headerValueConfig.setLabel( getLabel() );

    if ( isShowHeaderIcon() )
    {
      headerValueConfig.setIcon( getIcon() );
    }

    headerValueConfig.setHideIfReadOnly( isHideIfReadOnly() );
    headerValueConfig.setHideIfEditable( isHideIfEditable() );
    if ( isEnableSort() )
    {
      headerValueConfig.setSortDirection( getSortDirection() );
      headerValueConfig.setSortOrder( getSortOrder() );
      // Explicit sortBy text wins; otherwise the header sorts on the value expression's code
      // string, or on null when the cell has no value expression.
      String sortValues = getSortBy();
      if ( !StringUtils.isEmpty( sortValues ) )
      {
        headerValueConfig.setSortValues( sortValues );
      }
      else
      {
        headerValueConfig.setSortValue( getValueExpression() == null ? null : getValueExpression().getCodeString() );
      }
      if ( getGroupedOnEnter() != null && !isCellInNestedIterator() )  // nested iterators and groupByValues don't mix well
      {
        headerValueConfig.setGroupedOnEnter( getGroupedOnEnter() );
      }
    }
    // The tooltip goes on both the header cell and its value widget; the cell receives the
    // already-built expression through the BaseMethodCall overload.
    headerCellConfig.setTooltip( getTooltip() );
    headerValueConfig.setTooltip( getTooltip() );
    // Passed on whether or not sorting is enabled, unlike the sort settings above.
    headerValueConfig.setRequired( getRequired() );
    return headerCellConfig;
  }

  public void setValueVisible( String valueVisible )
  {
    // Ignore null or empty values
    if ( !StringUtils.isEmpty( valueVisible ) )
    {
      // An empty attribute therefore leaves the value widget's existing visibility untouched.
      getValueWidgetConfig().setVisible( valueVisible );
    }
  }

  public void setValidationLabel( String validationLabel )
  {
    // A null argument changes nothing, including the configured flag.
    if ( validationLabel != null )
    {
      _validationLabelConfigured = true;
      // The label is recorded under the attribute name "validationLabel", so compile problems in
      // it point at that attribute.
      getValueWidgetConfig().setLabel( validationLabel, "validationLabel" );
    }
  }

  boolean isValidationLabelConfigured()
  {
    return _validationLabelConfigured;
  }

  /**
   * Part of precompile
   */
  protected void makeHeaderCell()
  {
    // An explicit header child takes precedence over attribute-based headers; if neither exists
    // the header stays null. Because an existing header is kept, calling this again does not
    // rebuild it.
    if ( _headerCell == null )
    {
      ColumnFacetElementConfig headerConfig = getHeaderConfig();
      if ( headerConfig != null )
      {
        _headerCell = headerConfig.getContents();
      }
      else if ( hasImplicitHeader() )
      {
        _headerCell = getImplicitHeaderCellConfig();
      }
    }

    if ( _headerCell != null )
    {
      // Runs on every call and also covers explicit header contents, so the header cell can always
      // reach its data cell.
      _headerCell._origDataCell = this;
    }

    // The filter cell is built independently of the header cell and only once.
    if ( isHasColumnFilter() && _columnFilterCell == null )
    {
      _columnFilterCell = makeColumnFilterCell();
    }

  }

  //Look for immediate Header of Cell
  private ColumnFacetElementConfig getHeaderConfig()
  {
    ColumnFacetElementConfig headerConfig;
    headerConfig = PCFElementConfigFindUtil.findChild( this, ColumnHeaderElementConfig.class );
    return headerConfig;
  }

  private void makeFooterCell()
  {
    // Mirrors makeHeaderCell: an explicit footer child wins, otherwise an implicit footer is built
    // when a footer label or a footer sum value is set. Unlike the header, no back-reference is
    // set on the footer cell.
    if ( _footerCell == null )
    {
      ColumnFacetElementConfig footerConfig = getFooterConfig();
      if ( footerConfig != null )
      {
        _footerCell = footerConfig.getContents();
      }
      else if ( hasImplicitFooter() )
      {
        ValueWidgetConfig valueWidgetConfig = getValueWidgetConfig();

        // The footer value widget is a sum widget, while the widget class used to render it is
        // chosen by the data cell's value widget through getSumValueWidgetClass.
        SumValueWidgetConfig footerValueConfig = new SumValueWidgetConfig( this );
        footerValueConfig.setFileNameAndLineNumber( getFileAndLineNumber() );

        _footerCell = new CellWidgetConfig( footerValueConfig, valueWidgetConfig.getSumValueWidgetClass() );
        _footerCell.setFileNameAndLineNumber( getFileAndLineNumber() );
        _footerCell.setParent( this );
        // The cell id is set first and then copied to the value widget, so both read e.g.
        // "AmountFooter".
        _footerCell.setId( getId() + FOOTER_CELL_SUFIX );
        _footerCell.markImplicitId();
        footerValueConfig.setId( _footerCell.getId() );
        footerValueConfig.markImplicitId();

        _footerCell.setAlign( getAlign() );
        // Footer text never wraps, regardless of wrap or wrapLabel on this cell.
        _footerCell.setWrap( false );
        _footerCell.setWidthInt( getWidth() );
        _footerCell.setFlex( getFlex() );
        _footerCell.setPrintWidth( getPrintWidth() );
        _footerCell.setVisible( getVisible() );
        _footerCell.setHideIfReadOnly( isHideIfReadOnly() );
        _footerCell.setHideIfEditable( isHideIfEditable() );
        // Unlike header cells, the footer copies colspan; verification reports any colspan above 1
        // combined with a footer.
        _footerCell.setColspan( getColspan()  );

        BaseMethodCall footerLabel = getFooterLabel();
        String footerSumValue = getFooterSumValue();
        
        // A footer label takes precedence; when both are set the sum value is ignored here and
        // verification reports IllegalFooterLabel.
        if ( footerLabel != null )
        {
          footerValueConfig.setLabel( footerLabel );
        }
        else if ( footerSumValue != null )
        {
          footerValueConfig.setSumValue( footerSumValue );
          // Reflection is enabled only when the update flag is on, a value expression exists, and
          // the footer sum text equals that expression's code exactly; e.g. value "row.Amount"
          // with footer sum "row.Amount" gives true, while "row.Amount * 2" gives false.
          footerValueConfig.setSumReflectionAvailable( isUpdatefooterSumOnCellChange() && getValueExpression() != null && footerSumValue.equals( getValueExpression().getCodeString() ) );
        }

        // apply formatting
        if( _footerSumFormat != null )
        {
          // An explicit footer format sets only the format; otherwise both the format type and the
          // format are taken from the data cell's value widget.
          footerValueConfig.setFormat( _footerSumFormat );
        } else {
          footerValueConfig.setFormatType( valueWidgetConfig.getFormatType() );
          footerValueConfig.setFormat( valueWidgetConfig.getFormat() );            
        }
      }
    }
  }

  //Look for immediate Footer of Cell
  private ColumnFacetElementConfig getFooterConfig()
  {
    ColumnFacetElementConfig footerConfig;
    footerConfig = PCFElementConfigFindUtil.findChild( this, ColumnFooterElementConfig.class );
    return footerConfig;
  }

  private boolean hasImplicitFooter()
  {
    return getFooterLabel() != null || hasFooterSum();
  }

  boolean hasFooterSum()
  {
    return getFooterSumValue() != null;
  }

  boolean hasImplicitHeader()
  {
    // True for a label, for an icon shown in the header, or for a column filter alone; e.g. a cell
    // with only hasColumnFilter set still gets an implicit header with a null label.
    return getLabel() != null || (isShowHeaderIcon() && getIcon() != null) || isHasColumnFilter();
  }

  public Integer getWidth()
  {
    return _width;
  }

  /**
   * Leaves _illegalWidth as it was, unlike setWidth.
   */
  public void setWidthInt( Integer width )
  {
    _width = width;
  }

  public void setWidth( String width )
  {
    try 
    {
      // A null argument clears the width; a parsable string is stored as a number, e.g. "120"
      // gives 120.
      _width = width != null ? Integer.valueOf( Integer.parseInt( width ) ) : null;
      _illegalWidth = null;
    }
    catch( NumberFormatException e )
    {
      // An unparsable string such as "120px" leaves the width null and keeps the raw text for a
      // verification warning; a later valid call clears it again.
      _width =  null;
      _illegalWidth = width;
    }
  }

  public String getPrintWidth()
  {
    return _printWidth;
  }

  public void setPrintWidth( String printWidth )
  {
    _printWidth = printWidth;
  }

  public String getSortBy()
  {
    return _sortBy;
  }

  public void setSortBy( String sortBy )
  {
    _sortBy = sortBy;
  }

  public BaseMethodCall getFooterLabel()
  {
    return _footerLabel.get();
  }

  public void setFooterLabel( String footerLabel )
  {
    _footerLabel.set( footerLabel );
  }

  public String getFooterSumValue()
  {
    return _footerSumValue;
  }

  public void setFooterSumValue( String footerSumValue )
  {
    _footerSumValue = footerSumValue;
  }

  public void setFooterSumFormat(String format)
  {
    _footerSumFormat =  format;
  }
  
  public String getIcon()
  {
    return _icon;
  }

  public void setIcon( String icon )
  {
    // A null or empty icon is ignored, so an icon set earlier is kept.
    if ( !StringUtils.isEmpty( icon ) )
    {
      _icon = icon;
    }
  }

  public BaseMethodCall getIconLabel()
  {
    return _iconLabel.get();
  }

  public void setIconLabel( String iconLabel )
  {
    _iconLabel.set( iconLabel );
  }

  /**
   * String-typed expression under the attribute name "iconLabel"; it becomes the value widget's
   * label whenever an icon is configured.
   */
  private NoArgExpression _iconLabel = new NoArgExpressionAsString( this, "iconLabel" );

  public BaseMethodCall getTooltip()
  {
    return _toolTip.get();
  }

  public void setTooltip( String toolTip )
  {
    _toolTip.set( toolTip );
  }

  /**
   * Accepts an expression that has already been built; used when copying the tooltip to the
   * implicit header cell.
   */
  public void setTooltip( BaseMethodCall toolTip )
  {
    _toolTip.set( toolTip );
  }

  /**
   * String-typed expression under the attribute name "toolTip"; verification may replace it when
   * it refers to iterator variables.
   */
  private NoArgExpression _toolTip = new NoArgExpressionAsString( this, "toolTip" );

  public int getColspan()
  {
    return _colspan;
  }

  public void setColspan( int colspan )
  {
    _colspan = colspan;
  }

  public int getSortOrder()
  {
    return _sortOrder;
  }

  public void setSortOrder( int sortOrder )
  {
    _sortOrder = sortOrder;
  }

  public boolean isUnique()
  {
    return _unique;
  }

  public void setUnique( boolean unique )
  {
    _unique = unique;
  }

  public boolean isWrap()
  {
    return _wrap;
  }

  public void setWrap( boolean wrap )
  {
    _wrap = wrap;
  }

  public boolean isBold()
  {
    return _bold;
  }

  public void setBold( boolean bold )
  {
    _bold = bold;
  }

  public boolean isShowHeaderIcon()
  {
    return _showHeaderIcon;
  }

  public void setShowHeaderIcon( boolean showHeaderIcon )
  {
    _showHeaderIcon = showHeaderIcon;
  }

  public void setGroupedOnEnter( String groupedOnEnter )
  {
    _groupedOnEnter.set( groupedOnEnter );
  }

  public BaseMethodCall getGroupedOnEnter()
  {
    return _groupedOnEnter.get();
  }

  public boolean isEnableSort()
  {
    return _enableSort;
  }

  public void setEnableSort( boolean enableSort )
  {
    _enableSort = enableSort;
  }

  public BaseMethodCall getRequired()
  {
    return _required.get();
  }

  public void setRequired( String required )
  {
    _required.set( required );
  }

  public WidgetSortDirection getSortDirection()
  {
    return _sortDirection;
  }

  public void setSortDirection( WidgetSortDirection sortDirection )
  {
    _sortDirection = sortDirection;
  }

  public boolean isWrapLabel()
  {
    return _wrapLabel;
  }

  public void setWrapLabel( boolean wrapLabel )
  {
    _wrapLabel = wrapLabel;
  }

  boolean isUseHeaderStyle()
  {
    return _useHeaderStyle;
  }

  public void setUseHeaderStyle( boolean useHeaderStyle )
  {
    _useHeaderStyle = useHeaderStyle;
  }

  public boolean isHasCheckBox()
  {
    return _hasCheckBox;
  }

  public void setHasCheckBox( boolean hasCheckBox )
  {
    _hasCheckBox = hasCheckBox;
  }

  public boolean isImplicit()
  {
    return _implicit;
  }

  public void setImplicit( boolean implicit )
  {
    _implicit = implicit;
  }

  public boolean isHasColumnFilter()
  {
    return _hasColumnFilter;
  }

  public void setHasColumnFilter( boolean hasColumnFilter )
  {
    _hasColumnFilter = hasColumnFilter;
  }

  public Integer getFlex()
  {
    return _flex;
  }

  public void setFlex( Integer flex )
  {
    _flex = flex;
  }

  @Override
  protected void onPrecompile()
  {
    // Superclass precompile runs first; the check box is then added as the first child, but only
    // inside an iterator ancestor, before the header and footer cells are derived.
    super.onPrecompile();
    if ( isHasCheckBox() && PCFElementConfigFindUtil.findAncestor( this, IteratorWidgetConfig.class ) != null )
    {
      IteratorEntryCheckBoxWidgetConfig checkBoxConfig = buildCheckboxConfig();
      addChild( 0, checkBoxConfig );
    }
    makeHeaderCell();
    makeFooterCell();
  }

  IteratorEntryCheckBoxWidgetConfig buildCheckboxConfig()
  {
    // Always editable, with id getId() + "CB" marked as implicit.
    IteratorEntryCheckBoxWidgetConfig checkBoxConfig = new IteratorEntryCheckBoxWidgetConfig();
    checkBoxConfig.setAlwaysEditable( true );
    checkBoxConfig.setId( getId() + "CB" );
    checkBoxConfig.markImplicitId();
    checkBoxConfig.setElementClass( IteratorEntryCheckBoxWidget.class );
    return checkBoxConfig;
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    // Uses the direct parent when it is a row, otherwise the nearest row ancestor.
    RowWidgetConfig row = getRowConfig();

    if ( isHasCheckBox() )
    {
      IteratorWidgetConfig iterator = PCFElementConfigFindUtil.findAncestor( this, IteratorWidgetConfig.class );
      // A check box needs either an iterator ancestor or a modal cell as direct parent.
      if ( iterator == null && !(getParent() instanceof ModalCellWidgetConfig) )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_HasCheckBoxIllegal );
      }

      if ( row.getRenderAsSmartHeader() )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_HasCheckBoxCannotBeInRenderAsSmartHeader );
      }
      // The editable expression's code must be literally "false", ignoring case; any other code,
      // including one that merely evaluates to false, is reported.
      if ( !"false".equalsIgnoreCase( getEditable().getCodeString() ) )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_HasCheckBoxIllegalWhenEditable );
      }
    }

    if ( isValidationLabelConfigured() && getLabel() != null )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalValidationLabel );
    }

    // An icon cell needs a Boolean or boolean value type; e.g. a String-typed value with an icon
    // is reported, with the actual type as the message argument.
    if ( getIcon() != null
         && getValueExpression() != null
         && !JavaTypes.BOOLEAN().isAssignableFrom( getValueWidgetConfig().getValueExpression().getRealReturnType() )
         && !JavaTypes.pBOOLEAN().isAssignableFrom( getValueWidgetConfig().getValueExpression().getRealReturnType() ) ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalValueWithIcon,
                        getValueWidgetConfig().getValueExpression().getRealReturnType() );
    }

    // The explicit header is looked up again here rather than read from _headerCell, so it
    // reflects the child elements as they are at verification time.
    boolean hasExplicitHeader = getHeaderConfig() != null;
    boolean hasImplicitHeader = hasImplicitHeader();

    // A header child and header-producing attributes are mutually exclusive, and sortBy is
    // meaningless when neither is present.
    if( hasExplicitHeader && hasImplicitHeader )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalLabelOrIcon );
    }
    else if( !hasExplicitHeader && !hasImplicitHeader && getSortBy() != null )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalSortBy );
    }

    if( getGroupedOnEnter() != null && isCellInNestedIterator() )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalNestedIteratorGrouped );
    }

    boolean hasExplicitFooter = getFooterConfig() != null;
    boolean hasImplicitFooter = hasImplicitFooter();

    if( hasExplicitFooter && hasImplicitFooter )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalFooterSumOrLabel );
    }

    // Facet rows allow no header or footer of either kind, and each kind gets its own message.
    boolean inIteratorFacet = row != null && row.isFacetRowConfig();
    if ( inIteratorFacet )
    {
      if ( hasExplicitHeader )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalColumnHeader );
      }
      if ( hasImplicitHeader )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalLabelOrIconWithColumnHeader );
      }
      if ( hasExplicitFooter )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalColumnFooter );
      }
      if ( hasImplicitFooter )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalFooterSumOrLabelWithColumnFooter );
      }
    }

    // Finds the nearest ancestor that is either a row set or a row iterator; only when that
    // nearest one is a row set are headers and footers rejected, so a row set enclosing a row
    // iterator does not trigger these errors.
    PCFElementConfig rowSet = PCFElementConfigFindUtil.findAncestor( this, new PCFElementConfigFindCriteria()
    {
      @Override
      public boolean isMatch( PCFElementConfig pcfElementConfig )
      {
        return pcfElementConfig instanceof RowSetWidgetConfig || pcfElementConfig instanceof RowIteratorWidgetConfig;
      }
    } );

    if ( rowSet instanceof RowSetWidgetConfig )
    {
      if ( hasImplicitHeader )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalImplicitHeader );
      }

      if ( hasExplicitHeader )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalExplicitHeaderInRowset );
      }

      if ( hasImplicitFooter )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalImplicitFooter );
      }

      if ( hasExplicitFooter )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalExplicitFooterInRowset );
      }
    }

    if ( getFooterLabel() != null && hasFooterSum() )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalFooterLabel );
    }

    // Enforces the colspan range; a span above 1 also conflicts with any footer because the footer
    // copies colspan.
    int colspan = getColspan();
    if ( colspan < 1 )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalColspan );
    }
    if ( colspan > 1 && (hasExplicitFooter || hasImplicitFooter) )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_ColspanMixedWithFooter );
    }

    // An editable cell inside a row iterator that can never be editable is reported on the
    // editable attribute, with the iterator's source location as the message argument.
    if ( couldBeEditable() )
    {
      RowIteratorWidgetConfig iteratorAncestor = PCFElementConfigFindUtil.findAncestor( this, RowIteratorWidgetConfig.class );
      if ( iteratorAncestor != null && !iteratorAncestor.couldBeEditable() )
      {
        context.addError( this, ValueCellTypeNode.EDITABLE.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_CannotBeEditable,
                          iteratorAncestor.getFileAndLineNumber() );
      }
    }

    BaseMethodCall visibleExpression = getVisible();
    BaseMethodCall tooltipExpression = getTooltip();
    BaseMethodCall labelExpression = getLabel();
    // The visible, tooltip and label expressions must not refer to the row iterator's entry
    // variable or to variables declared in its entry. On a violation an error is added and the
    // expression is replaced by a constant.
    if ( visibleExpression != null || tooltipExpression != null || labelExpression != null )
    {
      List<String> forbiddenVars = new ArrayList<String>();
      IteratorWidgetConfig rowIterator = PCFElementConfigFindUtil.findAncestor( this, RowIteratorWidgetConfig.class );
      if ( rowIterator != null )
      {
        String iteratorVarName = rowIterator.getEntryName();
        forbiddenVars.add( iteratorVarName );
        List<VariableElementConfig> descendents = PCFElementConfigFindUtil.findDescendents( rowIterator.getEntryConfig(), VariableElementConfig.class);
        for( VariableElementConfig variableElement : descendents )
        {
          // Variables without a name are skipped here.
          if ( variableElement.getName() != null ) {
            String name = variableElement.getName().toString();
            forbiddenVars.add( name );
          }
        }

        if ( !forbiddenVars.isEmpty() )
        {
          String[] forbiddenVarsAsArray = forbiddenVars.toArray( new String[forbiddenVars.size()] );
          if ( visibleExpression != null
               && GosuExpressionAnalysisUtil.accessesAnyOf( visibleExpression, forbiddenVarsAsArray ) ) {
            PCFVerificationContextImpl.getCurrent().addError( this, "visible", PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidVisibility,
              CollectionUtil.join( forbiddenVars , ", ", " and " ) );
            // Visibility falls back to always visible after the error.
            setVisible( "true" );
          }
        }
      }

      // Cell iterator variables are appended after the visibility check, so they are forbidden in
      // the tooltip and the label but not in the visible expression.
      IteratorWidgetConfig cellIterator = PCFElementConfigFindUtil.findAncestor( this, CellIteratorWidgetConfig.class );
      if ( cellIterator != null )
      {
        String iteratorVarName = cellIterator.getEntryName();
        forbiddenVars.add( iteratorVarName );
        List<VariableElementConfig> descendents = PCFElementConfigFindUtil.findDescendents( cellIterator.getEntryConfig(), VariableElementConfig.class);
        for( VariableElementConfig variableElement : descendents )
        {
          String name = variableElement.getName().toString();
          forbiddenVars.add( name );
        }
      }

      if ( !forbiddenVars.isEmpty() )
      {
        String[] forbiddenVarsAsArray = forbiddenVars.toArray( new String[forbiddenVars.size()] );
        if ( tooltipExpression != null
             && GosuExpressionAnalysisUtil.accessesAnyOf( tooltipExpression, forbiddenVarsAsArray ) ) {
          PCFVerificationContextImpl.getCurrent().addError( this, "toolTip", PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidTooltip,
            CollectionUtil.join( forbiddenVars , ", ", ", and " ) );
          _toolTip.set( "\"\"" );
        }

        if ( labelExpression != null
             && GosuExpressionAnalysisUtil.accessesAnyOf( labelExpression, forbiddenVarsAsArray ) ) {
          PCFVerificationContextImpl.getCurrent().addError( this, "label", PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidLabel,
            CollectionUtil.join( forbiddenVars , ", ", ", and " ) );
          setLabel( "\"\"" );
        }
      }
    }

    // A tooltip needs something to be shown on, namely a label, an explicit header or an icon,
    // except for cells placed directly in an iterator header or footer row.
    if ( !(getParent() instanceof IteratorHeaderRowWidgetConfig) &&
         !(getParent() instanceof IteratorFooterRowWidgetConfig) &&
         getTooltip() != null && getLabel() == null && !hasExplicitHeader && getIcon() == null )
    {
      PCFVerificationContextImpl.getCurrent().addError( this, "toolTip", PLDisplayKeys.Java_Web_PCFVerification_CellWidget_TooltipWithNoHeader );
    }

    // Under a modal cell, column-level attributes are rejected one by one, each reported on its
    // own attribute name; print width is reported only when it differs from the schema default.
    if ( getParent() instanceof ModalCellWidgetConfig )
    {
      if ( getLabel() != null )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellColumnAttributes.LABEL.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( getWidth() != null )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellColumnAttributes.WIDTH.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( getFlex() != null )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellColumnAttributes.FLEX.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( getPrintWidth() != null && !CellColumnAttributes.PRINT_WIDTH.getDefault().equals( getPrintWidth() ) )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellColumnAttributes.PRINT_WIDTH.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );

      }
      if ( getColspan() > 1 )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellColumnAttributes.COLSPAN.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( getVisible() != null )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellColumnAttributes.VISIBLE.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( getTooltip() != null )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellColumnAttributes.TOOL_TIP.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( isWrapLabel() )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellColumnAttributes.WRAP_LABEL.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( !isShowHeaderIcon() )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          CellTypeNode.SHOW_HEADER_ICON.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( isUnique() )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          ValueCellTypeNode.UNIQUE.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
      if ( isHasCheckBox() )
      {
        PCFVerificationContextImpl.getCurrent().addError( this,
          ValueCellTypeNode.HAS_CHECK_BOX.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_InvalidAttributeUnderModalCell );
      }
    }

    // An unparsable width yields only a warning, since the width was already treated as unset.
    if ( _illegalWidth != null )
    {
      context.addWarning( this, CellTypeNode.WIDTH.getAttributeName(),
        PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalWidth, _illegalWidth );
    }

    // In a header row or a smart-header row, an editable cell draws a warning and only some cell
    // types are accepted; in a footer row, only the editable warning applies.
    RowWidgetConfig rowAncestor = PCFElementConfigFindUtil.findAncestor( this, RowWidgetConfig.class );

    if ( rowAncestor != null )
    {
      if ( rowAncestor instanceof IteratorHeaderRowWidgetConfig || rowAncestor.getRenderAsSmartHeader() )
      {
        if ( couldBeEditable() )
        {
          context.addWarning( this, ValueCellTypeNode.EDITABLE.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_CannotBeEditableInColumnHeader );
        }
        if( !isCellTypeAllowedInHeader() )
        {
          context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_IllegalCellTypeInExplicitHeader, getElementName() );
        }
      }
      if ( rowAncestor instanceof IteratorFooterRowWidgetConfig )
      {
        if ( couldBeEditable() )
        {
          context.addWarning( this, ValueCellTypeNode.EDITABLE.getAttributeName(), PLDisplayKeys.Java_Web_PCFVerification_CellWidget_CannotBeEditableInColumnFooter );
        }
      }
    }
  }

  private boolean isCellTypeAllowedInHeader()
  {
    // A missing element name counts as allowed; otherwise only "Cell" and "TextCell" pass, e.g.
    // "TextCell" returns true and any other name returns false.
    String elementName = getElementName();

    if ( elementName == null )
    {
      return true;
    }

    switch( elementName )
    {
      case "Cell":
      case "TextCell":
        return true;
      default:
        return false;
    }
  }

  private RowWidgetConfig getRowConfig()
  {
    // The direct parent is checked first, and the ancestor search is used only when the parent is
    // not a row.
    PCFElementConfig element = getParent();
    if ( element instanceof RowWidgetConfig )
    {
      return ((RowWidgetConfig) element);
    }
    return PCFElementConfigFindUtil.findAncestor( this, RowWidgetConfig.class );
  }

  private boolean isCellInNestedIterator()
  {
    // The cell counts as nested when the row iterator of its row contains another row iterator or
    // sits inside one.
    RowIteratorWidgetConfig rowIteratorConfig = getRowConfig().getRowIteratorConfig();
    return PCFElementConfigFindUtil.findDescendent( rowIteratorConfig, RowIteratorWidgetConfig.class ) != null ||
           PCFElementConfigFindUtil.findAncestor( rowIteratorConfig, RowIteratorWidgetConfig.class ) != null;
  }

  public CellWidgetConfig getOrigDataCell()
  {
    return _origDataCell;
  }

  public void setEndOfCellNav( boolean endOfCellNav )
  {
    _endOfCellNav = endOfCellNav;
  }

  public boolean isEndOfCellNav()
  {
    return _endOfCellNav;
  }

  @Override
  public WidgetAlignment getAlign()
  {
    return super.getAlign();
  }

  public ColumnLayoutDefaults getLayoutDefaultsForLinkCell()
  {
    // Applies only when the cell's sole child is a link: an icon without a label gives the
    // small-icon defaults, a label without an icon gives the word defaults, and every other case
    // returns null.
    if ( getNumChildren() == 1 )
    {
      PCFElementConfig childConfig = getChild( 0 );
      if ( childConfig instanceof LinkWidgetConfig )
      {
        LinkWidgetConfig linkChild = (LinkWidgetConfig) childConfig;
        if ( linkChild.hasIcon() )
        {
          if ( linkChild.getLabel() == null )
          {
            return ColumnLayoutDefaultsFactory.getDefaultsForType( DataType.smallIcon );
          }
        }
        else if ( linkChild.getLabel() != null )
        {
          return ColumnLayoutDefaultsFactory.getDefaultsForType( DataType.word );
        }
      }
    }
    return null;
  }
}
