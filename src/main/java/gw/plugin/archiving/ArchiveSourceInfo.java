package gw.plugin.archiving;

import gw.pl.archive.typekey.ArchiveSourceStatus;

import java.util.Date;

/**
 * Interface for exposing the status of an archive record source for use by the
 * archive process to help decide archiving needs.
 */
public interface ArchiveSourceInfo {
  
  /**
   * Determines the status for storing an entity instance in the archive.
   * Typical use:
   * <code>
   * ArchiveSourceStatus storeStatus = source.getStoreStatus();
   * if (storeStatus == ArchiveSourceStatus.empty) {
   *    source.store(in);
   *    ArchiveSourceStatus newStoreStatus = source.getStoreStatus();
   * </code>
   * @return the status associated with storing an object
   */
  public ArchiveSourceStatus getStoreStatus();

  /**
   * Determines the status for retrieving an entity instance from the archive.
   * Typical use:
   * <code>
   * ArchiveSourceStatus retrieveStatus = source.getRetrieveStatus();
   * if (retrieveStatus == ArchiveSourceStatus.readable) {
   *    InputStream stream = source.retrieve();
   *    ArchiveSourceStatus newRetrieveStatus = source.getRetrieveStatus();
   * </code>
   * @return status of retrieving an object from the archive
   */
  public ArchiveSourceStatus getRetrieveStatus();

  /**
   * The date as of which the information was accurate. This is usually the
   * current date. The information recorded by this is a normally a shared
   * resource and another bundle/archive is involved in updating it. So it
   * is possible that the data was correct in the database at the beginning of
   * the transaction, but was changed by current process on a different
   * cluster node.
   * @return the effective date
   */
  public Date getAsOf();

  /**
   * Determines the status for deleting an entity instance in the archive.
   * Typical use:
   * <code>
   * ArchiveSourceStatus deleteStatus = source.getDeleteStatus();
   * if (deleteStatus == ArchiveSourceStatus.removable) {
   *    source.delete();
   *    ArchiveSourceStatus newDeleteStatus = source.getDeleteStatus();
   * </code>
   * @return the status associated with deleting an object
   */
  public ArchiveSourceStatus getDeleteStatus();

}
