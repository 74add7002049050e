package com.elnovio.pl.system.typelist;

import gw.entity.ITypeList;

import java.util.Iterator;
import java.util.List;

/**
 * Loads TypeKey IDs sequentially from a list of sources.  The first ID found for a
 * code is kept; IDs from later sources for the same code are ignored.
 */
public class TypeKeyIDSourceList implements TypeKeyIDSource {

  private List _sources;

  public TypeKeyIDSourceList(List sources) {
    _sources = sources;
  }

  public TypeKeyIDMap loadTypeKeyIDs(ITypeList typelist) {
    TypeKeyIDMap idMap = new TypeKeyIDMap();
    // Source order is the priority order: the earliest source wins for each code.
    for (int i = 0; i < _sources.size(); i++) {
      TypeKeyIDSource source = (TypeKeyIDSource)_sources.get(i);
      TypeKeyIDMap sourceIdMap = source.loadTypeKeyIDs(typelist);
      if (sourceIdMap != null) {
        for (Iterator j = sourceIdMap.getCodes().iterator(); j.hasNext(); ) {
          String code = (String)j.next();
          Integer id = sourceIdMap.getId(code);
          if (! idMap.contains(code)) {
            // Throws if this ID was already taken by another code.
            idMap.add(code, id);
          }
          else {
            Integer existingId = idMap.getId(code);
            if (! id.equals(existingId)) {
              // conflicting IDs are not handled
            }
          }
        }
      }
    }
    return idMap;
  }
}
