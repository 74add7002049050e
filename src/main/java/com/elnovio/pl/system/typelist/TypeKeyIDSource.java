/*
 * Supplies the stored code-to-ID mapping for one typelist.
 */
package com.elnovio.pl.system.typelist;

import gw.entity.ITypeList;

public interface TypeKeyIDSource {

  public TypeKeyIDMap loadTypeKeyIDs(ITypeList typelist);
}
