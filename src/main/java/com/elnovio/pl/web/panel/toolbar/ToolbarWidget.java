/*
 * Runtime toolbar widget that exposes its config's reflect-on-bottom flag and holds an optional
 * link to one iterator widget. The link is first-come: associateWithIteratorWidget keeps the first
 * iterator until clearAssociatedIteratorWidget resets it. isLVToolbarDefinedAtScreenLevel uses
 * that link to decide whether a screen-level toolbar belongs to the list view that follows it.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.widget.Widget;

public class ToolbarWidget extends Widget
{
  /**
   * Corresponding IteratorWidget in a list view
   */
  private IteratorWidget _associatedIteratorWidget;

  public ToolbarWidget( ToolbarWidgetConfig config )
  {
    super( config );
  }

  public boolean isReflectOnBottom()
  {
    return getConfig().isReflectOnBottom();
  }

  /**
   * Returns the iterator this toolbar is associated with, or null if there is none.
   */
  public IteratorWidget getAssociatedIteratorWidget()
  {
    return _associatedIteratorWidget;
  }

  public boolean isLVToolbarDefinedAtScreenLevel()
  {
    // True only when the toolbar sits directly under a screen, the nearest list view ancestor of
    // its iterator has that iterator as its only row iterator, and that list view is the first
    // section found after the toolbar.
    if( _associatedIteratorWidget != null &&
        getParent() instanceof ScreenWidget )
    {
      ListViewWidget lv = PCFElementFindUtil.findAncestor( _associatedIteratorWidget, ListViewWidget.class );
      if( lv != null )
      {
        if( lv.getTheOnlyRowIterator() == _associatedIteratorWidget &&
            PCFElementFindUtil.findAfter( this, SectionWidget.class ) == lv )
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Associates the iterator with this toolbar unless one is already associated.
   *
   * @param iteratorWidget IteratorWidget
   * @return whether the iterator was associated
   */

  public boolean associateWithIteratorWidget( IteratorWidget iteratorWidget )
  {
    // A second call while an iterator is held returns false and keeps the first one; passing null
    // while none is held returns true but leaves the link unset.
    if( _associatedIteratorWidget == null )
    {
      _associatedIteratorWidget = iteratorWidget;
      return true;
    }
    else
    {
      return false;
    }
  }

  public void clearAssociatedIteratorWidget()
  {
    _associatedIteratorWidget = null;
  }

  private ToolbarWidgetConfig getConfig()
  {
    return (ToolbarWidgetConfig)getCompiledElement();
  }

  private String getAssociatedSectionId()
  {
    // Gives the parent panel ref's shared section id, or an empty string for any other parent.
    if( getParent() instanceof PanelRefWidget )
    {
      return ( (PanelRefWidget)getParent() ).getSharedSectionId();
    }
    return "";
  }
}
