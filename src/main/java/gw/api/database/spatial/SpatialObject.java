/*
 * Contract for spatial values that can be rendered as well-known text.
 */
package gw.api.database.spatial;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * Spatial object interface. 
 * @internal
 */
@PublishInGosu
public interface SpatialObject extends GWRemotable {

  String getWellKnownText();

}
