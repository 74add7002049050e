/*
 * Builds a zip download describing the archiving domain graph. download hands a directory to
 * printHtmlFile, which writes a construction log, the graph as DOT text and, when the external dot
 * program can run, a PDF rendered from that text. It then links these files from an index page,
 * along with localized headings and validation warnings. Files already in the directory are not
 * rewritten, but their links are still added. The PDF step runs dot as a child process, feeds it
 * the DOT text, and drains its stdout and stderr on two threads that report failures through a
 * shared exception array.
 */
package gw.api.web.tools;

import com.elnovio.commons.util.CmdLineUtil;
import com.elnovio.pl.domain.archiving.DomainGraphIssues;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.Printable;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.pl.util.GwOutputProcessor;
import gw.util.GosuEscapeUtil;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TIoException;
import net.sf.cotta.io.OutputManager;
import net.sf.cotta.io.OutputProcessor;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class ArchiveGraphInfoPage {

   public static void download() {
      new ZipFileDownloadAction("ArchiveGraphInfo").perform(new DirectoryPopulator() {
         public void populate(TDirectory directory) throws IOException {
            ArchiveGraphInfoPage.printHtmlFile(directory);
         }
      });
   }

   /**
    * Children appear on the page in call order: the log link, then the headings, the graph links
    * and the warnings. page.print runs only after every child has been added.
    */
   private static void printHtmlFile(TDirectory directory) throws IOException {
      HTMLPagePrinter page = new HTMLPagePrinter("Archive Graph Info", "index.html", directory);
      writeGraphConstructionLog(directory, page);
      writeGraphHeader(page);
      // Holds the DOT link and, only if the PDF was produced, the PDF link, hence an initial
      // capacity of two.
      List<Printable> graphs = new ArrayList<Printable>(2);
      writeDomainGraph(directory, graphs);
      page.addChild(new HTMLContentPrinter(graphs).withTag("li"));
      writeWarnings(page);
      page.print();
   }

   /**
    * Skips writing when construction.log already exists in the directory, but adds the link in
    * either case.
    */
   private static void writeGraphConstructionLog(TDirectory directory, HTMLPagePrinter page) throws TIoException {
      final String fileName = "construction.log";
      if (!directory.file("construction.log").exists()) {
         directory.file("construction.log").write(new GwOutputProcessor() {
            public void write(Writer writer) throws IOException {
               PrintWriter printWriter;
               // Reuses the writer when it is already a PrintWriter; otherwise it is wrapped so
               // the capture call gets the type it takes.
               if (writer instanceof PrintWriter) {
                  printWriter = (PrintWriter)writer;
               } else {
                  printWriter = new PrintWriter(writer);
               }
               PLDependencies.getDomainGraphSupport().captureGraphConstructionInfo(printWriter);
            }
         });
      }
      page.addChild(new LinkPrinter("construction.log", "construction.log"));
   }

   private static void writeGraphHeader(HTMLPagePrinter page) {
      page.addChild(
              new HTMLContentPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_Graphs.localize()).withTag("h3"));
      page.addChild(
              new HTMLContentPrinter(GosuEscapeUtil.escapeForHTML(PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_DotFormatInstructions.localize())).withTag("pre"));
      page.addChild(
              new HTMLContentPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_GraphLegend.localize()).withTag("pre"));
   }

   /**
    * Both files come from the same DOT text, which is produced by two separate calls.
    */
   private static void writeDomainGraph(TDirectory directory, List<Printable> graphs) throws TIoException {
      writeDotFile(directory, graphs, "domain.dot",
              PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_DomainGraphInDotFormat.localize(),
              DomainGraphIssues.testOutputDomainGraphInDotFormat());
      maybeWritePdfFile(directory, graphs, "domain.pdf",
              PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_DomainGraphInPdfFormat.localize(),
              DomainGraphIssues.testOutputDomainGraphInDotFormat());
   }

   private static void writeDotFile(TDirectory directory, List<Printable> graphs, String fileName, String linkText, final String dot) throws TIoException {
      if (!directory.file(fileName).exists()) {
         directory.file(fileName).write(new GwOutputProcessor() {
            public void write(Writer writer) throws IOException {
               writer.write(dot);
            }
         });
      }
      graphs.add(new LinkPrinter(fileName, linkText).withTag("li"));
   }

   /**
    * Runs dot -V to see whether the dot executable can be started. Any IOException from the call,
    * such as the program being absent, is logged and means no PDF is attempted.
    */
   private static boolean canWritePdfFile() {
      try {
         String output = CmdLineUtil.execCmdLine("dot -V");
         PLLoggerCategory.ARCHIVING_GRAPH.info(output);
         return true;
      } catch (IOException e) {
         PLLoggerCategory.ARCHIVING_GRAPH.info("Unable to execute dot: " + e.getMessage());
         return false;
      }
   }

   private static void maybeWritePdfFile(TDirectory directory, List<Printable> graphs, String fileName, String linkText, final String dot) throws TIoException {
      // A one-element array lets the anonymous processor overwrite the flag. It starts as the
      // probe result and is replaced by the checkForErrors result after rendering. If the PDF
      // already exists, the probe alone decides whether its link is shown.
      final boolean[] pdfCreated = {canWritePdfFile()};
      if (!directory.file(fileName).exists() && pdfCreated[0]) {
         directory.file(fileName).write(new OutputProcessor() {
            public void process(OutputManager outputManager) throws IOException {
               // Slot 0 receives a stdout copy failure and slot 1 a stderr copy failure; each
               // thread writes only its own slot.
               final IOException exceptions[] = new IOException[2];
               Process process = Runtime.getRuntime().exec("dot -Tpdf");
               // Both reader threads start before the DOT text is written, so neither process pipe
               // fills unread while this thread is still feeding input.
               Thread stdoutThread = createStdoutThread(process, outputManager, exceptions);
               final ByteArrayOutputStream baos = new ByteArrayOutputStream();
               Thread stderrThread = createStderrThread(process, exceptions, baos);
               pipeGraphAsDot(process, dot);
               // Joining before checkForErrors ensures the exception slots and the captured stderr
               // are complete when they are read.
               joinToStreamGobblerThreads(stdoutThread, stderrThread);
               pdfCreated[0] = checkForErrors(exceptions, baos);
            }
         });
      }
      if (pdfCreated[0]) {
         graphs.add(new LinkPrinter(fileName, linkText).withTag("li"));
      }
   }

   /**
    * Returns false if either thread recorded an exception or anything at all reached stderr, and
    * logs each cause. For example, a clean stdout copy with one warning line on stderr still
    * yields false, so no PDF link is added.
    */
   private static boolean checkForErrors(IOException[] exceptions, ByteArrayOutputStream baos) {
      boolean pdfCreated = true;
      if (exceptions[0] != null) {
         pdfCreated = false;
         PLLoggerCategory.ARCHIVING_GRAPH.error("", exceptions[0]);
      }
      if (exceptions[1] != null) {
         pdfCreated = false;
         PLLoggerCategory.ARCHIVING_GRAPH.error("", exceptions[1]);
      }
      String errors = StreamUtil.toString(baos.toByteArray());
      if (!StringUtils.isEmpty(errors)) {
         pdfCreated = false;
         PLLoggerCategory.ARCHIVING_GRAPH.error(errors);
      }
      return pdfCreated;
   }

   /**
    * An interrupt while waiting is rethrown unchecked, which aborts the PDF write.
    */
   private static void joinToStreamGobblerThreads(Thread stdoutThread, Thread stderrThread) {
      try {
         stdoutThread.join();
         stderrThread.join();
      } catch (InterruptedException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Closing the process input in finally lets dot see end of input and finish. The stdout thread
    * ends only once dot closes its output, so the joins depend on this close.
    */
   private static void pipeGraphAsDot(Process process, String dot) throws IOException {
      OutputStream outputStream = process.getOutputStream();
      try {
         StreamUtil.copy(StreamUtil.getStringInputStream(dot), outputStream);
      } finally {
         outputStream.close();
      }
   }

   /**
    * Copies the process's stderr into baos. A copy failure goes into slot 1, while a failure
    * closing baos is rethrown unchecked on this thread.
    */
   private static Thread createStderrThread(final Process process, final IOException[] exceptions, final ByteArrayOutputStream baos) {
      Thread stderrThread = new Thread(new Runnable() {
         public void run() {
            try {
               try {
                  StreamUtil.copy(process.getErrorStream(), baos);
               } catch (IOException e) {
                  exceptions[1] = e;
               } finally {
                  baos.close();
               }
            } catch (IOException e) {
               throw new RuntimeException(e);
            }
         }
      });
      stderrThread.start();
      return stderrThread;
   }

   /**
    * Streams the process's stdout, which carries the PDF bytes, into the target file's stream.
    * Slot 0 records a copy failure, and the file stream is closed either way.
    */
   private static Thread createStdoutThread(final Process process, final OutputManager outputManager, final IOException[] exceptions) {
      Thread stdoutThread = new Thread(new Runnable() {
         public void run() {
            try {
               OutputStream outputStream = outputManager.outputStream();
               try {
                  StreamUtil.copy(process.getInputStream(), outputStream);
               } catch (IOException e) {
                  exceptions[0] = e;
               } finally {
                  outputStream.close();
               }
            } catch (IOException e) {
               throw new RuntimeException(e);
            }
         }
      });
      stdoutThread.start();
      return stdoutThread;
   }

   /**
    * Adds the warnings heading unconditionally, then one possible section for each of the two
    * validation checks.
    */
   private static void writeWarnings(HTMLPagePrinter page) {
      page.addChild(
              new HTMLContentPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_Warnings.localize()).withTag("h3"));
      writeWarnings(page, DomainGraphIssues.validateNothingOutsideOfDomainGraphShouldPointToDomainGraph(),
              PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_ValidateNoEntityOutsideOfDomainGraphShouldPointToDomainGraph);
      writeWarnings(page, DomainGraphIssues.validateNullLinksCannotMakeNodeUnreachable(),
              PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_ValidateNullLinksCannotMakeNodeUnreachable);
   }

   /**
    * A null or empty warnings array adds nothing, so a check that passes leaves no subheading.
    * Otherwise a localized h4 is followed by a list with one item per warning, each holding the
    * warning text as given.
    */
   private static void writeWarnings(HTMLPagePrinter page, String[] warnings, DisplayKey displayKey) {
      if (!ArrayUtils.isEmpty(warnings)) {
         page.addChild(
                 new HTMLContentPrinter(displayKey.localize()).withTag("h4"));
         List<Printable> warningsPrintable = new ArrayList<Printable>(warnings.length);
         for (String warning : warnings) {
            warningsPrintable.add(new HTMLContentPrinter(warning).withTag("li"));
         }
         page.addChild(
                 new HTMLContentPrinter(warningsPrintable).withTag("ul"));
      }
   }
}
