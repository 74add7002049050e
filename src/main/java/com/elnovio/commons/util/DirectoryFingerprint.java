package com.elnovio.commons.util;

import com.elnovio.commons.collections.NameValuePair;

import gw.pl.file.DirectoryTreeVisitor;
import gw.pl.util.ArgCheck;
import gw.pl.util.SuffixTextFileFilter;
import gw.util.fingerprint.FP64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TDirectoryFilter;
import net.sf.cotta.TFile;
import net.sf.cotta.TFileFilter;
import net.sf.cotta.TIoException;

import org.apache.commons.lang.StringUtils;

/**
 * This is used to fingerprint all the files' contents from under a given directory recursively.
 */
public class DirectoryFingerprint
{
  /*
   * Files are spread round-robin over this many chunk fingerprints; the total fingerprint is the
   * concatenation of the chunk fingerprints.
   */
  private static final int NUM_CHUNKS = 8;

  /**
   * These prefixes start the messages returned by verifyAgainst.
   */
  final static String INVALID_TOTALFP = "invalid total checksum ";
  final static String ILLEGAL_DELETE = "illegal file deletion: ";
  final static String ILLEGAL_EDIT = "illegal file edit: ";
  final static String ILLEGAL_ADD = "illegal file add: ";

  private final String _totalFPHexString;
  private final List<NameValuePair<String, String>> _individualFPList = new ArrayList<NameValuePair<String, String>>();
  private final TDirectory _dir;

  public DirectoryFingerprint(TDirectory dir)
  {
    this(dir, TFileFilter.ALL, TDirectoryFilter.ALL);
  }

  public DirectoryFingerprint(TDirectory dir, TFileFilter fileFilter)
  {
    this(dir, fileFilter, TDirectoryFilter.ALL);
  }

  public DirectoryFingerprint(TDirectory dir, TDirectoryFilter directoryFilter)
  {
    this(dir, TFileFilter.ALL, directoryFilter);
  }

  public DirectoryFingerprint(TDirectory dir, final TFileFilter filter, TDirectoryFilter dirFilter)
  {
    ArgCheck.nonNull(dir, "dir");

    if (!dir.exists())
    {
      throw new IllegalArgumentException("dir doesn't exist: " + dir.path());
    }
    _dir = dir;

    /*
     * dirPathLength is used to make the stored file paths relative to dir.
     */
    int dirPathLength = (StringUtils.replace(dir.toPath().toPathString(),"./","")+"/").length();

    final FP64[] totalFP = new FP64[NUM_CHUNKS];
    for (int i = 0; i < NUM_CHUNKS; i++)
    {
      // Each chunk is seeded with its index, so identical contents in different chunks give
      // different chunk fingerprints.
      totalFP[i] = new FP64(Integer.toString(i));
    }

    try
    {
      dir.visit(new DirectoryTreeVisitor(dirFilter)
      {
        public void run(TFile file)
        {
          if (filter == null || filter.accept(file))
          {
            // Text files matched by suffix ignore CRs, so line-ending changes alone do not alter
            // their fingerprints.
            boolean ignoreCRs = SuffixTextFileFilter.DEFAULT_INSTANCE.accept(file);
            // The list size before adding is this file's visit index, so file i goes into chunk i
            // mod 8. The total therefore depends on visit order as well as content.
            FP64 fpChunk = totalFP[_individualFPList.size() % NUM_CHUNKS];
            FP64 fpIndividual = new FP64();
            FingerPrintUtil.extendFingerprintFromFile(fpChunk, file, ignoreCRs);
            FingerPrintUtil.extendFingerprintFromFile(fpIndividual, file, ignoreCRs);

            String path = file.toPath().toPathString();
            path = StringUtils.replace(path,"./","");
            // "./" is stripped from file paths just as from the directory path, so the offsets
            // line up. Example: directory "./base" gives "base/", length 5, so "base/a/b.txt"
            // becomes "a/b.txt".
            path = path.substring(dirPathLength);
            _individualFPList.add(new NameValuePair<String, String>(path, fpIndividual.toHexString()));
          }
        }
      });
    }
    catch (TIoException e)
    {
      throw new RuntimeException(e);
    }

    StringBuilder sb = new StringBuilder();
    for (FP64 totalFPChunk : totalFP)
    {
      sb.append(totalFPChunk.toHexString());
    }
    // Eight chunk hex strings concatenated in chunk order.
    _totalFPHexString = sb.toString();
  }

