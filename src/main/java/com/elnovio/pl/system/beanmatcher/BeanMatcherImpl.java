package com.elnovio.pl.system.beanmatcher;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds state across calls: every pair compared is remembered, so one instance spans one matching
 * session and is not safe for concurrent use.
 */
public class BeanMatcherImpl implements BeanMatcher
{
  public BeanMatcherImpl(PropertyMatchHandlerMap propertyMatchHandlerMap)
  {
    _propertyMatchHandlerMap = propertyMatchHandlerMap;
  }

  /**
   * Determines that two beans are a match, namely, their property values match according to the
   * handlers supplied by the PropertyMatchHandlerMap.
   */
  public boolean areBeansEqual(KeyableBean bean1, KeyableBean bean2)
  {
    // Beans of different types never match
    if (! bean1.getIntrinsicType().equals(bean2.getIntrinsicType()))
    {
      return false;
    }

    // We've already checked this pair.  Return what we did before, because this is crucial in breaking cycles
    // in lists/arrays of links to the beans we're in the process of checking.
    BeanPair beanPair = new BeanPair(bean1, bean2);
    Boolean comparisonValue = (Boolean) _comparedBeanPairs.get(beanPair);
    if (comparisonValue != null)
    {
      return comparisonValue.booleanValue();
    }

    // Assume equal until we say otherwise.  Prevents infinite mutual recursion.
    _comparedBeanPairs.put(beanPair, Boolean.TRUE);

    // Loop over each property and determine if they have equal values.
    boolean equal = true;
    Iterator<IEntityPropInfoInternal> iter = ((IEntityTypeInternal) bean1.getIntrinsicType()).getEntityProperties();
    while (iter.hasNext())
    {
      IEntityPropertyInfo property = iter.next();
      // Each property is handled differently depending on type.  We expect that the PropertyMatchHandlerMap will
      // handle every property we pass to it.
      MatchHandler matchHandler = _propertyMatchHandlerMap.getMatchHandler(bean1, property);
      // The map must never return null for any property, or this line throws.
      if (! matchHandler.arePropertyValuesEqual(this, bean1, bean2, property))
      {
        equal = false;
        break;
      }
    }

    // Overwrite the old assumption with what we actually discovered.
    _comparedBeanPairs.put(beanPair, equal);
    return equal;
  }

  /**
   * Get all the bean pairs that have been compared and found to match.
   */
  public Set getMatchingBeans()
  {
    Set result = new HashSet();
    for (Iterator iter = _comparedBeanPairs.entrySet().iterator(); iter.hasNext(); )
    {
      Map.Entry entry = (Map.Entry) iter.next();
      BeanPair beanPair = (BeanPair) entry.getKey();
      Boolean matched = (Boolean) entry.getValue();
      if (Boolean.TRUE.equals(matched))
      {
        result.add(beanPair);
      }
    }
    return result;
  }

  private Map _comparedBeanPairs = new HashMap();
  private PropertyMatchHandlerMap _propertyMatchHandlerMap;
}
