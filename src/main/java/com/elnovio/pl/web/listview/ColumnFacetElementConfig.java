/*
 * Holds the child configs of a column header or footer facet, of which only the first is used,
 * both as the cell widget contents and as the root from which the facet's elements are generated.
 * A flag, true until markAsNotStolen is called, decides whether added children get this config as
 * their parent and whether they are reported as custom child configs. Parents are only set when a
 * child is added, so children added before that call keep their old parent.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Common superclass for the <code>ColumnFooterElementConfig</code> and
 * <code>ColumnHeaderElementConfig</code> objects.
 */
public class ColumnFacetElementConfig extends PCFElementConfig implements
                                                              ProvidesCustomConfigs
{

  ArrayList<PCFElementConfig> _facetContents = new ArrayList<PCFElementConfig>();

  private boolean _stolen = true;

  @Override
  public void addChild(Object child)
  {
    _facetContents.add((PCFElementConfig)child);
    if (!_stolen)
    {
      ((PCFElementConfig)child).setParent(this);
    }
  }

  public CellWidgetConfig getContents()
  {
    // With no child added the list is empty, and get(0) throws IndexOutOfBoundsException.
    return (CellWidgetConfig)_facetContents.get(0);
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();

    _facetContents.trimToSize();
  }

  /**
   * Creates child elements for this facet.
   *
   * @return the root column facet. (May be null)
   */
  public PCFElement buildFacetContents()
  {
    if (_facetContents.isEmpty())
    {
      return null;
    }
    else
    {
      return _facetContents.get(0).generatePCFElements();
    }
  }

  public void markAsNotStolen()
  {
    _stolen = false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<PCFElementConfig> getCustomChildConfigs()
  {
    return !_stolen ? _facetContents : Collections.<PCFElementConfig>emptyList();
  }

}
