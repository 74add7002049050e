package gw.api.admin;

import com.elnovio.pl.web.navigation.Location;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.AttributeUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to provide needed functionality that doesn't exist on arrays into user attribute gosu code.
 */
@PublishInGosu
public class UserAttributeUtil
{
  /**
   * For the given {@code Attribute}s and {@code Location}, create and return {@code AttributeUser}s that correspond to the {@code Attribute}s.
   * @param picked the {@code Attribute}s that were selected in the multi-value {@code Attribute} picker
   * @param webLocation the location to create in
   * @return an array of new {@code AttributeUser} instances that were created to match the input {@code Attribute}s
   */
  public static AttributeUser[] createAttributeUsers(Attribute[] picked, Location webLocation)
  {
    // One AttributeUser is created for each picked attribute, in the same order; duplicates give
    // duplicate entries.
    List results = new ArrayList();
    for (int i = 0; i < picked.length; i++) {
      Attribute attribute = picked[i];
      // Created through the location so the new instance belongs to that page's context.
      AttributeUser attributeUser = (AttributeUser) webLocation.newInstance(AttributeUser.TYPE.get());
      attributeUser.setAttribute(attribute);
      results.add(attributeUser);
    }

    // An empty picked array gives an empty result; a null array throws NullPointerException.
    return (AttributeUser[]) results.toArray(new AttributeUser[results.size()]);
  }
  

  private UserAttributeUtil() {}
}
