/*
 * Drives an archive tools page: it reports whether archiving is on, reads the archive source's
 * as-of date, zips archive details for download, and moves the UpgradeDatamodelInfo table between
 * servers as text. Each row in that text is one line of five comma-separated integers, in version
 * order, and download and upload use the same format. An upload parses every line into new
 * entities in a fresh bundle. It then checks the last row against the running datamodel, queries
 * which rows already exist, and rejects histories that do not line up. Finally it evicts the rows
 * that already exist and commits the rest, so a failed check throws before anything is committed.
 */
package gw.api.web.tools;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.WebFileUtil;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.web.WebFile;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.StringUtil;
import gw.plugin.Plugins;
import gw.plugin.archiving.IArchiveSource;
import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sf.cotta.TDirectory;

public class ArchiveInfoPage {
  public static final String ARCHIVE_INFO = "ArchiveInfo";
  public static final String ARCHIVE_INFO_BY_DATE = "ArchiveInfoByDate";

  public static boolean isArchivingAvailable() {
    return PLDependencies.getArchiveOverlord().isArchivingEnabled();
  }

  public static boolean isDevMode() {
    return PLDependencies.getServerMode().isDev();
  }

  /**
   * Returns null when archiving is disabled. Otherwise it asks the source plugin for its as-of
   * date and refreshes once if there is no date or if olderThan is later than it. The value is
   * re-read after the refresh, so it can still be null or older than olderThan.
   */
  public static Date getAsOfDateMayRefresh(Date olderThan) {
    Date work = null;
    if (PLDependencies.getArchiveOverlord().isArchivingEnabled()) {
      final IArchiveSource source = Plugins.get(IArchiveSource.class);
      work = source.getStatus().getAsOf();
      if (work == null || olderThan != null && olderThan.after(work)) {
        source.refresh();
        work = source.getStatus().getAsOf();
      }
    }
    return work;
  }

  public static void goToPage(RootInfo rootInfo) {
    PLDependencies.getDomainGraphSupport().goToPage(rootInfo);
  }

  public static void downloadUpgradeDatamodelInfo() throws IOException {
    // The whole file is built in memory first, so its exact byte count can be passed as the
    // content length.
    ByteArrayOutputStream baos = writeInfo();
    ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
    try {
      WebFileUtil.copyStreamToClient("application/octet-stream", "ArchiveUpgradeInfo.dat", is, baos.size());
    }
    finally {
      is.close();
    }
  }

  public static boolean uploadUpgradeDatamodelInfo(WebFile file) throws IOException {
    return uploadUpgradeDatamodelInfo(file.getInputStream());
  }

  /**
   * The order of steps matters. Existence flags must be computed while inputInfos still matches
   * the parsed lines one to one, because removal uses their indexes. Eviction must come before
   * commit, or versions that already exist would be inserted again. The result is whether the
   * bundle still reports any beans after the commit.
   */
  static boolean uploadUpgradeDatamodelInfo(final InputStream is) throws IOException {
    final BufferedReader reader = new BufferedReader(StreamUtil.getInputStreamReader(is));
    Bundle bundle = new EntityBundleImpl();
    ArrayList<UpgradeDatamodelInfo> inputInfos = optimisticallyCreateInfos(reader, bundle);

    verifyAgainstCurrentDatamodel(inputInfos);
    boolean[] existence = checkForExistence(inputInfos);
    verifyLegalityOfUpload(inputInfos, existence);
    removeAlreadyExistsAndEvictFromBundle(inputInfos, existence);
    bundle.commit();
    return !InternalMethods.asBundleInternal(bundle).getBeansInBundle().isEmpty();
  }

