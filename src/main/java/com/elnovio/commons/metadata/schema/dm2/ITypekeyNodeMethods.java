/*
 * Typekey-specific methods kept package-private: the typelist a field draws from, its default,
 * filters and SOAP nullability, made public through ITypekeyNode.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import java.util.List;

interface ITypekeyNodeMethods
{
  public TypelistNode getTypelistData();

  public String getDefault();
  public String getTypelist();
  public String getTypefilter();
  public List<? extends KeyfilterNode> getKeyfilters();
  public boolean isSoapNullok();
}
