/*
 * Names the type list "WorkflowTriggerKey" and, unlike the other key classes here, declares no
 * constant codes, so keys are reached only through getTypeKey, getAllTypeKeys or deserialization,
 * each via TYPE.get().
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class WorkflowTriggerKey extends TypeKeyImpl
{

  public static final TypeListTypeReference<WorkflowTriggerKey> TYPE =
          new TypeListIntrinsicTypeCache<WorkflowTriggerKey>("WorkflowTriggerKey");

  public WorkflowTriggerKey(final ITypeList type, final String code)
  {
    super(type, code);
  }

  public static WorkflowTriggerKey getTypeKey(final String code)
  {
    return (WorkflowTriggerKey) TYPE.get().getTypeKey(code);
  }

  public static List<WorkflowTriggerKey> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization swaps the object read for the key found by its code.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
