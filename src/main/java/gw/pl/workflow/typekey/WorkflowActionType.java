/*
 * Names the type list "WorkflowActionType" and holds eight static references, one per code from
 * "activity" to "start", each built from TYPE plus that code. Static lookups and deserialization
 * fetch keys from TYPE.get(), so the constants and the lookups share one list.
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkflowActionType extends TypeKeyImpl
{

  public static final TypeListTypeReference<WorkflowActionType> TYPE =
          new TypeListIntrinsicTypeCache<WorkflowActionType>("WorkflowActionType");
  public static final TypeKeyReference<WorkflowActionType> TC_ACTIVITY =
          new TypeKeyCache<WorkflowActionType>(TYPE, "activity");
  public static final TypeKeyReference<WorkflowActionType> TC_ASSERT =
          new TypeKeyCache<WorkflowActionType>(TYPE, "assert");
  public static final TypeKeyReference<WorkflowActionType> TC_BRANCH =
          new TypeKeyCache<WorkflowActionType>(TYPE, "branch");
  public static final TypeKeyReference<WorkflowActionType> TC_ENTER =
          new TypeKeyCache<WorkflowActionType>(TYPE, "enter");
  public static final TypeKeyReference<WorkflowActionType> TC_EXIT =
          new TypeKeyCache<WorkflowActionType>(TYPE, "exit");
  public static final TypeKeyReference<WorkflowActionType> TC_FINISH =
          new TypeKeyCache<WorkflowActionType>(TYPE, "finish");
  /**
   * Constant names upper-case the code, but the code string is what identifies the key:
   * TC_SELECTBRANCH refers to "selectBranch", and the matching getTypeKey call passes
   * "selectBranch" as spelled here.
   */
  public static final TypeKeyReference<WorkflowActionType> TC_SELECTBRANCH =
          new TypeKeyCache<WorkflowActionType>(TYPE, "selectBranch");
  public static final TypeKeyReference<WorkflowActionType> TC_START =
          new TypeKeyCache<WorkflowActionType>(TYPE, "start");

  public WorkflowActionType(final ITypeList type, final String code)
  {
    super(type, code);
  }

  /**
   * Casts whatever the list returns for code to WorkflowActionType, so a key of another class
   * would throw ClassCastException.
   */
  public static WorkflowActionType getTypeKey(final String code)
  {
    return (WorkflowActionType) TYPE.get().getTypeKey(code);
  }

  public static List<WorkflowActionType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization swaps the object read for the key getTypeKey returns for the same code.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