  /**
   * Initializes a previously exported verification fingerprint from an import stream.
   *
   * @param reader  The reader containing the previously stored verification fingerprint.
   * @throws Exception Thrown by the reader.
   */
  public DirectoryFingerprint(Reader reader) throws Exception
  {
    // An imported fingerprint has no directory; getDirectory() returns null.
    _dir = null;
    
    BufferedReader bufferedReader = new BufferedReader(reader);
    try
    {
      String line = bufferedReader.readLine();
      if (line == null)
      {
        throw new IllegalArgumentException("fileListFile is empty");
      }
      _totalFPHexString = line; //save the first line as the total fingerprint

      for (; ; )
      {
        line = bufferedReader.readLine();
        if (line == null)
        {
          break;
        }
        // Only the first two comma-separated tokens are read; a blank line or one without a comma
        // throws NoSuchElementException.
        StringTokenizer st = new StringTokenizer(line, ",");
        //next line contains a filename, followed by a comma, followed by the filename's fingerprint.
        _individualFPList.add(new NameValuePair<String, String>(st.nextToken(), st.nextToken()));
      }
    }
    finally
    {
      // Closing the BufferedReader also closes the caller's reader.
      bufferedReader.close();
    }
  }

  /**
   * Exports a fingerprint result to a writer.
   *
   * @param writer The writer to export to.
   * @throws IOException Thrown if exception occurs during export.
   */
  public void export(Writer writer) throws IOException
  {
    BufferedWriter bufferedWriter = new BufferedWriter(writer);

    try
    {
      // write the Total FP first so it's easy for us to find
      bufferedWriter.write(getTotalFPHexString());
      bufferedWriter.write('\n');

      // write individual File FP
      for (NameValuePair<String,String> pair : getIndividualFPList())
      {
        // Each line must be the "name,value" form that the Reader constructor parses.
        bufferedWriter.write(pair.toStringNoParens());
        bufferedWriter.write('\n');
      }
    }
    finally
    {
      // Closing the BufferedWriter also closes the caller's writer.
      bufferedWriter.close();
    }
  }

  /**
   * Get the directory that this verification verifies.
   *
   * @return the directory that this verification verifies.
   */
  public TDirectory getDirectory()
  {
    return _dir;
  }

  /**
   * Get the list of individual file fingerprints.  This list is a list of NameValuePairs for each file. The name is the
   * path relative to the base directory, and the value is the fingerprint of the contents of the file.
   *
   * @return the list of individual file fingerprints.
   */
  public List<NameValuePair<String, String>> getIndividualFPList()
  {
    // Returns the live list, so changes by callers alter this fingerprint.
    return _individualFPList;
  }

  /**
   * The total fingerprint for the directory.
   *
   * @return The total fingerprint for the directory.
   */
  public String getTotalFPHexString()
  {
    return _totalFPHexString;
  }

  /**
   * Compares this fingerprint with another one and tells which files have been deleted, edited or added.
   *
   * @return a list of Strings describing the changes. This list will be empty if everything is OK.
   */
  public List<String> verifyAgainst(DirectoryFingerprint that)
  {
    List<String> verificationFailures = new ArrayList<String>();

    //index the other fingerprint's files by path
    Map<String, String> computedMap = new TreeMap<String, String>();
    // If a path appears twice in the other list, its last value wins.
    for (NameValuePair<String, String> computedItem : that.getIndividualFPList())
    {
      computedMap.put(computedItem.getName(), computedItem.getValue());
    }

    //iterate over the expected file verifications and remove them from the map. non-conforming values are noted.
    for (NameValuePair<String, String> expectedEntry : getIndividualFPList())
    {
      // Removing matched paths leaves only the added files in the map.
      String fp = computedMap.remove(expectedEntry.getName());
      if (fp == null)
      {
        verificationFailures.add(ILLEGAL_DELETE + expectedEntry.getName());
      }
      else if (!fp.equals(expectedEntry.getValue()))
      {
        verificationFailures.add(ILLEGAL_EDIT + expectedEntry.getName());
      }
    }

    //anything remaining in the map is an unexpected add operation.
    for (Map.Entry<String, String> remainingEntry : computedMap.entrySet())
    {
      verificationFailures.add(ILLEGAL_ADD + remainingEntry.getKey());
    }

    Collections.sort(verificationFailures);

    //check the total fingerprint too
    if (!getTotalFPHexString().equals(that.getTotalFPHexString()))
    {
      // Inserted after sorting so the total-fingerprint message always comes first.
      verificationFailures.add(0, INVALID_TOTALFP);
    }

    return verificationFailures;
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    DirectoryFingerprint that = (DirectoryFingerprint) o;

    // Equality also depends on the order of the individual list. hashCode uses only the total,
    // which stays consistent with this.
    return getTotalFPHexString().equals(that.getTotalFPHexString()) &&
           getIndividualFPList().equals(that.getIndividualFPList());
  }

  public int hashCode()
  {
    return getTotalFPHexString().hashCode();
  }
}
