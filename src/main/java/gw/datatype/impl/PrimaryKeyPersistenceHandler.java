package gw.datatype.impl;

import gw.datatype.handler.IPrimaryKeyPersistenceHandler;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

/**
 * Persistence handler for the entity ID type (id).
 * <p/>
 * The key type is the type that owns the property.
 */
public class PrimaryKeyPersistenceHandler extends KeyPersistenceHandlerBase implements IPrimaryKeyPersistenceHandler {

	/**
	 * An entity ID is a key to its own type, so the owner of the property is the key type.
	 */
	protected IEntityType keyType(final IEntityPropertyInfo property) {
		return property.getOwnersType();
	}
}
