/*
 * Names the type list "WorkflowActiveState" with static references for four codes: "running",
 * "waitactivity", "waitmanual" and "waitmessage". Each reference is built from TYPE and a code,
 * and the static lookups and readResolve read keys from TYPE.get(), so all of them share one list.
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkflowActiveState extends TypeKeyImpl
{

  public static final TypeListTypeReference<WorkflowActiveState> TYPE =
          new TypeListIntrinsicTypeCache<WorkflowActiveState>("WorkflowActiveState");
  public static final TypeKeyReference<WorkflowActiveState> TC_RUNNING =
          new TypeKeyCache<WorkflowActiveState>(TYPE, "running");
  public static final TypeKeyReference<WorkflowActiveState> TC_WAITACTIVITY =
          new TypeKeyCache<WorkflowActiveState>(TYPE, "waitactivity");
  public static final TypeKeyReference<WorkflowActiveState> TC_WAITMANUAL =
          new TypeKeyCache<WorkflowActiveState>(TYPE, "waitmanual");
  public static final TypeKeyReference<WorkflowActiveState> TC_WAITMESSAGE =
          new TypeKeyCache<WorkflowActiveState>(TYPE, "waitmessage");

  public WorkflowActiveState(final ITypeList type, final String code)
  {
    super(type, code);
  }

  public static WorkflowActiveState getTypeKey(final String code)
  {
    return (WorkflowActiveState) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to the list's getTypeKeys and returns its result as List<WorkflowActiveState>
   * without further filtering.
   */
  public static List<WorkflowActiveState> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization replaces the object read with the list's key for its code.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