  /**
   * Compares the uploaded history with this database's history, ordered the same way. An upload
   * that is a prefix of the database passes: with database A,B,C and input A,B, nothing is missing
   * from the target, and both positional pairs match. With input A,C, C lines up against B, so
   * hasGap is true and the error lists B as only in this server.
   */
  private static void verifyLegalityOfUpload(ArrayList<UpgradeDatamodelInfo> inputInfos, boolean[] existence) {
    List<String> inSourceButNotInTarget = new ArrayList<String>();
    boolean doAllExist = true;
    for (int i = 0; i < existence.length; i++) {
      boolean exists = existence[i];
      doAllExist &= exists;
      if (!exists) {
        inSourceButNotInTarget.add(inputInfos.get(i).getVersionString());
      }
    }

    List<String> inTargetButNotInSource = new ArrayList<String>();
    // This indexes element 0 below, so that check assumes the table has at least one row.
    final List<UpgradeDatamodelInfo> dbInfos = getAllUpgradeDatamodeInfosInOrder();
    final Set<String> inputVersions = new HashSet<String>(inputInfos.size());
    // Besides detecting gaps, this call fills inputVersions, which the loop below needs; it must
    // run first.
    boolean hasGap = hasGap(inputInfos, dbInfos, inputVersions);
    for (UpgradeDatamodelInfo dbInfo : dbInfos) {
      String dbVersion = dbInfo.getVersionString();
      if (!inputVersions.contains(dbVersion)) {
        inTargetButNotInSource.add(dbVersion);
      }
    }

    // isBefore is false when this server's earliest version is at or after the input's last
    // version. For example, earliest (9,0,4,0,0) against last (9,0,3,5,2) takes this no-error
    // branch.
    if (   !isBefore(dbInfos.get(0), inputInfos.get(inputInfos.size() - 1))
           || (inSourceButNotInTarget.isEmpty() && inTargetButNotInSource.isEmpty())) {
      // no error...the input ends no later than this server's earliest version, or the versions match exactly
    }
    else if (!inSourceButNotInTarget.isEmpty()) {
      // Every database version also appears in the input, so only the extra input versions are
      // reported.
      if (inTargetButNotInSource.isEmpty()) {
          throw new UserDisplayableException(PLDisplayKeys.Java_Archive_Upload_DatamodelVersionOnlyInSourceServer, StringUtil.join(",", inSourceButNotInTarget));
      }
      else {
        // Both sides have versions the other lacks, so both lists are sent in one exception.
        throw new UserDisplayableException(PLDisplayKeys.Java_Archive_Upload_DatamodelVersionOnlyInThisServer.localize(StringUtil.join(",", inTargetButNotInSource)),
                                                       PLDisplayKeys.Java_Archive_Upload_DatamodelVersionOnlyInSourceServer.localize(StringUtil.join(",", inSourceButNotInTarget)));
      }
    }
    else if (hasGap || !doAllExist) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Archive_Upload_DatamodelVersionOnlyInThisServer, StringUtil.join(",", inTargetButNotInSource));
    }
  }

  /**
   * Walks both ordered lists side by side and flags any position where the version strings differ.
   * It stops comparing once the database list runs out, so extra trailing input rows never count
   * as a gap here. Every input version string is added to inputVersions as a side effect.
   */
  private static boolean hasGap(ArrayList<UpgradeDatamodelInfo> inputInfos, List<UpgradeDatamodelInfo> dbInfos, Set<String> inputVersions) {
    Iterator<UpgradeDatamodelInfo> inputInfosIter = inputInfos.iterator();
    Iterator<UpgradeDatamodelInfo> dbInfosIter = dbInfos.iterator();
    boolean hasGap = false;
    while (inputInfosIter.hasNext()) {
      final UpgradeDatamodelInfo inputInfo = inputInfosIter.next();
      inputVersions.add(inputInfo.getVersionString());
      if (dbInfosIter.hasNext()) {
        UpgradeDatamodelInfo dbInfo = dbInfosIter.next();
        if (!inputInfo.getVersionString().equals(dbInfo.getVersionString())) {
          hasGap = true;
        }
      }
    }
    return hasGap;
  }


  /**
   * Removes the data entries that already exist and evicts their counterparts from the bundle, leaving only info objects that need to be committed
   * @param inputInfos input list to be cleaned up
   * @param existence an array that indicates which corresponding info objects already exist in the target server
   */
  private static void removeAlreadyExistsAndEvictFromBundle(ArrayList<UpgradeDatamodelInfo> inputInfos, boolean[] existence) {
    final Iterator<UpgradeDatamodelInfo> iterator = inputInfos.iterator();
    // i counts elements visited, not the current list size, so it stays aligned with the existence
    // array even after iterator.remove shifts the list.
    int i = 0;
    while (iterator.hasNext()) {
      final UpgradeDatamodelInfo inputInfo = iterator.next();
      if (existence[i]) {
        // Eviction drops the new, uncommitted entity for a version that already exists, so the
        // commit inserts only versions that are new.
        InternalMethods.asBundleInternal(inputInfo.getBundle()).evict(inputInfo.getID());
        iterator.remove();
      }
      i++;
    }
  }

  /**
   * Determines whether any given info objects already exist in the table of UpgradeDatamodelInfo in the target database
   * @param inputInfos list of objects to search the target table for
   * @return an array of flags that indicates if the input info already exists in the target table
   */
  private static boolean[] checkForExistence(ArrayList<UpgradeDatamodelInfo> inputInfos) {
    boolean[] existence = new boolean[inputInfos.size()];
    int i = 0;
    for (UpgradeDatamodelInfo inputInfo : inputInfos) {
      // One query per input row, matching all five version fields; a row counts as present only if
      // every field is equal.
      final Query<UpgradeDatamodelInfo> q = Queries.createQuery(UpgradeDatamodelInfo.TYPE.get());
      q.compare(UpgradeDatamodelInfo.PLATFORMMAJORVERS_PROP.get(), Relop.Equals, inputInfo.getPlatformMajorVers())
       .compare(UpgradeDatamodelInfo.PLATFORMMINORVERS_PROP.get(), Relop.Equals, inputInfo.getPlatformMinorVers())
       .compare(UpgradeDatamodelInfo.APPLICATIONMAJORVERS_PROP.get(), Relop.Equals, inputInfo.getApplicationMajorVers())
       .compare(UpgradeDatamodelInfo.APPLICATIONMINORVERS_PROP.get(), Relop.Equals, inputInfo.getApplicationMinorVers())
       .compare(UpgradeDatamodelInfo.EXTENSIONSVERS_PROP.get(), Relop.Equals, inputInfo.getExtensionsVers());
      existence[i] = !q.select().isEmpty();
      i++;
    }
    return existence;
  }

  /**
   * Throws when the running server's version is strictly before the newest uploaded version. For
   * example, current (9,0,3,0,5) against last (9,0,3,1,0) differs at application minor, where 0 <
   * 1, so it throws. The caller guarantees a non-empty list because the parser rejects empty
   * input.
   */
  private static void verifyAgainstCurrentDatamodel(ArrayList<UpgradeDatamodelInfo> inputInfos) {
    final UpgradeDatamodelInfo last = inputInfos.get(inputInfos.size() - 1);

    int lastPlatformMajorVersion = last.getPlatformMajorVersion();
    int lastPlatformMinorVersion = last.getPlatformMinorVersion();
    int lastApplicationMajorVersion = last.getApplicationMajorVersion();
    int lastApplicationMinorVersion = last.getApplicationMinorVersion();
    int lastExtensionsVersion = last.getExtensionsVersion();
    int currentPlatformMajorVersion = MetadataDependencies.getMetadataProperties().getPlatformMajorVersion();
    int currentPlatformMinorVersion = MetadataDependencies.getMetadataProperties().getPlatformMinorVersion();
    int currentApplicationMajorVersion = MetadataDependencies.getMetadataProperties().getApplicationMajorVersion();
    int currentApplicationMinorVersion = MetadataDependencies.getMetadataProperties().getApplicationMinorVersion();
    int currentExtensionsVersion = MetadataDependencies.getMetadataProperties().getExtensionsVersion();
    if (isBefore(currentPlatformMajorVersion,
                 currentPlatformMinorVersion,
                 currentApplicationMajorVersion,
                 currentApplicationMinorVersion,
                 currentExtensionsVersion,
                 lastPlatformMajorVersion,
                 lastPlatformMinorVersion,
                 lastApplicationMajorVersion,
                 lastApplicationMinorVersion,
                 lastExtensionsVersion)) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Archive_Upload_TargetTooOld, "(" + currentPlatformMajorVersion
                                                                                          + "," + currentPlatformMinorVersion
                                                                                          + "," + currentApplicationMajorVersion
                                                                                          + "," + currentApplicationMinorVersion
                                                                                          + "," + currentExtensionsVersion + ")",
                                                     last.getVersionString());
    }
  }

  private static boolean isBefore(UpgradeDatamodelInfo info1, UpgradeDatamodelInfo info2) {
    return isBefore(info1.getPlatformMajorVersion(),
                    info1.getPlatformMinorVersion(),
                    info1.getApplicationMajorVersion(),
                    info1.getApplicationMinorVersion(),
                    info1.getExtensionsVersion(),
                    info2.getPlatformMajorVersion(),
                    info2.getPlatformMinorVersion(),
                    info2.getApplicationMajorVersion(),
                    info2.getApplicationMinorVersion(),
                    info2.getExtensionsVersion());
  }

  /**
   * Strict lexicographic comparison over the five fields: platform major, platform minor,
   * application major, application minor, extensions. Each clause requires all earlier fields to
   * be equal. For example, (1,2,9,9,9) is before (1,3,0,0,0) by the second clause. Equal tuples
   * return false.
   */
  static boolean isBefore(final int firstPlatformMajorVersion,
          final int  firstPlatformMinorVersion,
          final int  firstApplicationMajorVersion,
          final int  firstApplicationMinorVersion,
          final int  firstExtensionsVersion,
          final int  secondPlatformMajorVersion,
          final int  secondPlatformMinorVersion,
          final int  secondApplicationMajorVersion,
          final int  secondApplicationMinorVersion,
          final int  secondExtensionsVersion)
  {
    return firstPlatformMajorVersion < secondPlatformMajorVersion
        || (firstPlatformMajorVersion == secondPlatformMajorVersion && firstPlatformMinorVersion < secondPlatformMinorVersion)
        || (firstPlatformMajorVersion == secondPlatformMajorVersion && firstPlatformMinorVersion == secondPlatformMinorVersion && firstApplicationMajorVersion < secondApplicationMajorVersion)
        || (firstPlatformMajorVersion == secondPlatformMajorVersion && firstPlatformMinorVersion == secondPlatformMinorVersion && firstApplicationMajorVersion == secondApplicationMajorVersion && firstApplicationMinorVersion < secondApplicationMinorVersion)
        || (firstPlatformMajorVersion == secondPlatformMajorVersion && firstPlatformMinorVersion == secondPlatformMinorVersion && firstApplicationMajorVersion == secondApplicationMajorVersion && firstApplicationMinorVersion == secondApplicationMinorVersion && firstExtensionsVersion < secondExtensionsVersion);
  }



  /**
   * Every line becomes an entity in the bundle before any validation runs. If validation throws,
   * the bundle is never committed. Fields past the fifth are ignored. A line with fewer than five
   * fields, or a non-numeric field, fails while parsing; that includes a blank line, because it
   * splits into one empty field.
   */
  private static ArrayList<UpgradeDatamodelInfo> optimisticallyCreateInfos(final BufferedReader reader, Bundle bundle) throws IOException {
    String line;
    final ArrayList<UpgradeDatamodelInfo> infos = new ArrayList<UpgradeDatamodelInfo>();
    UpgradeDatamodelInfo previous = null;
    while ((line = reader.readLine()) != null) {
      final String[] data = line.split(",");
      final UpgradeDatamodelInfo info = UpgradeDatamodelInfo.TYPE.newInstance(bundle);
      info.setPlatformMajorVers(Integer.parseInt(data[0]));
      info.setPlatformMinorVers(Integer.parseInt(data[1]));
      info.setApplicationMajorVers(Integer.parseInt(data[2]));
      info.setApplicationMinorVers(Integer.parseInt(data[3]));
      info.setExtensionsVers(Integer.parseInt(data[4]));
      infos.add(info);
      if (previous != null) {
        // Rows must strictly increase. A decrease is caught here. An equal pair is not "before",
        // so the next check catches it by comparing version strings.
        if (isBefore(info,previous)) {
          throw new UserDisplayableException(PLDisplayKeys.Java_Archive_Upload_InputNotOrdered, info.getVersionString(), previous.getVersionString());
        }
        if (previous.getVersionString().equals(info.getVersionString())) {
          throw new UserDisplayableException(PLDisplayKeys.Java_Archive_Upload_DuplicateInput, info.getVersionString());
        }
      }

      previous = info;
    }
    // Empty input is rejected here, which is what lets later steps read the last element without a
    // size check.
    if(infos.isEmpty()) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Archive_Upload_EmptyInput);
    }
    return infos;
  }

  static ByteArrayOutputStream writeInfo() {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The PrintWriter buffers its output, so the bytes only reach baos when it is flushed. The
    // finally block closes it after the return value is chosen but before the caller reads baos.
    // Closing a ByteArrayOutputStream has no effect, so the returned stream is still readable.
    final PrintWriter writer = new PrintWriter(StreamUtil.getOutputStreamWriter(baos));
    try {
      for (UpgradeDatamodelInfo info : getAllUpgradeDatamodeInfosInOrder()) {
        writer.print(info.getPlatformMajorVers());
        writer.print(",");
        writer.print(info.getPlatformMinorVers());
        writer.print(",");
        writer.print(info.getApplicationMajorVers());
        writer.print(",");
        writer.print(info.getApplicationMinorVers());
        writer.print(",");
        writer.print(info.getExtensionsVers());
        // Lines end with the platform line separator. The reader splits lines on either \n or
        // \r\n, so a file written here reads back the same way.
        writer.println();
      }

      return baos;
    }
    finally {
      writer.close();
    }
  }

  static List<UpgradeDatamodelInfo> getAllUpgradeDatamodeInfosInOrder() {
    final Query<UpgradeDatamodelInfo> q = Queries.createQuery(UpgradeDatamodelInfo.TYPE.get());
    IQueryBeanResult<UpgradeDatamodelInfo> results = q.select();
    // The ordering is set on the result before iterating it, so the copy below comes out sorted by
    // all five fields, the same order that isBefore uses.
    results
            .orderBy(UpgradeDatamodelInfo.PLATFORMMAJORVERS_PROP.get())
            .thenBy(UpgradeDatamodelInfo.PLATFORMMINORVERS_PROP.get())
            .thenBy(UpgradeDatamodelInfo.APPLICATIONMAJORVERS_PROP.get())
            .thenBy(UpgradeDatamodelInfo.APPLICATIONMINORVERS_PROP.get())
            .thenBy(UpgradeDatamodelInfo.EXTENSIONSVERS_PROP.get());
    // Copying into a list lets callers index into the rows and iterate them more than once.
    ArrayList<UpgradeDatamodelInfo> dbInfos = new ArrayList<UpgradeDatamodelInfo>();
    for (UpgradeDatamodelInfo result : results) {
      dbInfos.add(result);
    }
    return dbInfos;
  }



  public static void downloadArchiveInfo() throws IOException {
    // The action supplies a directory, and the anonymous populator has ArchiveInfoWriter print
    // into it. The action is named with ARCHIVE_INFO.
    new ZipFileDownloadAction(ARCHIVE_INFO).perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        new ArchiveInfoWriter(directory).print();
      }
    });
  }
}
