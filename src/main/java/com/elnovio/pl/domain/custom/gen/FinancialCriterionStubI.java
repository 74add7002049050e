/*
 * Declares the public accessors of the FinancialCriterion entity and the metadata handles they
 * use. TYPE is built from the entity name, and each property has a reference built from TYPE and
 * the property's name. The handles are interface constants, so every implementer and caller shares
 * the same instances. Only getSubtype is offered for the subtype; its setter is in the internal
 * interface.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.custom.entity.FinancialCriterion;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * In this file the simple name FinancialCriterion is the imported entity, so the typekey in
 * getSubtype's return type has to be written out in full.
 */
public interface FinancialCriterionStubI extends SubtypeBean, Versionable {
  
  
  /**
   * Must stay above the property references: their initializers use TYPE by simple name, and Java
   * rejects that forward reference.
   */
  public static final EntityTypeReference<FinancialCriterion> TYPE = new EntityIntrinsicTypeReference<FinancialCriterion>("entity.FinancialCriterion");
  
  
  /**
   * Returns the subtype of this instance.
   */
  public gw.pl.custom.typekey.FinancialCriterion getSubtype();
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE,"Subtype");
  
  public String getChosenOption();
  
  public void setChosenOption(String value);
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHOSENOPTION_PROP = new ColumnPropertyInfoCache(TYPE,"ChosenOption");
  
  public BigDecimal getAmountStart();
  
  public void setAmountStart(BigDecimal val);
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNTSTART_PROP = new ColumnPropertyInfoCache(TYPE,"AmountStart");
  
  public BigDecimal getAmountEnd();
  
  public void setAmountEnd(BigDecimal val);
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNTEND_PROP = new ColumnPropertyInfoCache(TYPE,"AmountEnd");
  
  /**
   * BeanVersion, ID and PublicID have handles here but no accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");
}
