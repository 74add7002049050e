/*
 * Declares the SpecialistService entity type reference, one static reference for each of its
 * columns, links and arrays, and typed accessors for name, description, code, active flag and
 * parent. Each reference is created once, from TYPE and a property name, and a stub reads a field
 * by passing such a reference's get() result, as ValidationResultStub does with its own
 * references. The Parent link points one service at another, so services form a tree that
 * SpecialistServiceImpl walks upward through getParent and downward through the
 * ChildSpecialistServiceParents array.
 */
package com.elnovio.pl.domain.vendormanagement.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.vendormanagement.entity.SpecialistService;

@SuppressWarnings({"UnusedDeclaration"})
public interface SpecialistServiceStubI
    extends Retireable
{
  // Every property reference in this interface is bound to entity.SpecialistService through this
  // constant.
  public final static EntityTypeReference<SpecialistService> TYPE = new EntityIntrinsicTypeReference<SpecialistService>("entity.SpecialistService");




   public final static EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP =
        new ColumnPropertyInfoCache(TYPE, "Name");

   public final static EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
        new ColumnPropertyInfoCache(TYPE, "Description");

   public final static EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP =
        new ColumnPropertyInfoCache(TYPE, "Code");

   public final static EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVE_PROP =
        new ColumnPropertyInfoCache(TYPE, "Active");

   // Link to another SpecialistService, which getParent returns and getAncestry follows upward
   // until it gets null.
   public final static EntityPropertyInfoReference<ILinkPropertyInfo> PARENT_PROP =
        new LinkPropertyInfoCache(TYPE, "Parent");



  // Array whose elements getChildren reads, taking each element's Owner field as one child
  // service.
  public final static EntityPropertyInfoReference<IArrayPropertyInfo> CHILDSPECIALISTSERVICEPARENTS_PROP =
        new ArrayPropertyInfoCache(TYPE, "ChildSpecialistServiceParents");




  public final static EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
        new ColumnPropertyInfoCache(TYPE, "RetiredValue" );




         // Audit and identity columns are declared the same way, each bound to TYPE by its column
         // name.
         public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
        new ColumnPropertyInfoCache(TYPE, "CreateTime");
         public final static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
        new ColumnPropertyInfoCache(TYPE, "UpdateTime");
         public final static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
        new LinkPropertyInfoCache(TYPE, "CreateUser");
         public final static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
        new LinkPropertyInfoCache(TYPE, "UpdateUser");
         public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
        new ColumnPropertyInfoCache(TYPE, "BeanVersion");
         public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
        new ColumnPropertyInfoCache(TYPE, "ID");
         public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
        new ColumnPropertyInfoCache(TYPE, "PublicID");
  public String getName();
  public void setName(String name);
  public String getDescription();
  public void setDescription(String description);
  public String getCode();
  public void setCode(String code);
  // Returns a boxed Boolean, so a caller that unboxes a null value gets a NullPointerException.
  public Boolean isActive();
  public void setActive(Boolean active);
  // getAncestry treats a null result as the top of the tree.
  public SpecialistService getParent();
  public void setParent(SpecialistService specialistService);
}
