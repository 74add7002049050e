/*
 * Declares the UpdateBatch entity contract. It holds a type reference, property references for
 * four arrays and for the BeanVersion, ID and PublicID columns, and a getter plus addTo and
 * removeFrom methods for each array. UpdateBatchStub implements these methods by passing the
 * matching array reference to the inherited array-element calls.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.addressbook.entity.CreateUpdateOp;
import gw.pl.addressbook.entity.DeleteUpdateOp;
import gw.pl.addressbook.entity.FieldChangeUpdateOp;
import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.addressbook.entity.ValidationWarning;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface UpdateBatchStubI extends Versionable
{
  public static final  EntityTypeReference<UpdateBatch> TYPE = new EntityIntrinsicTypeReference<UpdateBatch>("entity.UpdateBatch");
  /**
   * The four array references use ArrayPropertyInfoCache, and each is built from TYPE and a
   * property name string.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> CREATEUPDATEOPS_PROP = new ArrayPropertyInfoCache(TYPE, "CreateUpdateOps");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> FIELDCHANGEUPDATEOPS_PROP = new ArrayPropertyInfoCache(TYPE, "FieldChangeUpdateOps");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> DELETEUPDATEOPS_PROP = new ArrayPropertyInfoCache(TYPE, "DeleteUpdateOps");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> VALIDATIONWARNINGSTOIGNORE_PROP = new ArrayPropertyInfoCache(TYPE, "ValidationWarningsToIgnore");
  /**
   * BeanVersion, ID and PublicID have property references but no accessors in this interface, and
   * UpdateBatchStub does not use them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * No setter is declared for any array, so changing its contents means removing old elements and
   * adding new ones one at a time.
   */
  public CreateUpdateOp[] getCreateUpdateOps();

  public void addToCreateUpdateOps(CreateUpdateOp element);
  public void removeFromCreateUpdateOps(CreateUpdateOp element);

  public FieldChangeUpdateOp[] getFieldChangeUpdateOps();

  public void addToFieldChangeUpdateOps(FieldChangeUpdateOp element);
  public void removeFromFieldChangeUpdateOps(FieldChangeUpdateOp element);

  public DeleteUpdateOp[] getDeleteUpdateOps();

  public void addToDeleteUpdateOps(DeleteUpdateOp element);
  public void removeFromDeleteUpdateOps(DeleteUpdateOp element);

  public ValidationWarning[] getValidationWarningsToIgnore();

  public void addToValidationWarningsToIgnore(ValidationWarning element);
  public void removeFromValidationWarningsToIgnore(ValidationWarning element);

}
