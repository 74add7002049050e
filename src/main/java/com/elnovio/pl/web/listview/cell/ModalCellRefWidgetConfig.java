/*
 * Configuration for a reference to a modal cell that also owns a cell config, created lazily on
 * first access. Each attribute is offered to both this config and the cell config. Precompile
 * turns the cell into a header cell and, inside an iterator, builds a checkbox config. Both
 * configs are then returned as custom children.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

import java.util.ArrayList;
import java.util.List;

public class ModalCellRefWidgetConfig extends PanelRefWidgetConfig
  implements ProvidesCustomConfigs
{
  /**
   * Set only during precompile, when the cell has a checkbox and this config sits inside an
   * iterator.
   */
  IteratorEntryCheckBoxWidgetConfig _checkboxConfig;
  CellWidgetConfig _cellWidgetConfig;

  @Override
  protected Class<? extends SectionWidgetConfig> getReferenceType()
  {
    return ModalCellWidgetConfig.class;
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();

    getCellWidgetConfig().makeHeaderCell();

    // only need this if we're in an iterator
    if( getCellWidgetConfig().isHasCheckBox() &&
        PCFElementConfigFindUtil.findAncestor( this, IteratorWidgetConfig.class ) != null )
    {
      _checkboxConfig = getCellWidgetConfig().buildCheckboxConfig();
    }
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs()
  {
    List<PCFElementConfig> configs = new ArrayList<>();
    // The cell config always comes first in the list; the checkbox follows only when precompile
    // built one.
    configs.add( _cellWidgetConfig );
    if( _checkboxConfig != null )
    {
      configs.add( _checkboxConfig );
    }
    return configs;
  }

  @Override
  public boolean setAttribute( String name, String value )
  {
    boolean handledBySelf = super.setAttribute( name, value );
    // Both calls run unconditionally, so an attribute known to both configs is applied to each;
    // the result is true if either one accepted it.
    boolean handledByValue = getCellWidgetConfig().setAttribute( name, value );

    return handledBySelf || handledByValue;
  }

  public CellWidgetConfig getCellWidgetConfig()
  {
    // Created lazily and parented to this config, so attributes set before precompile reach the
    // same instance that precompile later uses.
    if( _cellWidgetConfig == null )
    {
      _cellWidgetConfig = new CellWidgetConfig();
      _cellWidgetConfig.setElementClass( CellWidgetConfig.class );
      _cellWidgetConfig.setParent( this );
    }
    return _cellWidgetConfig;
  }
}
