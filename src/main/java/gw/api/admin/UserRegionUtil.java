package gw.api.admin;

import com.elnovio.pl.web.navigation.Location;

import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.Region;
import gw.pl.assignment.entity.UserRegion;

import java.util.ArrayList;

/**
 * Utility class to provide needed functionality that doesn't exist on arrays into user region gosu code.
 */
@PublishInGosu
public class UserRegionUtil
{
  /**
   * For the given {@code Region}s and {@code Location}, create and return {@code UserRegion}s that correspond
   * to the given {@code Region}s.
   * @param picked the {@code Region}s that were selected in the multi-value {@code Region} picker
   * @param webLocation the location to create in
   * @return an array of new {@code UserRegion} instances that were created to match the input {@code Region}s
   */
  public static UserRegion[] createUserRegions(Region[] picked, Location webLocation)
  {
    // One UserRegion is created for each picked region, in input order; duplicates are not
    // removed.
    ArrayList results = new ArrayList();
    for (int i = 0; i < picked.length; i++) {
      Region region = picked[i];
      // Created through the location so the new instance belongs to that page's context.
      UserRegion userRegion = (UserRegion) webLocation.newInstance(UserRegion.TYPE.get());
      userRegion.setRegion(region);
      results.add(userRegion);
    }

    // An empty picked array gives an empty result; a null array throws NullPointerException.
    return (UserRegion[]) results.toArray(new UserRegion[results.size()]);
  }
  

  private UserRegionUtil() {}
}
