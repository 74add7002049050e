package com.elnovio.pl.domain.productmodel.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.productmodel.entity.ProductModelDelegate;

/**
 * Public view of the ProductModelDelegate entity: its type and property handles and the accessors that are not
 * reserved to ProductModelDelegateInternalStubI.
 */
public interface ProductModelDelegateStubI extends Bean {
  EntityTypeReference<ProductModelDelegate> TYPE = new EntityIntrinsicTypeReference<ProductModelDelegate>("entity.ProductModelDelegate");
  /**
   * The property name and the column name are both "SourceFile".
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> SOURCEFILE_DYNPROP = new ColumnDynPropertyInfo("SourceFile", "SourceFile");

  public String getSourceFile();

  public void setSourceFile(String value);
}
