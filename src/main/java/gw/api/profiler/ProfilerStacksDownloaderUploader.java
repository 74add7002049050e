/*
 * Moves profiler data between a data source and a zip archive in both directions. Writing creates
 * one entry per stack ("stack0", "stack1", …) and one per frame group ("pfg0", …). When any frame
 * carries "_DbmsCounters", it also adds the matching DBMS report blobs queried from the database.
 * download builds that zip in memory and sends it to the web client. Reading dispatches entries by
 * name prefix into a ProfilerAnalysisData, a frame-group list and a report buffer, then wraps them
 * in an anonymous data source whose blob accessors throw.
 */
package gw.api.profiler;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.profiler.DatabaseDbmsReportZipProvider;
import com.elnovio.pl.system.profiler.ProfilerAnalysisData;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.domain.DisplayKey;
import gw.api.web.WebFile;
import gw.lang.Blob;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Key;
import gw.pl.profiler.entity.DbmsReport;
import gw.util.StreamUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class ProfilerStacksDownloaderUploader {

  /**
   * The private constructor blocks instantiation; every member is static.
   */
  private ProfilerStacksDownloaderUploader() {
  }

  /**
   * Downloads the profiler stacks to the client as a zip file.
   *
   * @param provider data source for the profiler
   * @throws IOException thrown in case of an unhandled I/O exception
   */
  public static void download(ProfilerDataSource provider)
      throws IOException {
    // The whole archive is built in memory before any byte is sent, so the size passed to the
    // client is exact.
    ByteArrayOutputStream baos = zipProfilerStacks(provider);

    ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
    try {
      // The file name is the data source's name plus ".gwprof"; the finally block closes the
      // stream even if the copy fails.
      WebFileUtil.copyStreamToClient("application/x-zip-compressed", provider.getName() + ".gwprof", is, baos.size());
    }
    finally {
      is.close();
    }
  }

  /**
   * The reader matches entries with startsWith on these same constants, so writer and reader must
   * keep them in agreement.
   */
  private static final String STACK_NAME = "stack";
  private static final String PROFILER_FRAME_GROUP_NAME = "pfg";

  /**
   * Saves the profiler stacks to a zip file and returns it as a byte array output stream.
   *
   * @param provider data source for the profiler
   * @throws IOException thrown in case of an unhandled I/O exception
   */
  public static ByteArrayOutputStream zipProfilerStacks(ProfilerDataSource provider) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ZipOutputStream out = new ZipOutputStream(baos);

    // Collects report short names from all stacks as one comma-separated string; it is consumed
    // only after every stack and group entry has been written.
    StringBuilder reportIds = new StringBuilder();
    try {
      // First get all stacks
      {
        ProfilerStack[] profilerStacks = provider.getProfilerStacks();
        for (int i = 0; i < profilerStacks.length; i++) {
          ProfilerStack profilerStack = profilerStacks[i];

          // The index suffix keeps each entry name unique within the zip.
          ZipEntry zipEntry = new ZipEntry(STACK_NAME + i);
          out.putNextEntry(zipEntry);

          // A fresh writer wraps the zip stream for each entry. It is flushed but not closed,
          // because closing it would also close the zip stream that later entries still need.
          PrintWriter writer = new PrintWriter(StreamUtil.getOutputStreamWriter(out));
          try {
            InternalMethods.asProfilerStackInternal(profilerStack).write(writer);
          } finally {
            // The flush must come before closeEntry, so that buffered characters land inside this
            // entry rather than after its boundary.
            writer.flush();
            out.closeEntry();
          }
          // Report names are gathered from the stack just written, by walking all of its frames.
          collectDbmsZipReports(reportIds, profilerStack);
        }
      }
      // Now get the profiler frame group information
      {
        // Frame groups come from the provider's overall group source, not from the individual
        // stacks.
        ProfilerFrameGroup[] profilerFrameGroups = provider.getProfilerFrameGroupSource().getFrameGroups();
        for (int i = 0; i < profilerFrameGroups.length; i++) {
          ProfilerFrameGroup pfg = profilerFrameGroups[i];

          ZipEntry zipEntry = new ZipEntry(PROFILER_FRAME_GROUP_NAME + i);
          out.putNextEntry(zipEntry);

          PrintWriter writer = new PrintWriter(StreamUtil.getOutputStreamWriter(out));
          try {
            pfg.write(writer);
          } finally {
            writer.flush();
            out.closeEntry();
          }
        }
      }
      // Reports are appended last, and only when some frame named one, which avoids the database
      // query otherwise.
      if (reportIds.length() > 0) {
        appendDbmsZipReports(reportIds, out);
      }
    } finally {
      // Closing the zip stream writes the archive's central directory; baos stays readable
      // afterwards because closing a ByteArrayOutputStream has no effect.
      out.flush();
      out.close();
    }
    return baos;
  }

  /**
   * Walks every frame of the stack depth-first and appends each non-empty "_DbmsCounters" value,
   * joined by commas. For example, frames holding "r1" and "r2,r3" produce "r1,r2,r3". Duplicate
   * names are kept.
   */
  private static void collectDbmsZipReports(final StringBuilder reportIds, ProfilerStack profilerStack) {
    ProfilerStackAnalysis.visitChildren(profilerStack, new ProfilerStackAnalysis.ProfilerFrameVisitor() {
      public ProfilerStackAnalysis.VisitState visit(ProfilerFrame frame) {
        String reports = frame.getPropertyValue("_DbmsCounters");
        if (!StringUtils.isEmpty(reports)) {
          if (reportIds.length() > 0) {
            reportIds.append(",");
          }
          reportIds.append(reports);
        }
        return ProfilerStackAnalysis.VisitState.CONT;
      }
    });
  }

  /**
   * Turns each short name into a DbmsReport key, then loads the matching rows with a single
   * IN-clause query. Each row found has its zipped report copied into its own entry; names with no
   * matching row produce no entry.
   */
  private static void appendDbmsZipReports(StringBuilder reportIds, ZipOutputStream out) throws IOException {
    List<Key> reportIdKeys = new ArrayList<Key>();
    StringTokenizer tokenizer = new StringTokenizer(reportIds.toString(), ",");
    while (tokenizer.hasMoreTokens()) {
      String reportShortName = tokenizer.nextToken();
      reportIdKeys.add(new Key(DbmsReport.TYPE.get(), DatabaseDbmsReportZipProvider.getReportIdFromReportShortName(reportShortName)));
    }
    Query q = new QueryImpl<DbmsReport>(DbmsReport.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(Keyable.ID_DYNPROP.get(DbmsReport.TYPE.get()), reportIdKeys.toArray(new Key[reportIdKeys.size()]));
    Iterator iterator = q.getProcessor().iterator();
    while (iterator.hasNext()) {
      DbmsReport report = (DbmsReport) iterator.next();
      // The entry name is built from the report row itself, not from the short name collected
      // earlier.
      ZipEntry zipEntry = new ZipEntry(DatabaseDbmsReportZipProvider.constructZipFileNameFromReport(report));
      out.putNextEntry(zipEntry);
      try {
        IOUtils.copy(report.getZippedReport().toInputStream(), out);
      } finally {
        out.closeEntry();
      }
    }

  }

  /**
   * The file's name labels the resulting data source and appears in error messages;
   * readProfilerStacksFromZip closes the stream.
   */
  public static ProfilerDataSource readProfilerStacksFromZipFile(File zipFile) throws IOException {
    InputStream in = new BufferedInputStream(new FileInputStream(zipFile));
    return readProfilerStacksFromZip(zipFile.getName(), in);
  }

  /**
   * A missing upload is rejected with a user-displayable message asking the user to specify a
   * file.
   */
  public static ProfilerDataSource readProfilerStacksFromZipFile(WebFile zipFile) throws IOException {
    if (zipFile == null) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Profiler_PleaseSpecifyFile);
    }
    InputStream in = new BufferedInputStream(zipFile.getInputStream());
    ProfilerDataSource rtn = readProfilerStacksFromZip(zipFile.getName(), in);
    zipFile.releaseResources();
    return rtn;
  }

  public static ProfilerDataSource readProfilerStacksFromZip(final String name, InputStream in) throws IOException {
    try {
      final ProfilerAnalysisData profilerAnalysisData = new ProfilerAnalysisData();

      // Each zip entry is dispatched by its name prefix: stacks, frame groups or DBMS reports
      final List<ProfilerFrameGroup> profilerFrameGroups = new ArrayList<ProfilerFrameGroup>();
      final DbmsReportBuffer buffer = new DbmsReportBuffer();
      {
        ZipInputStream is = new ZipInputStream(in);
        ZipEntry zipEntry;
        // Entries are processed in archive order; each parser reads from the zip stream, which
        // ends at the current entry's boundary.
        while ((zipEntry = is.getNextEntry()) != null) {
          if (zipEntry.getName().startsWith(STACK_NAME)) {
            ProfilerStack profilerStack = com.elnovio.commons.profiler.Profiler.readProfilerStack(is);
            profilerAnalysisData.addProfilerStack(profilerStack);
          } else if (zipEntry.getName().startsWith(PROFILER_FRAME_GROUP_NAME)) {
            Reader inputStreamReader = StreamUtil.getInputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            ProfilerFrameGroup pfg = ProfilerFrameGroup.readOnePFG(bufferedReader);
            profilerFrameGroups.add(pfg);
          } else if (zipEntry.getName().startsWith("report-")) {
            // Report entries, recognised by the "report-" prefix, are held in the buffer so that
            // getDbmsCounterZipProvider can serve them later.
            buffer.addReport(zipEntry, is);
          } else {
            // Unrecognised entries are logged and skipped; they do not stop the read.
            LoggerCategory.PROFILER.error("Invalid entry (" + zipEntry.getName() + ") in file: " + name);
          }
        }
      }

      // An archive with neither stacks nor frame groups, such as one holding only reports, is
      // rejected with an error naming the file.
      if (profilerAnalysisData.getProfilerStacks().length == 0 && profilerFrameGroups.isEmpty()) {
        throw new UserDisplayableException(DisplayKey.getDisplayKeyValue("Web.Profiler.InvalidFile",
            new Object[]{name, DisplayKey.getDisplayKeyValue("Web.Profiler.Empty")}));
      }

      // Totals are computed once here and returned unchanged by the frame-group source; its stack
      // count, by contrast, is read live from profilerAnalysisData.
      final int totalElapsedTime = computeTotalElapsedTime(profilerFrameGroups);
      final int frameCount = computeFrameCount(profilerFrameGroups);
      final ProfilerFrameGroup[] profilerFrameGroupsArr = profilerFrameGroups.toArray(new ProfilerFrameGroup[profilerFrameGroups.size()]);

      // Stack and query questions go to profilerAnalysisData, and report lookups go to the buffer
      // filled while reading.
      ProfilerDataSource provider = new ProfilerDataSourceInternal() {

        public String getName() {
          return name;
        }

        public ProfilerStack[] getProfilerStacks() {
          return profilerAnalysisData.getProfilerStacks();
        }

        public ProfilerStackGroup[] getStacksGroupedByName() {
          return profilerAnalysisData.getStacksGroupedByName();
        }

        public StackQuerySummary[] getStackQuerySummaries() {
          return profilerAnalysisData.getStackQuerySummaries();
        }

        public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries() {
          return profilerAnalysisData.getAggregatedQuerySummaries();
        }

        public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear(String sql) {
          return profilerAnalysisData.getStackQuerySummariesNear(sql);
        }

        // Each call builds a new source object, but every such object shares the same captured
        // array and totals.
        public ProfilerFrameGroupSource getProfilerFrameGroupSource() {
          return new ProfilerFrameGroupSource() {
            public boolean shouldShowPropertiesAndCounters() {
              return false;
            }

            public int getTotalElapsedTime() {
              return totalElapsedTime;
            }

            public int getFrameCount() {
              return frameCount;
            }

            public int getStackCount() {
              return profilerAnalysisData.getProfilerStacks().length;
            }

            public ProfilerFrameGroup[] getFrameGroups() {
              return profilerFrameGroupsArr;
            }

          };
        }

        public ProfilerFrameGroupSource getProfilerFrameGroupSource(ProfilerStack stack) {
          return profilerAnalysisData.getProfilerFrameGroupSource(stack);
        }

        // Profiler data blobs are not supported on a source read from a zip; both accessors throw
        // IllegalStateException.
        public Blob getProfilerData() {
          throw new IllegalStateException("Should not be called");
        }

        public void setProfilerData(Blob value) {
          throw new IllegalStateException("Should not be called");
        }

        public DbmsReportZipProvider getDbmsCounterZipProvider(String reportId) {
          return buffer.getReportZipProvider(reportId);
        }
      };

      return provider;
    } finally {
      // The input stream is closed in every case, including when the archive is rejected as empty.
      in.close();
    }
  }

  /**
   * Sums each group's total frame time into an int.
   */
  private static int computeTotalElapsedTime(List<ProfilerFrameGroup> profilerFrameGroups) {
    int count = 0;
    for (ProfilerFrameGroup profilerFrameGroup : profilerFrameGroups) {
      count += profilerFrameGroup.getTotalFrameTime();
    }
    return count;
  }

  /**
   * Sums each group's frame count to give the figure that the frame-group source reports.
   */
  private static int computeFrameCount(List<ProfilerFrameGroup> profilerFrameGroups) {
    int count = 0;
    for (ProfilerFrameGroup profilerFrameGroup : profilerFrameGroups) {
      count += profilerFrameGroup.getFrameCount();
    }
    return count;
  }

}
