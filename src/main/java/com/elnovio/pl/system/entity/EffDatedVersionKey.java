package com.elnovio.pl.system.entity;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.io.Serializable;

/**
 * A EffDatedVersionKey is a key used to identify a single bitemporal versioned GW Entity, together with
 * its EffDatedKey.
 */
public class EffDatedVersionKey extends VersionedKey implements Serializable {
  /**
   * Carried alongside the inherited id and version and not derived from them.
   */
  private EffDatedKey _effDatedKey;

  /**
   * Construct an EffDatedVersionKey instance.
   * <p/>
   *
   * @param bean The bean from which the version key should be created. The bean's EffDatedKey is
   *             used in the key as well.
   */
  public EffDatedVersionKey(EffDated bean) {
    super(bean);
    // The effdated key is captured at construction; later changes to the bean do not update it.
    _effDatedKey = bean.getEffDatedKey();
  }

  /**
   * Create the key instance based on a key, version, and effdated key.
   * <p/>
   *
   * @param id           This is the Key that identifies the object associated with this version.
   * @param version      This is the dbVersion that identifies the version of the object associated with this version key.
   * @param effDatedKey  This is the effDatedKey that identifies the effDatedBean associated with this version.
   */
  public EffDatedVersionKey(Key id, int version, EffDatedKey effDatedKey) {
    super(id, version);
    _effDatedKey = effDatedKey;
  }

  /**
   * Create the key instance with the specified id and effdated key.
   * <p/>
   *
   * @param id           This is the Key that identifies the main object associated with this version.
   * @param effDatedKey  This is the effDatedKey that identifies the effDatedBean associated with this version.
   */
  public EffDatedVersionKey( Key id, EffDatedKey effDatedKey ) {
    // Built without a version, unlike the constructor that takes one.
    super(id);
    _effDatedKey = effDatedKey;
  }

  public EffDatedKey getEffDatedKey() {
    return _effDatedKey;
  }
}
