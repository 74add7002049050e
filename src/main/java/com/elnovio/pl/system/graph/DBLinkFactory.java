/*
 * Link factory for database-backed links: each kind of link maps to its DB class, and chains are
 * built as DBLinkChains.
 */
package com.elnovio.pl.system.graph;

import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;

public class DBLinkFactory extends AbstractLinkFactory
{
  protected Link createJoinArrayLink(ILinkPropertyInfo fkData)
  {
    return new JoinArrayLinkDB(fkData);
  }

  protected Link createForeignKeyLink(ILinkPropertyInfo fkData)
  {
    return new ForeignKeyLinkDB(fkData);
  }

  protected Link createVirtualArrayLink(IArrayPropertyInfo arrayData)
  {
    return new VirtualArrayLinkDB(arrayData);
  }

  public Chain createChain(Link first) {
    return new DBLinkChain(this, (ChainableDBLink) first);
  }
}
