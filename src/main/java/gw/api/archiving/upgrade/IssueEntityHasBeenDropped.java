package gw.api.archiving.upgrade;

import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Domain entity which was dropped for upgraded version exists among archived entities.
 */
public class IssueEntityHasBeenDropped extends IssueEntity {
  public IssueEntityHasBeenDropped(String entityName, String id, String publidId) {
    super(entityName, id, publidId);
  }

  @Override
  public String toString() {
    // Only the internal ID reaches the message; entity name and public ID are kept but not shown.
    return PLDisplayKeys.Java_Archive_Upgrade_Failure_DomainEntityDoesNotExistInTarget_EntityPropertiesAndValues.localize(getId());
  }
}
