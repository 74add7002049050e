/*
 * Builds keys whose entity type is the property's feature type, which must be an IEntityType.
 */
package gw.datatype.impl;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public class ForeignKeyPersistenceHandler extends KeyPersistenceHandlerBase {
  @Override
  protected IEntityType keyType(IEntityPropertyInfo property) {
    return (IEntityType) property.getFeatureType();
  }
}
