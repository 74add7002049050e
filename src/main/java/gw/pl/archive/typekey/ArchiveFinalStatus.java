/*
 * Typelist key recording how an archive job ended: succeeded, upgradewarnings, or one of five
 * codes beginning with failed. Constants are cached references by code into TYPE, and getTypeKey,
 * getAllTypeKeys and readResolve go through that same TYPE reference.
 */
package gw.pl.archive.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Each state is the final status of an entire job.
 */
public final class ArchiveFinalStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<ArchiveFinalStatus> TYPE = new TypeListIntrinsicTypeCache<>("ArchiveFinalStatus");

  /**
   * The constants follow the alphabetical order of their codes, not the order of steps in a job,
   * so their order implies no sequence.
   */
  public static final TypeKeyReference<ArchiveFinalStatus> TC_FAILEDCOMMIT = new TypeKeyCache<>(TYPE, "failedcommit");
  public static final TypeKeyReference<ArchiveFinalStatus> TC_FAILEDIMPORT = new TypeKeyCache<>(TYPE, "failedimport");
  public static final TypeKeyReference<ArchiveFinalStatus> TC_FAILEDPRESTORE = new TypeKeyCache<>(TYPE, "failedprestore");
  public static final TypeKeyReference<ArchiveFinalStatus> TC_FAILEDSTORE = new TypeKeyCache<>(TYPE, "failedstore");
  public static final TypeKeyReference<ArchiveFinalStatus> TC_FAILEDUPGRADE = new TypeKeyCache<>(TYPE, "failedupgrade");
  /**
   * upgradewarnings is a separate code from succeeded, so a success check against TC_SUCCEEDED
   * alone does not match it.
   */
  public static final TypeKeyReference<ArchiveFinalStatus> TC_SUCCEEDED = new TypeKeyCache<>(TYPE, "succeeded");
  public static final TypeKeyReference<ArchiveFinalStatus> TC_UPGRADEWARNINGS = new TypeKeyCache<>(TYPE, "upgradewarnings");

  public ArchiveFinalStatus(ITypeList typelist, String code) {
    super(typelist, code);
  }

  /**
   * Find a ArchiveFinalStatus by its code
   */
  public static ArchiveFinalStatus getTypeKey(final String code) {
    // Looks up the key by code in the typelist that TYPE resolves to and casts it, so the cast
    // holds only if that typelist yields ArchiveFinalStatus keys.
    return (ArchiveFinalStatus) TYPE.get().getTypeKey(code);
  }

  /**
   * Find all ArchiveFinalStatuss
   */
  public static List<ArchiveFinalStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Java serialization calls this after reading, so a deserialized status becomes the typelist's
    // own key for its code.
    return getTypeKey(getCode());
  }
}
