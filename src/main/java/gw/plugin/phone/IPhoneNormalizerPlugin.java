package gw.plugin.phone;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.util.phone.EntityPhoneMapper;
import gw.api.util.phone.PhoneColumnProperties;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;
import java.util.Map;

/**
 * Plugin that checks and normalizes phone numbers, and names the phone columns of each entity type
 * that the phone number normalizer batch process rewrites.
 */
@PublishInGosu
public interface IPhoneNormalizerPlugin extends InternalPlugin {

  boolean isPossibleNumber(String value);

  boolean isPossibleNumberWithExtension(String value);

  boolean isValidExtension(String value);

  int getMaximumExtensionLength();

  /**
   * Returns the number in normal form, or the value unchanged when it cannot be normalized.
   */
  String normalizeNumberIfPossible(String value, boolean generateStackTraceOnError);

  Map<IEntityType, List<EntityPhoneMapper>> getEntityPhoneMapperEntries();

  /**
   * Returns the phone columns for one entity type, where the map in getEntityPhoneMapperEntries
   * gives them for all types.
   */
  List<EntityPhoneMapper> getEntityPhoneMapperForIEntityType(IEntityType type);

  void normalizePhoneNumbersInBean(KeyableBean bean);

  /**
   * The columns to rewrite are passed in, because an archived entity is not looked up through the
   * mappers.
   */
  void normalizePhoneNumbersInArchive(IArchivedEntity entity, List<PhoneColumnProperties> columnProperties);

  int getBundleSize();

  int getWorkItemPartitionSize();
}
