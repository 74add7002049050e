/*
 * Renders a wizard's menu-links panel. For the normal panel it adds wizard titles in both render
 * paths, uses its own style classes and may swap in a different id. Independent panels get only
 * the base menu-links behaviour. The embedded style applies when the wizard is embedded or the
 * location shows visible additional menu links. In that case the class becomes "wizardleftnavmenu
 * embeddedwizard" and the id becomes the location's class name without its package.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.menus.MenuLinksRenderer;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.ClassUtil;

public class WizardMenuLinksRenderer extends MenuLinksRenderer {

  @Override
  protected void renderBegin( RenderContext context, Widget widget ) {
    super.renderBegin( context, widget );

    if( isNormalWizardMenuLink( widget ) ) {
      // Assumes that a normal menu-links panel always sits in a Wizard location.
      renderWizardTitles( ( Wizard ) widget.getLocation(), context );
    }
  }

  @Override
  protected void renderExtBegin( RenderContext context, Widget widget ) {
    super.renderExtBegin( context, widget );

    if( isNormalWizardMenuLink( widget ) ) {
      renderExtWizardTitles( ( Wizard ) widget.getLocation(), context );
    }
  }

  @Override
  protected String getMenuLinksId( Widget widget, RenderContext context ) {
    if( isNormalWizardMenuLink( widget ) && useEmbeddedStyle( widget ) ) {
      // embedded style uses the location's class name instead of the Wizard's id
      return ClassUtil.getClassNameNoPackage( widget.getLocation().getClass() );
    }

    return super.getMenuLinksId( widget, context );
  }

  @Override
  protected String getStyleClass( Widget menuLinksWidget ) {
    if( isNormalWizardMenuLink( menuLinksWidget ) ) {
      StringBuilder style = new StringBuilder( "wizardleftnavmenu" );

      if( useEmbeddedStyle( menuLinksWidget ) ) {
        style.append( ' ' ).append( "embeddedwizard" );
      }

      return style.toString();
    }

    return super.getStyleClass( menuLinksWidget );
  }

  private boolean isNormalWizardMenuLink( Widget menuLinksWidget ) {
    // The widget must be a WizardMenuLinksWidget; the cast fails for any other menu links widget.
    return !( ( WizardMenuLinksWidget ) menuLinksWidget ).isIndependent();
  }

  private boolean useEmbeddedStyle( Widget menuLinksWidget ) {
    if( ( ( WizardMenuLinksWidget ) menuLinksWidget ).isWizardEmbedded() ) {
      return true;
    }

    // A wizard that is not embedded still gets the embedded style when its location shows visible
    // additional menu links.
    MenuLinksWidget additionalMenuLinks = menuLinksWidget.getLocation().getAdditionalMenuLinks();
    return additionalMenuLinks != null && additionalMenuLinks.isVisible();
  }
}
