/*
 * Names the type list "WorkflowState" with static references for four codes: "active",
 * "completed", "error" and "suspended". Each is built from TYPE and a code, and the static lookups
 * and readResolve read keys from TYPE.get(), so the constants and the lookups share one list.
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkflowState extends TypeKeyImpl
{

  public static final TypeListTypeReference<WorkflowState> TYPE =
          new TypeListIntrinsicTypeCache<WorkflowState>("WorkflowState");
  public static final TypeKeyReference<WorkflowState> TC_ACTIVE =
          new TypeKeyCache<WorkflowState>(TYPE, "active");
  public static final TypeKeyReference<WorkflowState> TC_COMPLETED =
          new TypeKeyCache<WorkflowState>(TYPE, "completed");
  public static final TypeKeyReference<WorkflowState> TC_ERROR =
          new TypeKeyCache<WorkflowState>(TYPE, "error");
  public static final TypeKeyReference<WorkflowState> TC_SUSPENDED =
          new TypeKeyCache<WorkflowState>(TYPE, "suspended");

  public WorkflowState(final ITypeList type, final String code)
  {
    super(type, code);
  }

  /**
   * Casts the key the list returns for code, so a key of another class would throw
   * ClassCastException.
   */
  public static WorkflowState getTypeKey(final String code)
  {
    return (WorkflowState) TYPE.get().getTypeKey(code);
  }

  public static List<WorkflowState> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization returns the list's key for this code in place of the object read.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
