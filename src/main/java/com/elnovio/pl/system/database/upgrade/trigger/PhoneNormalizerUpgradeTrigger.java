package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.util.phone.EntityPhoneMapper;
import gw.api.util.phone.PhoneColumnProperties;
import gw.entity.IEntityType;
import gw.plugin.Plugins;
import gw.plugin.phone.IPhoneNormalizerPlugin;

import java.util.List;
import java.util.Map;

/**
 * Enables running the Phone Number Normalizer plugin to update
 * the phone number columns on archived documents.
 */
public class PhoneNormalizerUpgradeTrigger extends ArchivedDocumentUpgradeVersionTrigger
{
  private static final String DESCRIPTION = "Phone Number Normalizer";
  /**
   * The plugin is looked up once, when the trigger is constructed.
   */
  private final IPhoneNormalizerPlugin plugin = Plugins.get(IPhoneNormalizerPlugin.class);

  public PhoneNormalizerUpgradeTrigger(int minorVersionWhenTriggerIsApplicable)
  {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute()
  {
    // Get the list of configurations from the phone number normalizer plugin
    final Map<IEntityType, List<EntityPhoneMapper>> entityPhoneMap = plugin.getEntityPhoneMapperEntries();

    //for each entry, get archived entity set
    for (Map.Entry<IEntityType, List<EntityPhoneMapper>> entry : entityPhoneMap.entrySet())
    {
      for (EntityPhoneMapper phoneMap : entry.getValue())
      {
        List<PhoneColumnProperties> columnProperties = phoneMap.getColumnList();
        // Entity sets that do not exist in the archive are skipped.
        IArchivedEntitySet archivedEntitySet = getArchivedEntitySet(phoneMap.getEntityType().getRelativeName());
        if (archivedEntitySet.exists()) {
          for (IArchivedEntity entity : archivedEntitySet) {
            // Only entities owned by the document are normalized; referenced entities are left
            // unchanged.
            if (!entity.isReferencedEntity()) { // do not normalize reference archived entities
              plugin.normalizePhoneNumbersInArchive(entity, columnProperties);
            }
          }
        }
      }
    }
  }

  public String getDescription()
  {
    return DESCRIPTION;
  }
}
