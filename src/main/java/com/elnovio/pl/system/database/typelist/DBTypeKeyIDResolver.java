/*
 * Builds a resolver from an ordered source list (a source registered with PLDependencies, if any,
 * followed by a database-backed source) and a DBTypeKeyIDFactory for minting new IDs. It then
 * loads an ID map for each named typelist during construction.
 */
package com.elnovio.pl.system.database.typelist;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.typelist.TypeKeyIDResolverBase;
import com.elnovio.pl.system.typelist.TypeKeyIDSource;
import com.elnovio.pl.system.typelist.TypeKeyIDSourceList;

import gw.entity.ITypeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An implementation of TypeKeyIDResolver that connects to the database to acquire typecode IDs.
 */
public class DBTypeKeyIDResolver extends TypeKeyIDResolverBase {
  public DBTypeKeyIDResolver(int startInternal, int startExternal, Collection<String> lists) {
    List<TypeKeyIDSource> sources = new ArrayList<TypeKeyIDSource>();
    // The database source is always appended, and it comes after the registered source in the
    // list.
    if (PLDependencies.getTypeKeyIDSource() != null) {
      sources.add(PLDependencies.getTypeKeyIDSource());
    }
    sources.add(new DBTypeKeyIDSource());

    // The factory constructor throws IllegalArgumentException when startInternal >= startExternal,
    // which escapes this constructor. init runs before the loop, so the sources and factory are
    // set when each map is loaded.
    init(new TypeKeyIDSourceList(sources), new DBTypeKeyIDFactory(startInternal, startExternal));

    for (String listName : lists) {
      ITypeList typeList = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(listName);
      loadTypeKeyIDMap(typeList);
    }
  }
}
