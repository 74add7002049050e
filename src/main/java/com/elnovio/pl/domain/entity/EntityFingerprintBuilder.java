/*
 * Computes a hex fingerprint of a root bean, and optionally of one extra bean, by walking their
 * fields with an EntityVisitor whose handlers feed one string per field into a single shared FP64.
 * Column and typekey values are added as text. Links, and persistable keyable array elements, add
 * only an ID marker. Other array elements are visited in turn. Each string joins the owning
 * entity's relative name, its ID marker, the property name and the value. The result is built on
 * the first getFingerprint call and cached, so later changes to the beans are not reflected.
 */
package com.elnovio.pl.domain.entity;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.pl.domain.FingerprintBuilder;
import com.elnovio.pl.domain.entity.EntityVisitor.BaseEntityHandler;
import com.elnovio.pl.domain.entity.EntityVisitor.EntityArrayHandler;
import com.elnovio.pl.domain.entity.EntityVisitor.EntityColumnHandler;
import com.elnovio.pl.domain.entity.EntityVisitor.EntityFieldHandlerBase;
import com.elnovio.pl.domain.entity.EntityVisitor.EntityLinkHandler;
import com.elnovio.pl.domain.entity.EntityVisitor.EntityTypekeyHandler;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.ConvertUtil;

import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.fingerprint.FP64;

import java.util.Date;

public class EntityFingerprintBuilder implements FingerprintBuilder {

  private Bean _rootBean;
  private Bean _additionalBean;
  /**
   * Stays null until the first getFingerprint call. Every handler extends this one instance, so it
   * must exist before any bean is visited.
   */
  private FP64 _fingerprint = null;

  public EntityFingerprintBuilder(Bean source, Bean additionalSource) {
    _rootBean = source;
    _additionalBean = additionalSource;
  }

  public String getFingerprint() {
    if (_fingerprint == null) {
      _fingerprint = new FP64();
      EntityVisitor visitor = new EntityVisitor();
      visitor.setEntityHandler(new BaseEntityHandler());
      visitor.setArrayHandler(new EntityFingerprintArrayHandler());
      visitor.setColumnHandler(new EntityFingerprintColumnHandler());
      visitor.setLinkHandler(new EntityFingerprintLinkHandler());
      // The column handler class also serves typekeys, because both visit methods route through
      // handleField.
      visitor.setTypekeyHandler(new EntityFingerprintColumnHandler());

      visitor.visitBean(_rootBean);
      //A persistable keyable bean contributes only its link value; any other bean is visited in full.
      if (_additionalBean != null) {
        if (_additionalBean instanceof KeyableBean && InternalMethods.asBeanInternal(_additionalBean).canPersistToDatabase()) {
          // Passing a null property makes the key use "null" as its property name. For a saved
          // entity named Contact with ID 5, the key is "Contact:5:null:5".
          extendFingerprintWithValue(_additionalBean, getFingerPrintValueForBeanLink((KeyableBean) _additionalBean), null);
        } else {
          visitor.visitBean(_additionalBean);
        }
      }
    }
    return _fingerprint.toHexString();
  }

  /**
   * Gives "null" for a missing bean and "temp" for a temporary one, so unsaved beans all get the
   * same marker whatever their temporary ID. Otherwise it gives the ID's string form.
   */
  private String getFingerPrintValueForBeanLink(KeyableBean linkedBean) {
    String value = "null";
    if (linkedBean != null) {
      if (InternalMethods.asKeyableBeanInternal(linkedBean).isTemporary()) {
        value = "temp";
      } else {
        value = linkedBean.getID().toString();
      }
    }
    return value;
  }

  private class EntityFingerprintArrayHandler extends EntityFieldHandlerBase implements EntityArrayHandler {
    public void visitArray(Bean bean, IArrayPropInfoInternal array) {
      final Bean[] beans = (Bean[]) array.getAccessor().getValue(bean);
      for (int i = 0; i < beans.length; i++) {
        Bean nextBean = beans[i];
        // Only persistable keyable elements are reduced to an ID under the owning bean and array
        // name. Any other element has its own fields fingerprinted through the same visitor.
        if (nextBean instanceof KeyableBean && InternalMethods.asBeanInternal(nextBean).canPersistToDatabase()) {
          extendFingerprintWithValue(bean, getFingerPrintValueForBeanLink((KeyableBean) nextBean), array);
        } else {
          getVisitor().visitBean(nextBean);
        }
      }
    }
  }

  private class EntityFingerprintLinkHandler extends EntityFieldHandlerBase implements EntityLinkHandler {
    public void visitLink(Bean bean, ILinkPropertyInfo link) {
      // An empty link reaches the fingerprint as the value "null".
      KeyableBean linkedBean = (KeyableBean) link.getAccessor().getValue(bean);
      String value = getFingerPrintValueForBeanLink(linkedBean);
      extendFingerprintWithValue(bean, value, link);
    }
  }

  private class EntityFingerprintColumnHandler extends EntityFieldHandlerBase
      implements EntityColumnHandler, EntityTypekeyHandler {

    public void visitColumn(Bean bean, IColumnPropInfoInternal column) {
      handleField(column, bean);
    }

    public void visitTypekey(Bean bean, ITypekeyPropInfoInternal typekey) {
      handleField(typekey, bean);
    }

    private void handleField(IEntityPropInfoInternal column, Bean bean) {
      // Fields for which isNonDenormColumnOrArrayOrLink returns false add nothing to the
      // fingerprint.
      if (column.isNonDenormColumnOrArrayOrLink()) {
        final Object value = column.getAccessor().getValue(bean);
        final String valueString = convertScalarValueToString(value);
        extendFingerprintWithValue(bean, valueString, column);
      }
    }
  }

  private void extendFingerprintWithValue(Bean bean, String valueString, IEntityPropertyInfo column) {
    String entityName = bean.getIntrinsicType().getRelativeName();
    // The separator tells a null value apart from the text "null": a null value gives "-> null",
    // while the text gives ":null".
    String nonNullValueString = valueString == null ? "-> null" : ":" + valueString;
    //keys can be copied objects from one domain to other which may be compared across domains.
    //If a name is used ensure that name is relative to the local domain.
    String fingerprintKey = entityName + ":" + getFingerPrintValueForBeanLink(bean instanceof KeyableBean ? (KeyableBean) bean : null) + ":" + (column == null ? "null" : column.getName()) + nonNullValueString;
    _fingerprint.extend(fingerprintKey);
  }

  /**
   * Dates are formatted through ConvertUtil.formatDateTime, typekeys by their code, and anything
   * else through toString. Null stays null so that extendFingerprintWithValue can mark it.
   */
  protected String convertScalarValueToString(Object value) {
    String valueString;
    if (value == null) {
      valueString = null;
    } else if (value instanceof Date) {
      valueString = ConvertUtil.formatDateTime((Date) value);
    } else if (value instanceof TypeKey) {
      valueString = ((TypeKey) value).getCode();
    } else {
      valueString = value.toString();
    }
    return valueString;
  }

}
