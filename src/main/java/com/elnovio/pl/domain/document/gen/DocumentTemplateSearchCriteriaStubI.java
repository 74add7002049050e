/*
 * Declares the template search criteria entity: its type reference, references for four typed
 * properties plus version and identity fields, and accessors for the four typed properties.
 * Versionable is the only interface it extends.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.typekey.LanguageType;
import gw.pl.document.entity.DocumentTemplateSearchCriteria;
import gw.pl.document.typekey.DocumentType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DocumentTemplateSearchCriteriaStubI extends Versionable
{
  /**
   * Interface fields initialise in declaration order, and the property references read TYPE in
   * their initialisers, so TYPE must come before them.
   */
  EntityTypeReference<DocumentTemplateSearchCriteria> TYPE = new EntityIntrinsicTypeReference<DocumentTemplateSearchCriteria>("entity.DocumentTemplateSearchCriteria");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(TYPE,"Type");
  EntityPropertyInfoReference<IColumnPropertyInfo> KEYWORDS_PROP = new ColumnPropertyInfoCache(TYPE,"Keywords");
  /**
   * This key is the lowercase string effectivedate, unlike the capitalised keys around it, and it
   * is passed exactly as written.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> EFFECTIVEDATE_PROP = new ColumnPropertyInfoCache(TYPE,"effectivedate");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache(TYPE,"Language");
  /**
   * BeanVersion, ID and PublicID have references but no accessors in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");

  DocumentType getType(  );
  void setType( DocumentType value );
  String getKeywords(  );
  void setKeywords( String value );
  Date getEffectivedate(  );
  void setEffectivedate( Date value );
  LanguageType getLanguage(  );
  void setLanguage( LanguageType value );
}
