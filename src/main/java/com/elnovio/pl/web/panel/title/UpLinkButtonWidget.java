/*
 * Shows a link that takes the user up to the nearest real parent destination of the current
 * location, and uses that destination's title as the label. getParentDestination climbs past
 * forward and location-group configs. If the climb ends with nothing, it falls back to the
 * drill-down context's source destination. isWidgetVisible and getLabel both use it, and the
 * config's action listener calls it again on click. The link is hidden when the navigator can pop
 * the current location, and in a workspace window it shows only for worksheet parents.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.DrilldownContext;
import com.elnovio.pl.web.navigation.ForwardConfig;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationGroupConfig;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.workspace.WorksheetConfig;
import com.elnovio.pl.web.render.RenderContext;

public class UpLinkButtonWidget extends LinkWidget
{
  public UpLinkButtonWidget( UpLinkButtonWidgetConfig config )
  {
    super( config );
  }

  /**
   * Climbs the chain, e.g. current -> group -> forward -> page returns page. With no such ancestor
   * it returns the drill-down from-destination, or null when there is no drill-down context. Being
   * final, the action listener's cast reaches this same logic.
   */
  protected final Destination getParentDestination( Location currentLocation )
  {
    Destination parentDestination = currentLocation.getDestination().getParentDestination();

    // Going up shouldn't take us to a filler
    while( parentDestination != null &&
            (parentDestination.getLocationConfig() instanceof ForwardConfig
            || parentDestination.getLocationConfig() instanceof LocationGroupConfig) )
    {
      parentDestination = parentDestination.getParentDestination();
    }

    // The drill-down fallback applies only when climbing finds no ancestor at all.
    if( parentDestination == null )
    {
      // Special for drill-down, we only need the immediate parent
      DrilldownContext drilldownContext = currentLocation.getDrilldownContext();
      if( drilldownContext != null )
      {
        parentDestination = drilldownContext.getFromDestination();
      }
    }

    return parentDestination;
  }

  @Override
  public boolean isWidgetVisible( boolean renderedOnly, RenderContext renderContext, Boolean parentEditable )
  {
    Navigator navigator = PLDependencies.getNavigator();
    Location currentLocation = getLocation();
    Destination parentDestination;

    // The && chain short-circuits in order, so the parent is looked up only after the base
    // visibility and pop checks pass. The assignment inside the expression lets canVisit and the
    // workspace test reuse it without a second lookup.
    return super.isWidgetVisible( renderedOnly, renderContext, parentEditable ) &&
            !navigator.canPopLocation( currentLocation ) &&
            (parentDestination = getParentDestination( currentLocation )) != null &&
            parentDestination.canVisit() &&
            (
                    !currentLocation.getWindow().isInWorkspace() ||
                    parentDestination.getLocationConfig() instanceof WorksheetConfig
            );
  }

  @Override
  public String getLabel()
  {
    // Dereferences the result directly, so a null parent here raises a NullPointerException.
    Destination parentDestination = getParentDestination( getCurrentLocation() );
    return parentDestination.getTitle();
  }
}
