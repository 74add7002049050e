/*
 * Builds links from entity properties and starts chains from a first link.
 */
package com.elnovio.pl.system.graph;

import gw.entity.IEntityPropertyInfo;

public interface LinkFactory
{
  Link createLink(IEntityPropertyInfo linkData);

  Chain createChain(Link first);
}
