/*
 * Names the type list "ManageWorkflowActionType" and gives one static reference per known code,
 * each built from TYPE plus a code string. Lookups by code, the full listing and deserialization
 * all go through TYPE.get(), so every path resolves keys from the same list.
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ManageWorkflowActionType extends TypeKeyImpl
{

  public static final TypeListTypeReference<ManageWorkflowActionType> TYPE =
          new TypeListIntrinsicTypeCache<ManageWorkflowActionType>("ManageWorkflowActionType");
  public static final TypeKeyReference<ManageWorkflowActionType> TC_INVOKETRIGGER =
          new TypeKeyCache<ManageWorkflowActionType>(TYPE, "InvokeTrigger");
  public static final TypeKeyReference<ManageWorkflowActionType> TC_RESUME =
          new TypeKeyCache<ManageWorkflowActionType>(TYPE, "Resume");
  public static final TypeKeyReference<ManageWorkflowActionType> TC_RETRYMESSAGE =
          new TypeKeyCache<ManageWorkflowActionType>(TYPE, "RetryMessage");
  public static final TypeKeyReference<ManageWorkflowActionType> TC_SETTIMEOUT =
          new TypeKeyCache<ManageWorkflowActionType>(TYPE, "SetTimeout");
  public static final TypeKeyReference<ManageWorkflowActionType> TC_SUSPEND =
          new TypeKeyCache<ManageWorkflowActionType>(TYPE, "Suspend");
  public static final TypeKeyReference<ManageWorkflowActionType> TC_WAIT =
          new TypeKeyCache<ManageWorkflowActionType>(TYPE, "Wait");

  public ManageWorkflowActionType(final ITypeList type, final String code)
  {
    super(type, code);
  }

  /**
   * Fetches the key for code from the list that TYPE.get() returns and casts it, so a key of
   * another class there would make the cast throw ClassCastException.
   */
  public static ManageWorkflowActionType getTypeKey(final String code)
  {
    return (ManageWorkflowActionType) TYPE.get().getTypeKey(code);
  }

  public static List<ManageWorkflowActionType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java deserialization uses this return value in place of the object just read, so a
   * deserialized key is swapped for the one getTypeKey finds for its code.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
