/*
 * Tab strip of a card view. It holds one CardTabRefWidget per card; the cards add and remove these
 * references as they enter and leave. It decides its own visibility from the hide-if-single flag
 * in its config by counting the references whose tab is visible.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.RefWidget;
import com.elnovio.pl.web.widget.Widget;

import java.util.List;

public class CardTabsWidget extends Widget
{
  public CardTabsWidget( CardTabsWidgetConfig config )
  {
    super( config );
  }

  CardTabRefWidget addCard( CardTabWidget tab )
  {
    CardTabRefWidget tabRef = new CardTabRefWidget( tab );
    add( tabRef );
    // A reference added after this strip has already been post-created, or entered, would miss
    // those lifecycle steps. They are run on it here to bring it to the same stage.
    if ( isPostCreateCalled() )
    {
      tabRef.postCreate();
      if ( isEntered() ) 
        tabRef.enter();
    }
    return tabRef;
  }

  
  public void removeTab( CardTabRefWidget tab )
  {
    remove( tab );
  }

  public boolean isWidgetVisible( final boolean isRenderTime, final RenderContext context, Boolean parentEditable )
  {
    if( super.isWidgetVisible( isRenderTime, context, parentEditable ) )
    {
      // Without a render context the hide-if-single rule is not applied, and the strip counts as
      // visible whenever the base check passes.
      if ( context != null && getConfig().isHideTabIfSingle() )
      {
        List<PCFElement> visibleTabs = getChildren( new PCFElementFindCriteria()
        {
          public boolean isMatch( PCFElement child )
          {
            // Example: with three cards of which two tabs are visible, the strip shows. With only
            // one visible tab, or none, it hides.
            return child instanceof CardTabRefWidget &&
                   ( (RefWidget)child ).getWidget().isWidgetVisible( isRenderTime, context, null );
          }
        } );
        
        // Show the tabs only when more than one tab is visible
        boolean showTabs = visibleTabs.size() > 1;
        
        return showTabs;
      }
      else
      {
        return true;
      }
    }
    else
    {
      return false;
    }
  }

  public boolean isTopLevelCards()
  {
    // Looks at the parent of the card view that owns this strip, since the strip is that view's
    // child, and tests whether it is a ScreenWidget.
    return getParent().getParent() instanceof ScreenWidget;
  }

  private CardTabsWidgetConfig getConfig()
  {
    return (CardTabsWidgetConfig)getCompiledElement();
  }
}
