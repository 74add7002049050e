package com.elnovio.pl.system.beanmatcher;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.IdentityHashMap;

public class ArrayMatchHandler implements MatchHandler
{
  /**
   * Order-insensitive comparison. Each element of the first array must pair with a distinct equal
   * element of the second, so [A, A] does not match [A, B] even if A equals A. A null array value
   * is not handled here and would throw.
   */
  public boolean arePropertyValuesEqual(BeanMatcher beanMatcher, Bean bean1, Bean bean2, IEntityPropertyInfo property)
  {
    // Retrieve the value of the property for the two incoming beans
    KeyableBean [] array1 = (KeyableBean []) property.getAccessor().getValue(bean1);
    KeyableBean [] array2 = (KeyableBean []) property.getAccessor().getValue(bean2);

    // Arrays are equal if they are of equal length
    if (array1.length != array2.length)
    {
      return false;
    }

    // And each element of the first collection has an equal in the second collection
    IdentityHashMap matchedElements = new IdentityHashMap();
    for (int i = 0; i < array1.length; i++)
    {
      KeyableBean elem1 = array1[i];

      // Determine if there is an equal to elem1 in arr2
      boolean matchFound = false;
      for (int j = 0; j < array2.length; j++)
      {
        KeyableBean elem2 = array2[j];
        // The identity map, not equals(), tracks which second-array elements are used, so two
        // equal-looking beans still count as two slots. Greedy first-fit can reject some pairings
        // that another assignment would accept.
        if (! matchedElements.containsKey(elem2) && beanMatcher.areBeansEqual(elem1, elem2))
        {
          matchedElements.put(elem2, null);   // Doesn't matter the data in the map -- identity is key
          matchFound = true;
          break;
        }
      }

      // One unmatched element is enough to fail, so the scan stops early.
      if (! matchFound)
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Singleton.  Don't allow unauthorized creation.
   */
  private ArrayMatchHandler()
  {
  }

  public static final ArrayMatchHandler INSTANCE = new ArrayMatchHandler();
}
