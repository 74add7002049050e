package com.elnovio.commons.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class ConfigurationUtil
{

  /**
   * An ext item with a base item's key takes that item's position; new keys are appended.
   * Duplicate keys within one list also collapse to the last item.
   */
  public static <T> List<T> exclusiveResolveLists(
    List<T> baseList,
    List<T> extList,
    gw.internal.ext.org.apache.commons.collections.Transformer t)
  {
    List<T> result = new ArrayList<T>(baseList.size() + extList.size());

    // start with all base objects
    for (T item : baseList)
    {
      exclusiveAddToList(item, result, t);
    }

    // ext objects replace any base objects with the same key
    for (T item : extList)
    {
      exclusiveAddToList(item, result, t);
    }

    return result;
  }


  public static <T> void exclusiveAddToList(T obj, List<T> destList,
    gw.internal.ext.org.apache.commons.collections.Transformer keyGenerator)
  {
    // Only the first matching entry is replaced. Each add scans the whole list, so resolving is
    // quadratic in list size.
    Object objKey = keyGenerator.transform(obj);

    // is there already a pre-existing object with the same key?  If so, replace it
    for (int i = 0; i < destList.size(); i++)
    {
      Object objInList = destList.get(i);
      if (ObjectUtils.equals(objKey, keyGenerator.transform(objInList)))
      {
        destList.remove(i);
        destList.add(i, obj);
        return;
      }
    }

    // otherwise, just add it
    destList.add(obj);
  }

}
