/*
 * Parses the text of an Oracle ALLSTATS execution-plan report, fed one line at a time, into a tree
 * of ParsedVDollarAllRowSourcePlanStep objects. Each line passes through addLine to
 * processPlanDetails, a flag-driven state machine that finds two windows: the plan table, between
 * the first two blank lines after the "Plan hash value:" line, and the predicate section, between
 * the first two blank lines after its heading. Table lines are split into '|' cells. The first '|'
 * row after the first dashed rule gives the column positions, and later rows become steps whose
 * parent is found from the indentation of the operation text. Predicate lines are then attached to
 * steps by id, so lines must arrive in report order.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.util.StaticInt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VDollarAllRowSourcePlan  extends RowSourcePlan
{
  /**
   * Every line inside the table window, in arrival order, including the blank line that opened it;
   * getPlanStepsText joins them back together.
   */
  private List<String> _allPlanStepLines = new ArrayList<String>();
  /**
   * Set once a "Plan hash value:" line is seen; blank lines before that point don't open the table
   * window.
   */
  private boolean _foundPlanHashValuePrefix = false;
  /**
   * True between the first and second blank line after the hash line; while set, each line is
   * passed to processFullPlanSteps.
   */
  private boolean _inFullPlanSteps = false;
  /**
   * Once set, the table window is closed for good, so later blank lines can't reopen it.
   */
  private boolean _fullPlanStepsComplete = false;
  /**
   * Counts lines starting with '-'; the header row is the '|' line seen while this count is
   * exactly 1.
   */
  private int _numPlanStepBreaksFound = 0;
  /**
   * Trimmed header cells by position; every data row is expected to have the same number of cells.
   */
  private String[] _planStepsColumnTitles;
  private boolean _foundPredicateInformationPrefix = false;
  /**
   * Same open/close scheme as the table flags, but driven by the predicate heading instead of the
   * hash line.
   */
  private boolean _inPredicateInformation = false;
  private boolean _predicateInformationComplete = false;
  /**
   * Id from the last numbered predicate line, e.g. 3 after "3 - filter(...)"; unnumbered
   * continuation lines are attached to this step.
   */
  private int _lastPredicateStep = -1;

  /**
   * Cell position of each recognized column, or -1 when the header lacks it; the cell counter
   * starts at 0, so -1 never matches and absent columns are skipped.
   */
  private int _a_rows_plan_step_column_index = -1;
  private int _a_time_plan_step_column_index = -1;
  private int _buffers_plan_step_column_index = -1;
  private int _bytes_plan_step_column_index = -1;
  private int _cost_percent_cpu_plan_step_column_index = -1;
  private int _cost_plan_step_column_index = -1;
  private int _e_rows_plan_step_column_index = -1;
  private int _id_plan_set_column_index = -1;
  private int _name_plan_step_column_index = -1;
  private int _one_mem_plan_step_column_index = -1;
  private int _operation_plan_step_column_index = -1;
  private int _o_mem_plan_step_column_index = -1;
  private int _o_one_m_plan_step_column_index = -1;
  private int _p_start_plan_step_column_index = -1;
  private int _p_stop_plan_step_column_index = -1;
  private int _reads_plan_step_column_index = -1;
  private int _rows_plan_step_column_index = -1;
  private int _starts_plan_step_column_index = -1;
  private int _time_plan_step_column_index = -1;
  private int _used_mem_step_column_index = -1;
  private int _writes_step_column_index = -1;

  /**
   * Leading-space count of the first step's operation text; depth is measured from it so the
   * first step is depth 0.
   */
  private int _depthOffset = 0;
  /**
   * Result object, created here and never replaced in this class.
   */
  private ParsedVDollarAllRowSourcePlan _parsedRowSourcePlan = new ParsedVDollarAllRowSourcePlan();
  /**
   * First data row; it fixes _depthOffset and is the top of the tree.
   */
  private ParsedVDollarAllRowSourcePlanStep _rootStep = null;
  /**
   * Holds the step most recently linked into the tree (the root at first); the next row's parent
   * search starts from it.
   */
  private ParsedVDollarAllRowSourcePlanStep _currentParentStep = null;

  /**
   * Each title is matched exactly, case and spacing included, against a trimmed header cell.
   */
  private static final String A_ROWS_PLAN_STEP_COLUMN_TITLE = "A-Rows";
  private static final String A_TIME_PLAN_STEP_COLUMN_TITLE = "A-Time";
  private static final String BUFFERS_PLAN_STEP_COLUMN_TITLE = "Buffers";
  private static final String BYTES_PLAN_STEP_COLUMN_TITLE = "Bytes";
  private static final String COST_PERCENT_CPU_PLAN_STEP_COLUMN_TITLE = "Cost (%CPU)";
  private static final String COST_PLAN_STEP_COLUMN_TITLE = "Cost";
  private static final String E_ROWS_PLAN_STEP_COLUMN_TITLE = "E-Rows";
  private static final String ID_PLAN_STEP_COLUMN_TITLE = "Id";
  private static final String NAME_PLAN_STEP_COLUMN_TITLE = "Name";
  private static final String ONE_MEM_PLAN_STEP_COLUMN_TITLE = "1Mem";
  private static final String OPERATION_PLAN_STEP_COLUMN_TITLE = "Operation";
  private static final String O_MEM_PLAN_STEP_COLUMN_TITLE = "OMem";
  private static final String O_ONE_M_PLAN_STEP_COLUMN_TITLE = "O/1/M";
  private static final String P_START_PLAN_STEP_COLUMN_TITLE = "Pstart";
  private static final String P_STOP_PLAN_STEP_COLUMN_TITLE = "Pstop";
  private static final String READS_PLAN_STEP_COLUMN_TITLE = "Reads";
  private static final String ROWS_PLAN_STEP_COLUMN_TITLE = "Rows";
  private static final String STARTS_PLAN_STEP_COLUMN_TITLE = "Starts";
  private static final String TIME_PLAN_STEP_COLUMN_TITLE = "Time";
  private static final String USED_MEM_STEP_COLUMN_TITLE = "Used-Mem";
  private static final String WRITES_PLAN_STEP_COLUMN_TITLE = "Writes";

  public VDollarAllRowSourcePlan()
  {
    super(RowSourcePlanType.ALLSTATS_V$);
  }

  @Override
  public String getPlanStepsText()
  {
    // Each stored line gets a trailing newline; the result is an empty string if no table window
    // was found.
    StringBuilder fullText = new StringBuilder();
    for (String line : _allPlanStepLines)
    {
      fullText.append(line).append("\n");
    }

    return fullText.toString();
  }

  @Override
  public void addLine(String line)
  {
    // Base handling runs first, then the same line drives this class's section parsing.
    super.addLine(line);
    processPlanDetails(line);
  }

  @Override
  public boolean hasParsedPlan()
  {
    // The field is set at construction and never reassigned here, so this is true even before any
    // line has been parsed.
    return _parsedRowSourcePlan != null;
  }

  private void processPlanDetails(String line)
  {
    String trimmedLine = line.trim();

    // Substring match, so the prefix may appear anywhere in the line.
    if (line.indexOf("Plan hash value:") != -1)
    {
      _foundPlanHashValuePrefix = true;
    }

    // The first blank line after the hash line opens the table and the second closes it; for hash
    // line, blank, rule, header, rule, rows, rule, blank, the window opens at the first blank and
    // closes at the last.
    if (_foundPlanHashValuePrefix && !_fullPlanStepsComplete && trimmedLine.length() == 0)
    {
      if (!_inFullPlanSteps)
      {
        _inFullPlanSteps = true;
      }
      else
      {
        _inFullPlanSteps = false;
        _fullPlanStepsComplete = true;
      }
    }

    // Checked after the toggle, so the opening blank line is itself stored in _allPlanStepLines
    // while the closing one is not.
    if (_inFullPlanSteps)
    {
      processFullPlanSteps(line);
    }

    if (line.indexOf("Predicate Information (identified by operation id):") != -1)
    {
      _foundPredicateInformationPrefix = true;
    }

    if (_foundPredicateInformationPrefix && !_predicateInformationComplete && trimmedLine.length() == 0)
    {
      if (!_inPredicateInformation)
      {
        _inPredicateInformation = true;
      }
      else
      {
        _inPredicateInformation = false;
        _predicateInformationComplete = true;
      }
    }

    // Blank lines inside the window are never passed on, so processPredicateInformation can read
    // charAt(0) of the trimmed line.
    if (_inPredicateInformation && trimmedLine.length() > 0)
    {
      processPredicateInformation(line);
    }
  }

  private void processPredicateInformation(String line)
  {
    String origLine = line;
    line = line.trim();
    String predicateString = null;
    // A step line looks like "2 - filter(...)": digits, one space, then a dash. Any other line,
    // including one that starts with a digit but lacks this shape, continues the previous step's
    // predicate.
    if (Character.isDigit(line.charAt(0)))
    {
      int spaceIndex = line.indexOf((int)' ');
      String stepString = line.substring(0, spaceIndex);
      boolean allDigits = true;
      for (int index=0;index<stepString.length();index++)
      {
        if (!Character.isDigit(stepString.charAt(index)))
        {
          allDigits = false;
        }
      }
      int dashIndex = line.indexOf((int)'-');

      // dashIndex is the first dash anywhere in the line, so it must sit exactly one past the
      // first space.
      if (allDigits && dashIndex == spaceIndex + 1)
      {
        //"1 - access("A"."tenantid"=0 AND "A"."name"<>"B"."name" OR LNNVL("A"."name"="B"."name") )"
        // here we know we have a step ("1"), dash, and then the predicate

        try
        {
          _lastPredicateStep = Integer.parseInt(stepString);
          // Keeps the text after the dash with its leading space, e.g. " access(...)" for step 1.
          predicateString = line.substring(dashIndex + 1);
        }
        catch (NumberFormatException e)
        {
          // Reached when the digits overflow an int; the whole line is kept as predicate text and
          // _lastPredicateStep keeps its earlier value.
          PLLoggerCategory.SERVER_RUNLEVEL.info("Error parsing predicate, origLine = " + origLine);
          predicateString = line;
        }
      }
      else
      {
        predicateString = line;
      }
    }
    else
    {
      predicateString = line;
    }

    // The lookup relies on the table rows having been parsed already, because step ids come from
    // there.
    ParsedVDollarAllRowSourcePlanStep step = _parsedRowSourcePlan.getStep(_lastPredicateStep);
    assert step != null;
    step.addPredicateLine(predicateString);
  }

  private void processFullPlanSteps(String line)
  {
    // Every line in the window is kept, rules and header included, before it is classified.
    _allPlanStepLines.add(line);

    // Only a dash or bar in the first column counts; an indented line is stored but otherwise
    // ignored.
    if (line.indexOf((int) '-') == 0)
    {
      _numPlanStepBreaksFound++;
    }
    else if (line.indexOf((int) '|') == 0)
    {
      // With a rule, header, rule, rows, rule layout, the header arrives at count 1 and the rows
      // at count 2; a '|' line at any count other than 1 is treated as a step row.
      if (_numPlanStepBreaksFound == 1)
      {
        getPlanStepsColumnTitles(line);
      }
      else
      {
        // Cells stay untrimmed because the leading spaces of the operation cell encode tree depth.
        List<String> tokens = getUntrimmedTokensFromPlanStepsLine(line);
        processNoncolumnTitlePlanStepLineTokens(tokens);
      }
    }
  }

  /**
   * Builds one step from a row's cells, dispatching each cell by comparing its position with the
   * recorded column indexes, and links the step into the tree.
   */
  private void processNoncolumnTitlePlanStepLineTokens(List<String> tokens)
  {
    assert _planStepsColumnTitles != null;
    assert tokens.size() == _planStepsColumnTitles.length;

    // ctr is the current cell position; each recognized branch advances it by one.
    int ctr = 0;
    ParsedVDollarAllRowSourcePlanStep rsps = new ParsedVDollarAllRowSourcePlanStep();
    // The first data row becomes the root and the starting point for depth comparisons.
    if (_rootStep == null)
    {
      _rootStep = rsps;
      _currentParentStep = rsps;
      _parsedRowSourcePlan.setRootStep(_rootStep);
    }
    for (String token : tokens)
    {
      if (ctr == _a_rows_plan_step_column_index)
      {
        rsps.setARowsString(token);
        rsps.setARows(getLongFromString(token));
        ctr++;
      }
      else if (ctr == _a_time_plan_step_column_index)
      {
        rsps.setATimeString(token);
        long millis = getTimeInMilliseconds(token);
        rsps.setATime(millis);
        ctr++;
      }
      else if (ctr == _buffers_plan_step_column_index)
      {
        rsps.setBuffersString(token);
        rsps.setBuffers(getLongFromString(token));
        ctr++;
      }
      else if (ctr == _bytes_plan_step_column_index)
      {
        rsps.setBytesString(token);
        rsps.setBytes(getLongFromString(token));
        ctr++;
      }
      else if (ctr == _cost_percent_cpu_plan_step_column_index)
      {
        // This column is kept only as text; no numeric form is set.
        rsps.setCostPercentCPUString(token);
        ctr++;
      }
      else if (ctr == _cost_plan_step_column_index)
      {
        rsps.setCostString(token);
        rsps.setCost(getLongFromString(token));
        ctr++;
      }
      else if (ctr == _e_rows_plan_step_column_index)
      {
        rsps.setERowsString(token);
        rsps.setERows(getLongFromString(token));
        ctr++;
      }
      else if (ctr == _id_plan_set_column_index)
      {
        // A '*' marks a step that has predicate lines. It is expected as the first character of
        // the untrimmed cell, e.g. "*  3 " becomes "  3 ", then 3.
        if (token.indexOf((int) '*') != -1)
        {
          token = token.substring(1);
          rsps.setPredicates(true);
        }

        token = token.trim();

        int id = Integer.parseInt(token);
        rsps.setId(id);
        ctr++;
      }
      else if (ctr == _name_plan_step_column_index)
      {
        token = token.trim();
        // An empty Name cell leaves the name unset rather than storing an empty string.
        if (token.length() > 0)
        {
          rsps.setName(token);
        }
        ctr++;
      }
      else if (ctr == _one_mem_plan_step_column_index)
      {
        rsps.setOneMem(token.trim());
        ctr++;
      }
      else if (ctr == _operation_plan_step_column_index)
      {
        // The loop below finds the first non-space character, whose index is the raw indentation
        // of the operation text.
        ParsedVDollarAllRowSourcePlanStep parentStep = _currentParentStep;
        for (int charCtr = 0; charCtr < token.length(); charCtr++)
        {
          if (token.charAt(charCtr) != (int) ' ')
          {
            // The first data row, which is the root, sets the offset.
            if (rsps == _rootStep)
            {
              // Only the root sets the offset, so every later row is measured against the root's
              // indentation.
              _depthOffset = charCtr;
            }
            // the indentation of the operation text, relative to the first step, gives the depth in the plan tree
            int depth = charCtr - _depthOffset;
            rsps.setDepth(depth);
            // Rows at depth 0 are left unlinked; only the root is expected at that depth.
            if (depth != 0)
            {
              // For depth d against the previous step p: d greater than p's depth makes p the
              // parent; d equal takes p's parent, making a sibling; d smaller climbs up from p's
              // parent to the first ancestor shallower than d. With depths 0,1,2,2,1, the second
              // depth-2 row gets the depth-1 step as parent, and the last row climbs to the root.
              if (depth <= parentStep.getDepth())
              {
                if (depth == parentStep.getDepth())
                {
                  parentStep = _currentParentStep.getParentStep();
                }
                else
                {
                  parentStep = _currentParentStep.getParentStep();
                  while (depth <= parentStep.getDepth())
                  {
                    parentStep = parentStep.getParentStep();
                  }
                }
              }
              rsps.setParentStep(parentStep);
              parentStep.addChildStep(rsps);
              // The new step becomes the reference point for the next row's parent search.
              _currentParentStep = rsps;
              parentStep = _currentParentStep;
            }
            break;
          }
        }
        // The indentation has already been used, so the stored operation text is trimmed.
        token = token.trim();
        rsps.setOperation(token);
        ctr++;
      }
      else if (ctr == _o_mem_plan_step_column_index)
      {
        rsps.setOMem(token.trim());
        ctr++;
      }
      else if (ctr == _o_one_m_plan_step_column_index)
      {
        rsps.setOOneM(token.trim());
        ctr++;
      }
      else if (ctr == _p_start_plan_step_column_index)
      {
        rsps.setPStart(token.trim());
        ctr++;
      }
      else if (ctr == _p_stop_plan_step_column_index)
      {
        rsps.setPStop(token.trim());
        ctr++;
      }
      else if (ctr == _reads_plan_step_column_index)
      {
        rsps.setReadsString(token);
        rsps.setReads(getLongFromString(token));
        ctr++;
      }
      else if (ctr == _rows_plan_step_column_index)
      {
        // Plain digits set numRows, e.g. "14" gives 14. A value ending in a letter, such as "10K",
        // is kept only as text and numRows stays unset. An empty cell sets neither.
        token = token.trim();
        if (token.length() > 0)
        {
          rsps.setRowsString(token);
          char lastCharIndex = token.charAt(token.length() - 1);
          boolean convertNumRows = Character.isLetter(lastCharIndex);
          if (convertNumRows)
          {
            token = token.substring(0, token.length() - 1);
          }
          else
          {
            rsps.setNumRows(Long.parseLong(token));
          }
        }
        ctr++;
      }
      else if (ctr == _starts_plan_step_column_index)
      {
        rsps.setStartsString(token);
        rsps.setStarts(getLongFromString(token));
        ctr++;
      }
      else if (ctr == _time_plan_step_column_index)
      {
        rsps.setTimeString(token);
        long millis = getTimeInMilliseconds(token);
        rsps.setTime(millis);
        ctr++;
      }
      else if (ctr == _used_mem_step_column_index)
      {
        rsps.setUsedMemString(token);
        ctr++;
      }
      else if (ctr == _writes_step_column_index)
      {
        rsps.setWritesString(token);
        rsps.setWrites(getLongFromString(token));
        ctr++;
      }
      else
      {
        // Each cell position is expected to map to a recognized header title.
        assert false;
      }
    }
  }

  /**
   * Records the header's trimmed titles, then looks up each known title and stores its position.
   * Titles passed to a markFound call are also reported as present on the parsed plan, while
   * Bytes, Cost (%CPU), Cost, Pstart, Pstop, Rows, Time and Used-Mem only get an index.
   */
  private void getPlanStepsColumnTitles(String line)
  {
    Map<String, Integer> titlesByIndexes = new HashMap<String, Integer>();

    List<String> columnTitles = getUntrimmedTokensFromPlanStepsLine(line);

    _planStepsColumnTitles = new String[columnTitles.size()];

    int ctr = 0;
    for (String columnTitle : columnTitles)
    {
      String trimmedTitle = columnTitle.trim();
      _planStepsColumnTitles[ctr] = trimmedTitle;
      // If a title repeats, the map keeps only its last position.
      titlesByIndexes.put(trimmedTitle, StaticInt.get(ctr++));
    }

    Integer index;

    index = titlesByIndexes.get(A_ROWS_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _a_rows_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundARows();
    }

    index = titlesByIndexes.get(A_TIME_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _a_time_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundATime();
    }

    index = titlesByIndexes.get(BUFFERS_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _buffers_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundBuffers();
    }

    index = titlesByIndexes.get(BYTES_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _bytes_plan_step_column_index = index;
    }

    index = titlesByIndexes.get(COST_PERCENT_CPU_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _cost_percent_cpu_plan_step_column_index = index;
    }

    index = titlesByIndexes.get(COST_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _cost_plan_step_column_index = index;
    }

    index = titlesByIndexes.get(E_ROWS_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _e_rows_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundERows();
    }

    index = titlesByIndexes.get(ID_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _id_plan_set_column_index = index;
      _parsedRowSourcePlan.markFoundID();
    }

    index = titlesByIndexes.get(NAME_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _name_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundName();
    }

    index = titlesByIndexes.get(ONE_MEM_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _one_mem_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundOneMem();
    }

    index = titlesByIndexes.get(OPERATION_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _operation_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundOperation();
    }

    index = titlesByIndexes.get(O_MEM_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _o_mem_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundOMem();
    }

    index = titlesByIndexes.get(O_ONE_M_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _o_one_m_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundOOneM();
    }

    index = titlesByIndexes.get(P_START_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _p_start_plan_step_column_index = index;
    }

    index = titlesByIndexes.get(P_STOP_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _p_stop_plan_step_column_index = index;
    }

    index = titlesByIndexes.get(READS_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _reads_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundReads();
    }

    index = titlesByIndexes.get(ROWS_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _rows_plan_step_column_index = index;
    }

    index = titlesByIndexes.get(STARTS_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _starts_plan_step_column_index = index;
      _parsedRowSourcePlan.markFoundStarts();
    }

    index = titlesByIndexes.get(TIME_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _time_plan_step_column_index = index;
    }

    index = titlesByIndexes.get(USED_MEM_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _used_mem_step_column_index = index;
    }

    index = titlesByIndexes.get(WRITES_PLAN_STEP_COLUMN_TITLE);
    if (index != null)
    {
      _writes_step_column_index = index;
      _parsedRowSourcePlan.markFoundWrites();
    }
  }

  /**
   * Splits on '|' after skipping the leading bar. For "| 0 | SELECT STATEMENT |" this yields " 0 "
   * and " SELECT STATEMENT ". The loop stops when the bar it finds is the last character, so the
   * line is expected to end with '|'.
   */
  private List<String> getUntrimmedTokensFromPlanStepsLine(String line)
  {
    List<String> tokens = new ArrayList<String>();
    int startIndex = 1;
    boolean done = false;
    String substring = line.substring(startIndex);
    while (!done)
    {
      int dividerIndex = substring.indexOf((int) '|');
      String token = substring.substring(0, dividerIndex);
      tokens.add(token);

      if (dividerIndex == substring.length() - 1)
      {
        break;
      }

      startIndex = dividerIndex + 1;
      substring = substring.substring(startIndex);
    }

    return tokens;
  }

  /**
   * Returns the same object that keeps growing as more lines are added.
   */
  public ParsedVDollarAllRowSourcePlan getParsedRowSourcePlan()
  {
    return _parsedRowSourcePlan;
  }

}
