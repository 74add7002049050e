/*
 * Gives a bean the next number in a sequence by setting its integer property to one more than the
 * largest value that property holds across the owner's array of beans.
 */
package gw.api.util;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.StaticInt;

@PublishInGosu
public class AutoNumberUtil
{
  public static void autoNumber(KeyableBean beanToAutoNumber, String autoNumberProperty, KeyableBean owner, String arrayProperty)
  {
    // Resolves both property names on the beans' own types before delegating.
    autoNumber(beanToAutoNumber, beanToAutoNumber.getIntrinsicType().getTypeInfo().getProperty(autoNumberProperty), owner, owner.getIntrinsicType().getTypeInfo().getProperty(arrayProperty));
  }

  public static void autoNumber(KeyableBean beanToAutoNumber, IPropertyInfo autoNumberProperty, KeyableBean owner, IPropertyInfo arrayProperty)
  {
    KeyableBean[] arrayContents = (KeyableBean[]) arrayProperty.getAccessor().getValue(owner);
    autoNumber(beanToAutoNumber, autoNumberProperty, owner, arrayContents);
  }

  public static void autoNumber(KeyableBean beanToAutoNumber, IPropertyInfo autoNumberProperty, KeyableBean owner, KeyableBean[] arrayContents)
  {
    int currentMax = 0;
    // Null values are skipped and the maximum starts at zero, so siblings holding 2, null and 5
    // yield 6, and an empty array yields 1.
    for(KeyableBean sibling : arrayContents)
    {
      Integer siblingValue = (Integer) autoNumberProperty.getAccessor().getValue( sibling );
      if(siblingValue != null)
      {
        currentMax = java.lang.Math.max( currentMax, siblingValue );
      }
    }
    autoNumberProperty.getAccessor().setValue(beanToAutoNumber, StaticInt.get(currentMax + 1));
  }
}
