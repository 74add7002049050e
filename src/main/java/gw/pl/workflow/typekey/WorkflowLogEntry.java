/*
 * Names the type list "WorkflowLogEntry" as a SubtypeKey, with four codes held as static
 * references built from TYPE. One code, "WorkflowLogEntry", matches the list's own name; the
 * others are "WorkflowActionLog", "WorkflowTextLog" and "WorkflowUserLog". Lookups and
 * deserialization fetch keys from TYPE.get().
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkflowLogEntry extends SubtypeKey
{

  public static final TypeListTypeReference<WorkflowLogEntry> TYPE =
          new TypeListIntrinsicTypeCache<WorkflowLogEntry>("WorkflowLogEntry");
  public static final TypeKeyReference<WorkflowLogEntry> TC_WORKFLOWACTIONLOG =
          new TypeKeyCache<WorkflowLogEntry>(TYPE, "WorkflowActionLog");
  /**
   * Code and list name are both "WorkflowLogEntry"; this constant refers to the key, while TYPE
   * refers to the list.
   */
  public static final TypeKeyReference<WorkflowLogEntry> TC_WORKFLOWLOGENTRY =
          new TypeKeyCache<WorkflowLogEntry>(TYPE, "WorkflowLogEntry");
  public static final TypeKeyReference<WorkflowLogEntry> TC_WORKFLOWTEXTLOG =
          new TypeKeyCache<WorkflowLogEntry>(TYPE, "WorkflowTextLog");
  public static final TypeKeyReference<WorkflowLogEntry> TC_WORKFLOWUSERLOG =
          new TypeKeyCache<WorkflowLogEntry>(TYPE, "WorkflowUserLog");

  public WorkflowLogEntry(final ITypeList type, final String code)
  {
    super(type, code);
  }

  public static WorkflowLogEntry getTypeKey(final String code)
  {
    return (WorkflowLogEntry) TYPE.get().getTypeKey(code);
  }

  public static List<WorkflowLogEntry> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization swaps the object read for the key getTypeKey finds for its code.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
