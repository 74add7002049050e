/*
 * Names the type list "WorkflowWorkItem" as a SubtypeKey with one code, also "WorkflowWorkItem",
 * held in TC_WORKFLOWWORKITEM. Lookups and deserialization fetch keys from TYPE.get(), the same
 * list the constant points into.
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkflowWorkItem extends SubtypeKey
{

  public static final TypeListTypeReference<WorkflowWorkItem> TYPE =
          new TypeListIntrinsicTypeCache<WorkflowWorkItem>("WorkflowWorkItem");
  public static final TypeKeyReference<WorkflowWorkItem> TC_WORKFLOWWORKITEM =
          new TypeKeyCache<WorkflowWorkItem>(TYPE, "WorkflowWorkItem");

  public WorkflowWorkItem(final ITypeList type, final String code)
  {
    super(type, code);
  }

  /**
   * Casts the key the list returns for code, so a key of another class would throw
   * ClassCastException.
   */
  public static WorkflowWorkItem getTypeKey(final String code)
  {
    return (WorkflowWorkItem) TYPE.get().getTypeKey(code);
  }

  public static List<WorkflowWorkItem> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
