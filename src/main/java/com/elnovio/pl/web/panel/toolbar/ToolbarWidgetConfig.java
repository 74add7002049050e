/*
 * Compile-time configuration for toolbars. It names ToolbarWidget as the runtime class, derives a
 * default id from a shared section id, and rejects reflect-on-bottom outside a screen. It also
 * makes the toolbar a naming container when a section id applies. The section id comes only from a
 * parent panel ref config; any other parent yields an empty string.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.navigation.screen.ScreenWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

import org.apache.commons.lang.StringUtils;

public class ToolbarWidgetConfig extends WidgetConfig
{
  private boolean _reflectOnBottom;

  public ToolbarWidgetConfig()
  {
    setElementClass( ToolbarWidget.class );
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();
    // Only an unset id is derived: with a parent section id "Claims" the id becomes "Claims_tb",
    // and with no section id the id stays unset.
    if( StringUtils.isEmpty( getId() ) )
    {
      String sectionId = getAssociatedSectionId();
      if( !StringUtils.isEmpty( sectionId ) )
      {
        setId( sectionId + "_tb" );
      }
    }
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    // Reflect-on-bottom is allowed only when the direct parent is a screen config; any other
    // parent records a verification error rather than throwing.
    if( isReflectOnBottom() && !(getParent() instanceof ScreenWidgetConfig) )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarWidget_IllegalReflectOnBottom );
    }
    
  }

  public boolean isReflectOnBottom()
  {
    return _reflectOnBottom;
  }

  public void setReflectOnBottom( boolean reflectOnBottom )
  {
    _reflectOnBottom = reflectOnBottom;
  }

  /**
   * See {@link com.elnovio.pl.web.config.PCFElement#isNamingContainer}. The toolbar is a naming container
   * when its parent is a panel ref with a shared section id.
   */
  public boolean isNamingContainer( PCFElement pcfElement )
  {
    // The argument is not consulted; the answer depends only on whether this toolbar's parent
    // supplies a non-empty section id.
    return !StringUtils.isEmpty( getAssociatedSectionId() );
  }

  /**
   * @see #isNamingContainer(com.elnovio.pl.web.config.PCFElement)
   */
  private String getAssociatedSectionId()
  {
    if( getParent() instanceof PanelRefWidgetConfig )
    {
      return ( (PanelRefWidgetConfig)getParent() ).getSharedSectionId();
    }
    return "";
  }
}
