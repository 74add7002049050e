/*
 * Holds the actions-menu settings that are assigned through setters during configuration:
 * on-demand sub-menus, flattening and entries per column. Verification requires the element id to
 * use the "MenuActions" suffix. Each unset field keeps the Java default of false or 0.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.widget.MenuContainer;

public class MenuActionsWidgetConfig extends SectionWidgetConfig implements MenuContainer
{
  public void setSubMenuOnDemand( boolean subMenuOnDemand )
  {
    _subMenuOnDemand = subMenuOnDemand;
  }

  @Override
  public boolean isFlatten()
  {
    return _flatten;
  }

  public void setFlatten( boolean flatten )
  {
    _flatten = flatten;
  }

  @Override
  public int getNumEntriesPerColumn()
  {
    return _numEntriesPerColumn;
  }

  public void setNumEntriesPerColumn( int numEntriesPerColumn )
  {
    _numEntriesPerColumn = numEntriesPerColumn;
  }

  @Override
  protected boolean isDeferGeneratingChildren()
  {
    // Deferral needs both the flag and at least one child; with zero children it returns false
    // even if on-demand sub-menus were enabled.
    return _subMenuOnDemand && getNumChildren() > 0;
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl vc )
  {
    super.onVerifyAfterDefnCompile( vc );
    // Runs the base verification first and then checks for the same suffix that getIdSuffix
    // returns, so both literals must be changed together.
    verifyIdSuffix( "MenuActions" );
  }

  @Override
  protected String getIdSuffix()
  {
    return "MenuActions";
  }

  private boolean _subMenuOnDemand;
  private int _numEntriesPerColumn;
  private boolean _flatten;
}
