/*
 * Reports a property that exists in archived data but was dropped in the upgraded version. The
 * default is passed as null, and the message shows only the entity id and the old value.
 */
package gw.api.archiving.upgrade;

import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Property which was dropped for upgraded version exists among archived entities.
 */
public class IssuePropertyHasBeenDropped extends IssueProperty {
  public IssuePropertyHasBeenDropped(String entityName, String id, String gwpublicId, String sourcePropertyName, CharSequence oldValue) {
    super(entityName, id, gwpublicId, sourcePropertyName, oldValue, null);
  }

  @Override
  public String toString() {
    return PLDisplayKeys.Java_Archive_Upgrade_Failure_PropertyDoesNotExistInTarget_EntityHasValue.localize(getId(), getOldValue());
  }
}
