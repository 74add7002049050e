/*
 * Query finder for Attribute entities and their user links, registered as the shared attribute
 * finder by init. Each method builds a new QueryImpl, adds optional restrictions and returns the
 * unread processor.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.AttributeFinder;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;

import gw.api.admin.AttributeSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.AttributeUser;
import gw.pl.persistence.core.Key;

public class AttributeFinderImpl extends Finder
        implements AttributeFinder
{

  /**
   * With the constructor private, this is the only way an instance is made and published to
   * PLDependencies, where AttributeImpl fetches it.
   */
  public static void init()
  {
    PLDependencies.setAttributeFinder(new AttributeFinderImpl());
  }

  private AttributeFinderImpl()
  {
  }

  public IQueryBeanResult findAllInstances()
  {
    return new QueryImpl<Attribute>(Attribute.TYPE.get()).getProcessor();
  }

  /**
   * A null name or null type skips that filter, so criteria with neither set return all
   * attributes.
   */
  public IQueryBeanResult findByCriteria(AttributeSearchCriteria crit)
  {
    Query q = new QueryImpl<Attribute>(Attribute.TYPE.get());

    // Filter by name
    if (crit.getAttributeName() != null)
    {
      // Prefix match on the attribute name.
      q.getPrimaryTableObject().getRestriction().compareStartsWith(Attribute.NAME_PROP.get(), crit.getAttributeName(), true, true);
    }

    // Filter by type
    if (crit.getAttributeType() != null)
    {
      q.getPrimaryTableObject().getRestriction().compareEquals(Attribute.TYPE_PROP.get(), crit.getAttributeType(), true);
    }

    return q.getProcessor();
  }

  /**
   * Returns AttributeUser link rows, not users; AttributeImpl reads each row's user.
   */
  public IQueryBeanResult findAllUsersByAttribute(Key attID)
  {
    Query q = new QueryImpl<AttributeUser>(AttributeUser.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(AttributeUser.ATTRIBUTE_PROP.get(), attID, false);
    // The join goes through the attribute property to the Attribute table, and retired-bean
    // finding is turned off on that joined table.
    TableObject userTable = q.getPrimaryTableObject().join(AttributeUser.ATTRIBUTE_PROP.get());
    userTable.getRestriction().setFindRetiredBeans(false);
    return q.getProcessor();
  }
}
