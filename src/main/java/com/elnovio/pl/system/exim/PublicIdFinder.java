package com.elnovio.pl.system.exim;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

/**
 * An interface that can be implemented on clients of EntityImporter/Exporter, allowing the clients to find beans
 * and their keys by public ID.
 */
public interface PublicIdFinder {
  /**
   * May return null when nothing matches.
   */
  KeyableBean findByPublicId(IEntityType beanClass, String publicId);

  /**
   * Batch lookup that returns ID and key pairs, not full beans.
   */
  List<PublicIdKey> findPublicIdKeys(IEntityType beanClass, String[] publicIds);
  
  /**
   * Pairs a public ID with the key found for it.
   */
  public class PublicIdKey {
    private String _publicId;
    private Key _id;

    public PublicIdKey(String publicId, Key id) {
      _publicId = publicId;
      _id = id;
    }

    public String getPublicId() {
      return _publicId;
    }

    public Key getId() {
      return _id;
    }
  }
}
