/*
 * Resolves a hashed object literal to a persisted entity. It checks the literal's class against
 * the target type, then looks the record up through RemoteQueryService by root entity type name
 * and ID. It returns the loaded bean, or the displayable key when no bean is attached. Every other
 * outcome throws RuntimeException.
 */
package com.elnovio.pl.system.gosu.coercer;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.gosu.entity.DisplayableKey;
import com.elnovio.pl.system.service.RemoteQueryService;

import gw.entity.IEntityType;
import gw.lang.parser.HashedObjectLiteral;
import gw.lang.parser.coercers.BaseCoercer;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Coerces an entity markup literal to the matching entity.
 */
public class ObjectLiteralToEntityCoercer extends BaseCoercer {
  private static final ObjectLiteralToEntityCoercer INSTANCE = new ObjectLiteralToEntityCoercer();

  public Object coerceValue(IType typeToCoerceTo, Object value) {
    HashedObjectLiteral hol = (HashedObjectLiteral) value;
    if (typeToCoerceTo.isAssignableFrom(hol.getAssignableClass())) {
      IEntityType beanType = (IEntityType)hol.getAssignableClass();
      // The lookup uses the root of the entity hierarchy, so a literal of a subtype is queried by
      // its root type's name.
      beanType = beanType.getRootType();
      RemoteQueryService service = (RemoteQueryService)PLDependencies.getServiceFactory().getService(RemoteQueryService.class);
      DisplayableKey id = service.loadBean(beanType.getName(), hol.getId());
      // A record that is not found fails with a message that names both the ID and the type.
      if (id == null) {
        throw new RuntimeException("No entity with id, " + hol.getId() + ", found for ObjectLiteral of "
          + "type, " + beanType.getRelativeName());
      }
      // The loaded key's type is checked against the target again. If it does not fit, control
      // falls through to the generic failure below.
      if (typeToCoerceTo.isAssignableFrom(id.getId().getType())) {
        KeyableBean bean = id.getBean();
        return bean == null ? id : bean;
      }
    }
    throw new RuntimeException("Failure attempting to convert entity class to a bean class.");
  }

  public static ObjectLiteralToEntityCoercer instance() {
    return INSTANCE;
  }

  @Override
  public boolean handlesNull() {
    return false;
  }

  @Override
  public boolean isExplicitCoercion() {
    return false;
  }

  @Override
  public int getPriority(IType toType, IType fromType) {
    return 0;
  }
}
