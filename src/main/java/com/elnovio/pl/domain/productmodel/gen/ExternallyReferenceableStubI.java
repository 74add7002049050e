package com.elnovio.pl.domain.productmodel.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.productmodel.entity.ExternallyReferenceable;

/**
 * Public view of the ExternallyReferenceable entity: its type and property handles and the accessors that are not
 * reserved to ExternallyReferenceableInternalStubI.
 */
public interface ExternallyReferenceableStubI extends Bean {
  /**
   * The string must match the entity name exactly. RefCode is the only property this view exposes.
   */
  EntityTypeReference<ExternallyReferenceable> TYPE = new EntityIntrinsicTypeReference<ExternallyReferenceable>("entity.ExternallyReferenceable");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> REFCODE_DYNPROP = new ColumnDynPropertyInfo("RefCode", "RefCode");

  public String getRefCode();

  public void setRefCode(String value);
}
