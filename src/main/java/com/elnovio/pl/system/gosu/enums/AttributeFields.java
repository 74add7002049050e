package com.elnovio.pl.system.gosu.enums;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.util.AbstractEnumConstant;

import gw.entity.IEntityPropertyInfo;
import gw.pl.community.entity.Attribute;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.util.Iterator;
import java.util.Map;

public class AttributeFields extends AbstractEnumConstant
{
  /**
   * Built on first use under a lock, so the entity metadata is read once and concurrent callers
   * see one map.
   */
  private static LockingLazyVar<Map<String, AttributeFields>> attributeFieldsMap = new LockingLazyVar<Map<String, AttributeFields>>(){
    @Override
    protected Map<String, AttributeFields> init() {
      final Map<String, AttributeFields> attributeFieldsMapLocal = new CiHashMap();
      //retrieve a list of fields from the Attribute bean
      final Iterator<IEntityPropInfoInternal> iter = Attribute.TYPE.get().getEntityProperties();
      while (iter.hasNext()) {
        final IEntityPropInfoInternal pi = iter.next();
        //filter out editable and retireable fields
        if (!pi.isEditableOrRetireableField()) {
          //build the enum from the field that we have now filtered
          AttributeFields userField = new AttributeFields(pi);
          // The map is case-insensitive, so field names match regardless of case.
          attributeFieldsMapLocal.put(pi.getName(), userField);
        }
      }
      return attributeFieldsMapLocal;
    }
  };



  /**
   * Returns null for a null name or a name that is not a kept Attribute field.
   */
  public static AttributeFields getUserFieldsInstance(String fieldName) {
    if (fieldName == null){
      return null;
    }
    return attributeFieldsMap.get().get(fieldName);
  }
  /**
   * Private so that instances are only created from the Attribute entity's fields
   * when the lazy map is built.
   */
  private AttributeFields(IEntityPropertyInfo pi) {
    // The field name serves as both value and display name.
    super(pi.getName(), pi.getName());
  }
}
