/*
 * Names the type list "WorkflowHandler" and exposes its two codes, "internal" and "test", as
 * static references built from TYPE. Static lookups and readResolve fetch keys from TYPE.get(),
 * the same list the constants point into.
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkflowHandler extends TypeKeyImpl
{

  public static final TypeListTypeReference<WorkflowHandler> TYPE =
          new TypeListIntrinsicTypeCache<WorkflowHandler>("WorkflowHandler");
  public static final TypeKeyReference<WorkflowHandler> TC_INTERNAL =
          new TypeKeyCache<WorkflowHandler>(TYPE, "internal");
  public static final TypeKeyReference<WorkflowHandler> TC_TEST =
          new TypeKeyCache<WorkflowHandler>(TYPE, "test");

  public WorkflowHandler(final ITypeList type, final String code)
  {
    super(type, code);
  }

  /**
   * Casts the key the list returns for code, so a key of another class would throw
   * ClassCastException.
   */
  public static WorkflowHandler getTypeKey(final String code)
  {
    return (WorkflowHandler) TYPE.get().getTypeKey(code);
  }

  public static List<WorkflowHandler> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
