/*
 * Identifies an entity within an import by its root entity type and public ID, and serves as the
 * map key that links references to beans. The type is reduced to its root, so a subtype and its
 * supertype with the same public ID compare equal. Equality and hashCode both use the root type's
 * relative name and the public ID, which must be non-null whenever the key is hashed or compared.
 */
package com.elnovio.pl.system.exim;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

class ExternalIdentifier {
  private IEntityType _classData;
  private String _publicID;

  ExternalIdentifier(IEntityType cd, String publicID) {
    cd = cd.getRootType();
    _classData = cd;
    _publicID = publicID;
  }
  
  ExternalIdentifier(KeyableBean bean) {
    this(bean.getIntrinsicType(),bean.getPublicID());
  }

  public String getPublicID() {
    return _publicID;
  }

  public IEntityType getIntrinsicType() {
    return _classData;
  }
  
  public String getEntityName() {
    return _classData.getRelativeName();
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ExternalIdentifier)) {
      return false;
    }

    final ExternalIdentifier externalID = (ExternalIdentifier) o;
    if (!getEntityName().equals(externalID.getEntityName())) {
      return false;
    }

    return _publicID.equals(externalID._publicID);

  }

  public int hashCode() {
    int result = getEntityName().hashCode();
    result = 29 * result + _publicID.hashCode();
    return result;
  }

  public String toString() {
    return getEntityName() + "." + _publicID;
  }
}
