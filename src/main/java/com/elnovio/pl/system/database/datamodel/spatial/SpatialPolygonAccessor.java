package com.elnovio.pl.system.database.datamodel.spatial;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.database.spatial.SpatialPolygon;

/**
 * Gives the database layer the parts of {@link SpatialPolygon} that are not public: its parsed
 * geometry and whether it has been validated. SpatialPolygon registers the access when it loads.
 */
public class SpatialPolygonAccessor
{
  /**
   * Empty until SpatialPolygon has loaded and registered its access.
   */
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESS = new FriendAccessor<FriendAccess>(SpatialPolygon.class);

  /**
   * The operations SpatialPolygon gives its friends.
   */
  public interface FriendAccess
  {
    boolean hasBeenValidated(SpatialPolygon polygon);

    MultiPolygon asMultiPolygon(SpatialPolygon polygon);
  }

  /**
   * Only holds the static accessor. Never instantiated.
   */
  private SpatialPolygonAccessor()
  {
  }
}
