/*
 * Value key for an entity by root type and public ID; the constructor rejects a null public ID and
 * reduces the type to its root. Equality compares root types by identity, unlike
 * ExternalIdentifier's comparison by name. hashCode is 29 times the type's hash plus the public
 * ID's hash.
 */
package com.elnovio.pl.system.exim;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

public class PublicIdRef {
	private IEntityType _type;
	private String _publicID;

	public PublicIdRef(IEntityType type, String publicID) {
    if ( publicID == null ) {
      throw new IllegalArgumentException("PublicId must be non-null");
    }
    type = type.getRootType();
		_type = type;
		_publicID = publicID;
	}

  public PublicIdRef(KeyableBean bean) {
    this(bean.getIntrinsicType(),bean.getPublicID());
  }

	public String getPublicID() {
		return _publicID;
	}

	public IEntityType getType() {
		return _type;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof PublicIdRef)) {
			return false;
		}

		final PublicIdRef externalID = (PublicIdRef) o;

		if (_type != externalID._type) {
			return false;
		}

		return _publicID.equals(externalID._publicID);
	}

	public int hashCode() {
		int result = _type.hashCode();
		result = 29 * result + _publicID.hashCode();
		return result;
	}

	public String toString() {
		return _type.getRelativeName() + "." + _publicID;
	}

}
