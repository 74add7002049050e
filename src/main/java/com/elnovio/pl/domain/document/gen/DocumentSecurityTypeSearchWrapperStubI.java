/*
 * Defines the security type wrapper contract: a type reference, property references for its
 * typekey, its link to a search criteria and its versioning columns, plus public accessors for the
 * security type and the criteria. The link property is the one that the internal interface also
 * exposes as a raw Key ID.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.document.entity.DocumentSecurityTypeSearchWrapper;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DocumentSecurityTypeSearchWrapperStubI extends Versionable {
  /**
   * Declared before the property constants that pass TYPE to their caches; Java rejects a
   * simple-name use of it above this line.
   */
  public static final EntityTypeReference<DocumentSecurityTypeSearchWrapper> TYPE = new EntityIntrinsicTypeReference("entity.DocumentSecurityTypeSearchWrapper");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DOCUMENTSECURITYTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "DocumentSecurityType");
  /**
   * Link reference, typed ILinkPropertyInfo, pointing to a DocumentSearchCriteria; the stub reads
   * it both as the entity and as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DOCUMENTSEARCHCRITERIA_PROP = new LinkPropertyInfoCache(TYPE, "DocumentSearchCriteria");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public DocumentSecurityType getDocumentSecurityType();

  public void setDocumentSecurityType(DocumentSecurityType value);

  public DocumentSearchCriteria getDocumentSearchCriteria();

  public void setDocumentSearchCriteria(DocumentSearchCriteria value);
}
