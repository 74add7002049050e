package gw.pl.archive.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Availability status of an archive data source.
 */
public final class ArchiveSourceStatus extends TypeKeyImpl {
  /**
   * Resolved lazily by typelist name, so each code below must exist in that typelist.
   */
  public static final TypeListTypeReference<ArchiveSourceStatus> TYPE = new TypeListIntrinsicTypeCache<>("ArchiveSourceStatus");

  /**
   * Data tables are not configured.
   */
  public static final TypeKeyReference<ArchiveSourceStatus> TC_NOTCONFIG = new TypeKeyCache<>(TYPE, "notconfig");

  /**
   * Version upgrade is required
   */
  public static final TypeKeyReference<ArchiveSourceStatus> TC_MANUALLY = new TypeKeyCache<>(TYPE, "manually");

  /**
   * Archiving is not enabled
   */
  public static final TypeKeyReference<ArchiveSourceStatus> TC_NOTENABLED = new TypeKeyCache<>(TYPE, "notenabled");

  /**
   * Data source has not been started.
   */
  public static final TypeKeyReference<ArchiveSourceStatus> TC_NOTSTARTED = new TypeKeyCache<>(TYPE, "notstarted");

  /**
   * Data source is busy (store/retrieve/search)
   */
  public static final TypeKeyReference<ArchiveSourceStatus> TC_QUEUE = new TypeKeyCache<>(TYPE, "queue");

  /**
   * Data source is temporarily unavailable
   */
  public static final TypeKeyReference<ArchiveSourceStatus> TC_FAILURE = new TypeKeyCache<>(TYPE, "failure");

  /**
   * Data source is available
   */
  public static final TypeKeyReference<ArchiveSourceStatus> TC_AVAILABLE = new TypeKeyCache<>(TYPE, "available");

  public ArchiveSourceStatus(ITypeList typelist, String code) {
    super(typelist, code);
  }

  /**
   * Find a ArchiveSourceStatus by its code
   */
  public static ArchiveSourceStatus getTypeKey(final String code) {
    // Cast holds because the typelist builds its keys as this class; the result comes from the
    // typelist lookup for the given code.
    return (ArchiveSourceStatus) TYPE.get().getTypeKey(code);
  }

  /**
   * Find all ArchiveSourceStatuss
   */
  public static List<ArchiveSourceStatus> getAllTypeKeys() {
    // The true argument is passed through to the typelist lookup.
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Swaps a deserialized copy for the cached key with the same code, so keys stay comparable by
   * identity.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
