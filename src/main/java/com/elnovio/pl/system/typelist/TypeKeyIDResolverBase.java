/*
 * Resolves typekeys to numeric IDs and back, per typelist, through code-to-ID maps built lazily on
 * first use. loadTypeKeyIDMap registers a lazy map; its first get keeps IDs the source already
 * holds and mints new ones through the factory for the rest. eagerlyResolveAllTypekeys forces
 * every registered map to build on an executor.
 */
package com.elnovio.pl.system.typelist;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.pl.util.GWRunnable;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public class TypeKeyIDResolverBase implements TypeKeyIDResolver {

  /**
   * Leaves all fields unset; subclasses must call init before any lookup.
   */
  protected TypeKeyIDResolverBase() { };

  public TypeKeyIDResolverBase(TypeKeyIDSource source, TypeKeyIDFactory factory) {
    init(source, factory);
  }

  protected final void init(TypeKeyIDSource source, TypeKeyIDFactory factory) {
    _source = source;
    _factory = factory;
    _typeKeyIDMapByTypeListName = new HashMap();
  }

  public Integer getTypeKeyID(TypeKey typeKey) {
    // Returns null for a typelist never loaded and for a code the map lacks.
    LockingLazyVar<TypeKeyIDMap> typeKeyIDMapLazyVar = _typeKeyIDMapByTypeListName.get(typeKey.getIntrinsicType().getRelativeName());
    if (typeKeyIDMapLazyVar == null) {
      return null;
    }
    TypeKeyIDMap idMap = typeKeyIDMapLazyVar.get();
    if (idMap != null && idMap.contains(typeKey.getCode())) {
      return idMap.getId(typeKey.getCode());
    }
    return null;
  }

  public TypeKey getTypeKeyByID(ITypeList typeList, Integer id) {
    // Expects loadTypeKeyIDMap to have been called for this typelist.
    TypeKeyIDMap idMap = _typeKeyIDMapByTypeListName.get(typeList.getRelativeName()).get();
    if (idMap != null && idMap.contains(id)) {
      String code = idMap.getCode(id);
      return typeList.getTypeKey(code);
    }
    return null;
  }

  /*
   * Ensures that all typekeys in all typelists
   * have mapping with their IDs calculated.
   */
  public void eagerlyResolveAllTypekeys(ThreadPoolExecutor executor) {
    // Each map is built inside a BootstrapTransaction on a pool thread; a TransactionException is
    // rethrown unchecked within that task.
    for( final LockingLazyVar<TypeKeyIDMap> typeKeyIDMap: _typeKeyIDMapByTypeListName.values() ) {
      executor.execute(
        new Runnable() {
          public void run() {
            try {
              ServerDependencies.getTransactionManager().execute(
                  new BootstrapTransaction(
                      new GWRunnable() {
                        public void run() throws Exception{
                          typeKeyIDMap.get();
                        }
                      }
                  )
              );
            } catch (TransactionException e) {
              throw new RuntimeException(e);
            }
          }
        }
      );
    }
  }

  public void loadTypeKeyIDMap(final ITypeList list) {
    // Replaces any earlier entry with the same relative name; no IDs are computed until the first
    // lookup.
    _typeKeyIDMapByTypeListName.put(list.getRelativeName(), createTypeKeyIDMap(list));
  }

  private LockingLazyVar<TypeKeyIDMap>
  createTypeKeyIDMap(final ITypeList<? extends TypeKey> list) {
    return new LockingLazyVar<TypeKeyIDMap>() {
      protected TypeKeyIDMap init() {
        TypeKeyIDMap existingIds = _source.loadTypeKeyIDs(list);
        TypeKeyIDMap idMap = new TypeKeyIDMap();
        List<? extends TypeKey> typeKeys = list.getTypeKeys(true);
        List<TypeKey> newTypeKeys = new ArrayList<TypeKey>();
        for (TypeKey typeKey : typeKeys) {
          String code = (typeKey).getCode();
          Integer id = existingIds.getId(code);
          // Codes with a stored ID keep it; the rest are gathered, in typelist order, for minting.
          if (id == null) {
            newTypeKeys.add(typeKey);
          }
          else {
            idMap.add(code, id);
          }
        }
        // The factory must return one ID per new typekey in the same order: three new keys need
        // IDs at indexes 0 to 2, and an ID already used makes idMap.add throw.
        List newIDs = _factory.mintTypeKeyIDs(newTypeKeys, existingIds);
        for (int i = 0; i < newTypeKeys.size(); i++) {
          TypeKey typeKey = newTypeKeys.get(i);
          String code = typeKey.getCode();
          Integer id = (Integer)newIDs.get(i);
          idMap.add(code, id);
        }

        return idMap;
      }
    };
  }


  private TypeKeyIDSource _source;
  private TypeKeyIDFactory _factory;
  private Map<String,LockingLazyVar<TypeKeyIDMap>> _typeKeyIDMapByTypeListName;
}
