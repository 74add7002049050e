/*
 * Command-line entry point that runs the inherited PerfDownloadAnalyzer logic on the given
 * arguments; the private constructor leaves main as the only way in.
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.perfdownload.platform.analyzer.cli.PerfDownloadAnalyzer;

import java.io.IOException;

import org.json.simple.parser.ParseException;

public class AppPerfDownloadAnalyzer extends PerfDownloadAnalyzer {
  private AppPerfDownloadAnalyzer() {
  }

  public static void main(String[] args) throws IOException, ParseException {
    new AppPerfDownloadAnalyzer().execute(args);
  }
}
