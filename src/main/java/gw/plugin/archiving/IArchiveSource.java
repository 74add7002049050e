package gw.plugin.archiving;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.archiving.upgrade.Issue;
import gw.entity.IEntityType;
import gw.pl.archive.typekey.ArchiveFinalStatus;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.Pair;

import java.io.InputStream;
import java.util.List;

/**
 * An IArchiveSource is responsible for storing and retrieving archive info
 * to a remote location other than the main database.
 */
public interface IArchiveSource extends InternalPlugin {

  /**
   * Obtains the ArchiveSourceInfo for the currently active
   * @return the current remote store status
   */
  public ArchiveSourceInfo getStatus();

  /**
   * Refreshes the information about the activity of an records to the remote
   * archive. For example, if the remote archive has moved from retrieve only
   * to inactive mode, the status will become inactive. 
   */
  public void refresh();

  /**
   * Notifies the source for this archive that the archiving process is
   * about to go. The passed in roots is the subset of all the roots that
   * are of interest to this source.
   * @param roots the roots of this archive that are of interest to this source
   */
  public void prepareForArchive(RootInfo roots);

  /**
   * Notifies the source that the source record has been archived so that
   * any information about the state of the archive can be updated. The
   * RootInfo instance is the subset of all the roots that are of interest
   * to this source. For example, if two exported entity instances from two
   * different tables have a FK between them, getIdMap in RootInfo can be
   * used to obtain the ID map for updating the source. This will be called
   * once the store operation has completed without any errors.
   * @param roots the roots of this archive that are of interest to this source
   */
  public void updateInfoOnStore(RootInfo roots);

  /**
   * Moves an entity instance into the store.
   * @param content a streamed version of the DOM representing the data values
   *                 to be stored
   * @param roots roots of this archive that are of interest to this source
   */
  public void store(InputStream content, RootInfo roots);

  /**
   * The final call for a store. If successful, any messages recorded is
   * discarded. If an error occurs (even in this method), the call returns
   * an error and any messages recorded in this method is also logged as
   * archive messages.
   * @param roots the roots of this archive that are of interest to this source
   * @param status the final archive status
   * @param messages messages recorded during the store
   */
  public void storeFinally(RootInfo roots, ArchiveFinalStatus status,
                           List<String> messages);

  /**
   * Moves an entity instance out into an input stream. This will only be invoked
   * if the retrieve is initiated only for the root of the archive tree.
   * @return a streamed version of the archived instance as a DOM
   * @param roots roots of this archive that are of interest to this source
   */
  public InputStream retrieve(RootInfo roots);

  /**
   * Notifies the source for this archive that the archive record may have been
   * retrieved so that any information about the state of the archive can be
   * updated. The RootInfo instance is the subset of all the roots that are
   * of interest to this source. For example, if two different tables were
   * retrieved with the first table's entity instance having an FK to a second
   * table's entity instance, getIdMap in ArchiveInfo can be used to obtain the
   * ID map for refreshing the remote store. This will be called
   * once the retrieve operation has completed without any errors. Thus, if
   * you have some information to set, such as clearing the archive mark for the
   * archive record retrieved, you should do it in this method instead of
   * the retrieve method.
   * @param roots the root info of the archive
   */
  public void updateInfoOnRetrieve(RootInfo roots);

  /**
   * See ArchiveUpgradeEnhancement. Upgrades the passed in bean directly.
   * Once upgraded, issues, if any, should be reported by adding Issue
   * instances into the passed issues list.
   * @param roots info about the retrieved entity instances
   * @param rootBean the root of the archive tree
   * @param issues issues found as a result of the upgrade
   */
  public void handleUpgradeIssues(RootInfo roots, KeyableBean rootBean,
                                  List<Issue> issues);

  /**
   * The final call for a retrieve. If successful, any messages recorded is
   * discarded. If an error occurs (even in this method), the call returns
   * an error and any messages recorded in this method is also logged as
   * archive messages.
   * @param roots the root info of the archive
   * @param status the final archive status
   * @param messages messages recorded during the retrieve
   */
  public void retrieveFinally(RootInfo roots, ArchiveFinalStatus status,
                              List<String> messages);

  /**
   * Notifies the source that the source record has been deleted so that
   * any information about the state of the archive can be updated.
   * The RootInfo instance is the subset of all the roots that are of interest
   * to this source. For example, if two different tables have retrieved
   * entity instances with a FK between them, getIdMap in
   * ArchiveInfo can be used to obtain the ID map for updating the source.
   * This will be called if the delete operation has completed without any
   * errors. It is possible
   * that the delete failed for the store because a resource was not available.
   * In this case, the method updateInfoOnStore would have been called, but
   * not updateInfoOnDelete.
   * @param roots roots of this archive that are of interest to this source
   * @return List of entity instance to be deleted
   */
  public List<Pair<IEntityType, List<Key>>> updateInfoOnDelete(RootInfo roots);

  /**
   * Deletes an entity instance out of the store. This is the last call in the
   * process flow for a store.
   * @param roots roots of this archive that are of interest to this source
   */
  public void delete(RootInfo roots);

  /**
   * Obtains an xml dom schema.
   * @param major major version of the database
   * @param minor minor version of the database
   * @param alpha if alpha, its value, 0 otherwise
   * @param beta if beta, its value, 0 otherwise
   * @param patch patch version of the database
   * @return the schema as a DOM, null if such a schema is not present.
   */
  public InputStream retrieveSchema(int major, int minor, int alpha,
                                          int beta, int patch);

  /**
   * Stores the xml dom schema.
   * @param major major version of the database
   * @param minor minor version of the database
   * @param patch patch version of the database
   * @param alpha if alpha, its value, 0 otherwise
   * @param beta if beta, its value, 0 otherwise
   * @param dom the schema as a DOM, null if a copy is not present. If already
   *            present, a new copy need not be archived
   */
  public void storeSchema(int major, int minor, int patch,
                          int alpha, int beta, InputStream dom);
}
