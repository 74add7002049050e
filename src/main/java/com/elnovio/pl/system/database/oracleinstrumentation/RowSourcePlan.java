/*
 * Collects the text lines of one execution-plan report and holds the state used to parse its
 * plan-step table. getText and getPlanStepsText join the stored lines back into text. Parsing runs
 * from processPlanDetails, which waits for the plan hash value line and then passes each line
 * between the next two blank lines to processFullPlanSteps. That method counts dashed separator
 * lines: the first piped line after the first separator is read as column titles, and later piped
 * lines are read as step rows. The title pass records each known column's position in the index
 * fields, and the row pass fills a RowSourcePlanStep by matching each cell's position against
 * those fields, so the titles must be parsed before any row.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import gw.pl.util.StaticInt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RowSourcePlan {
    private RowSourcePlanType _planType;
    /**
     * Every line passed to addLine, in arrival order; getText joins them.
     */
    private List<String> _allLines;
    /**
     * Lines captured inside the plan-step table, starting with the blank line that opens it;
     * getPlanStepsText joins them.
     */
    private List<String> _allPlanStepLines;
    private boolean _complete;
    private boolean _foundPlanHashValuePrefix;
    /**
     * True between the first and second blank lines after the hash value line; lines are passed to
     * processFullPlanSteps only while this is set.
     */
    private boolean _inFullPlanSteps;
    /**
     * Once set, later blank lines no longer toggle _inFullPlanSteps, so only the first table after
     * the hash value line is captured.
     */
    private boolean _fullPlanStepsComplete;
    /**
     * Count of table lines starting with '-': at 1 the next piped line holds column titles, and at
     * 2 or more piped lines are step rows.
     */
    private int _numPlanStepBreaksFound;
    /**
     * Trimmed column titles in table order; each row must split into exactly this many cells.
     */
    private String[] _planStepsColumnTitles;
    final static String PLAN_HASH_VALUE_PREFIX = "Plan hash value:";
    final static String PREDICATE_INFORMATION_PREFIX = "Predicate Information (identified by operation id):";

    /**
     * Each index is the 0-based cell position of that column in the title line, or -1 when the
     * title is absent; -1 never equals the cell counter, so an absent column is never matched.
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

    /**
     * Leading-space count of the Operation cell on the row with Id 1; it is subtracted from each
     * later row's indentation so that row sits at depth 0.
     */
    private int _depthOffset = 0;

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

    /**
     * Decimal multipliers that getLongFromString applies for a trailing K, M or G, so "3M" becomes
     * 3000000 rather than a power of two.
     */
    static final long K_MULTIPLIER = 1000;
    static final long M_MULTIPLIER = 1000000;
    static final long G_MULTIPLIER = 1000000000;

    /**
     * All parse flags start cleared and the break count starts at zero, so a new plan waits for
     * the hash value line before it captures anything.
     */
    public RowSourcePlan(RowSourcePlanType planType) {
        _allLines = new ArrayList<String>();
        _allPlanStepLines = new ArrayList<String>();
        _complete = false;
        _foundPlanHashValuePrefix = false;
        _inFullPlanSteps = false;
        _fullPlanStepsComplete = false;
        _numPlanStepBreaksFound = 0;
        _planType = planType;
    }

    public RowSourcePlanType getPlanType() {
        return _planType;
    }

    /**
     * Appends a newline after every line, the last included; with no lines the result is an empty
     * string.
     */
    public String getText() {
        StringBuilder fullText = new StringBuilder();

        for (String line : _allLines) {
            fullText.append(line).append("\n");
        }

        return fullText.toString();
    }

    /**
     * Joins lines the same way as getText but over the captured table lines, so the result begins
     * with the blank line that opened the table.
     */
    public String getPlanStepsText() {
        StringBuilder fullText = new StringBuilder();

        for (String line : _allPlanStepLines) {
            fullText.append(line).append("\n");
        }

        return fullText.toString();
    }

    /**
     * Only records the line for getText; it does not advance any of the plan-step parse state.
     */
    public void addLine(String line) {
        _allLines.add(line);
    }

    /**
     * For example, the lines "Plan hash value: ...", "", "----", "| Id | ...", the rows, and then
     * "" capture everything from the first blank line through the last table line.
     */
    private void processPlanDetails(String line) {
        if (line.indexOf(PLAN_HASH_VALUE_PREFIX) != -1) {
            // The plan steps start after the next blank line
            _foundPlanHashValuePrefix = true;
        }
        // The opening blank line sets _inFullPlanSteps before the check below, so that line is
        // itself passed on and stored; the closing blank line clears the flag first and is
        // dropped.
        if (_foundPlanHashValuePrefix && !_fullPlanStepsComplete && line.trim().length() == 0) {
            if (! _inFullPlanSteps) {
                _inFullPlanSteps = true;
            } else {
                _inFullPlanSteps = false;
                _fullPlanStepsComplete = true;
            }

        }
        if (_inFullPlanSteps) {
            processFullPlanSteps(line);
        }
    }

    /**
     * Every captured line is stored, but only lines whose first character is '-' or '|' affect
     * parsing; any other line is kept as text only.
     */
    private void processFullPlanSteps(String line) {
        _allPlanStepLines.add(line);
        if (line.indexOf('-') == 0) {
            _numPlanStepBreaksFound++;
        } else if (line.indexOf('|') == 0) {
            if (_numPlanStepBreaksFound == 1) {
                // First value is the column titles line
                getPlanStepsColumnTitles(line);
            } else {
                // Cells keep their padding here because the Operation depth and the Id star are
                // read from the raw text.
                List<String> tokens = getUntrimmedTokensFromPlanStepsLine(line);
                processNoncolumnTitlePlanStepLineTokens(tokens);
            }
        }
    }

    /**
     * Walks the cells from left to right, using ctr as the column position, and handles each cell
     * in the branch whose index equals ctr. The title line must already be parsed and the row must
     * have as many cells as there are titles; the assertions check this when enabled. The Id
     * column must come before Operation so that getId is set when the depth offset is decided.
     */
    private void processNoncolumnTitlePlanStepLineTokens(List<String> tokens) {
        assert _planStepsColumnTitles != null;
        assert tokens.size() == _planStepsColumnTitles.length;

        int ctr = 0;
        RowSourcePlanStep rsps = new RowSourcePlanStep();
        for (String token : tokens) {
            if (ctr == _a_rows_plan_step_column_index) {
                rsps.setARowsString(token);
                rsps.setARows(getLongFromString(token));
                ctr++;
            } else if (ctr == _a_time_plan_step_column_index) {
                rsps.setATimeString(token);
                long millis = getTimeInMilliseconds(token);
                rsps.setATime(millis);
                ctr++;
            } else if (ctr == _buffers_plan_step_column_index) {
                rsps.setBuffersString(token);
                rsps.setBuffers(getLongFromString(token));
                ctr++;
            } else if (ctr == _bytes_plan_step_column_index) {
                rsps.setBytesString(token);
                rsps.setBytes(getLongFromString(token));
                ctr++;
            } else if (ctr == _cost_percent_cpu_plan_step_column_index) {
                // Kept untrimmed
                rsps.setCostPercentCPUString(token);
                ctr++;
            } else if (ctr == _cost_plan_step_column_index) {
                rsps.setCostString(token);
                rsps.setCost(getLongFromString(token));
                ctr++;
            } else if (ctr == _e_rows_plan_step_column_index) {
                rsps.setERowsString(token);
                rsps.setERows(getLongFromString(token));
                ctr++;
            } else if (ctr == _id_plan_set_column_index) {
                // A '*' anywhere in the cell flags predicates; substring(1) drops the first
                // character, which is the star when it leads the cell, so "*  3 " gives "  3 " and
                // then 3.
                if (token.indexOf('*') != -1) {
                    token = token.substring(1);
                    rsps.setPredicates(true);
                }
                token = token.trim();
                // Throws NumberFormatException if the remaining text is not a plain integer.
                int id = Integer.parseInt(token);
                rsps.setId(id);
                ctr++;
            } else if (ctr == _name_plan_step_column_index) {
                token = token.trim();
                // A blank Name cell leaves the step's name unset.
                if (token.length() > 0) {
                    rsps.setName(token);
                }
                ctr++;
            } else if (ctr == _one_mem_plan_step_column_index) {
                rsps.setOneMem(token.trim());
                ctr++;
            } else if (ctr == _operation_plan_step_column_index) {
                // Operation line is untrimmed
                // Count leading spaces to determine depth
                int charCtr = 0;
                // Counts leading spaces up to the first non-space. For example, if the Id 1 row
                // has 2 leading spaces the offset becomes 2, and a later row with 4 spaces gets
                // depth 2. A cell holding only spaces never reaches the break, so its depth keeps
                // its default.
                while (charCtr < token.length()) {
                    char c = token.charAt(charCtr);
                    if (c == ' ') {
                        charCtr++;
                    } else {
                        // Special-case first row
                        if (rsps.getId() == 1) {
                            _depthOffset = charCtr;
                        }
                        // Must adjust for depth offset
                        rsps.setDepth(charCtr - _depthOffset);
                        break;
                    }
                }
                token = token.trim();
                rsps.setOperation(token);
                ctr++;
            } else if (ctr == _o_mem_plan_step_column_index) {
                rsps.setOMem(token.trim());
                ctr++;
            } else if (ctr == _o_one_m_plan_step_column_index) {
                rsps.setOOneM(token.trim());
                ctr++;
            } else if (ctr == _p_start_plan_step_column_index) {
                rsps.setPStart(token.trim());
                ctr++;
            } else if (ctr == _p_stop_plan_step_column_index) {
                rsps.setPStop(token.trim());
                ctr++;
            } else if (ctr == _reads_plan_step_column_index) {
                rsps.setReadsString(token);
                rsps.setReads(getLongFromString(token));
                ctr++;
            } else if (ctr == _rows_plan_step_column_index) {
                // An empty Rows cell leaves rowsString unset and numRows at its default of 0.
                token = token.trim();
                if (token.length() > 0) {
                    rsps.setRowsString(token);
                    char lastCharIndex = token.charAt(token.length() - 1);
                    boolean convertNumRows = Character.isLetter(lastCharIndex);
                    if (convertNumRows) {
                        // For now, just get as a string
                        // TODO: Figure out how to compute based on letter
                        token = token.substring(0, token.length() - 1);
                    } else {
                        // Plain digits are parsed directly here; unlike getLongFromString, no
                        // K/M/G expansion is applied.
                        rsps.setNumRows(Long.parseLong(token));
                    }
                }
                ctr++;
            } else if (ctr == _starts_plan_step_column_index) {
                rsps.setStartsString(token);
                rsps.setStarts(getLongFromString(token));
                ctr++;
            } else if (ctr == _time_plan_step_column_index) {
                rsps.setTimeString(token);
                long millis = getTimeInMilliseconds(token);
                rsps.setTime(millis);
                ctr++;
            } else if (ctr == _used_mem_step_column_index) {
                // Used-Mem is kept as raw text only; no numeric value is derived from it.
                rsps.setUsedMemString(token);
                ctr++;
            } else {
                // Reached for a cell whose column title matches none of the known titles; with
                // assertions enabled this fails, otherwise the cell is skipped.
                assert false;
                ctr++;
            }
        }
    }

    /**
     * Converts an hours:minutes:seconds[.fraction] cell to milliseconds by peeling fields off the
     * right end: fraction, then seconds, minutes and hours. All three colon-separated fields are
     * required. For example, "00:01:02.5" gives 500 + 2000 + 60000 + 0 = 62500.
     */
    long getTimeInMilliseconds(String token) {
        // Format: hours:minutes:seconds.fraction, e.g. 00:00:01.23
        token = token.trim();

        // First get milliseconds
        int index = token.lastIndexOf(".");
        // For example, "00:00:03" becomes "00:00:03.0" with the index on the '.', so the fraction
        // parses as 0 and the seconds as 3.
        if (index == -1) {
            // No fractional part means zero milliseconds
            token = token + ".0";
            index = token.length() - 2;
        }
        String millisString = token.substring(index + 1);
        // If we have < 3 digits, we need to pad it
        // "1"  -> "100"  ->  * 100
        // "12" -> "120"  ->  * 10
        // "01" -> "010"  ->  * 10
        // "005"          ->  leave as-is
        int leadingZeros = 0;
        // Leading zeros are counted because Long.parseLong drops them: "05" parses to 5 just as
        // "5" does, and only the zero count shows that it means 50 rather than 500.
        for (int ctr = 0; ctr < millisString.length(); ctr++) {
            char c = millisString.charAt(ctr);
            if (c == '0') {
                leadingZeros++;
            } else {
                break;
            }
        }
        long millis = Long.parseLong(millisString);
        if (leadingZeros == 0) {
            if (millis < 10) {
                millis *= 100;
            } else if (millis < 100) {
                millis *= 10;
            }
        } else if (leadingZeros == 1) {
            if (millis < 10) {
                millis *= 10;
            }
        }

        // Then get seconds
        token = token.substring(0, index);
        // Each step cuts the string at the last colon, so what lies to its right is the next field
        // and what lies to its left is kept for the fields above it.
        index = token.lastIndexOf(':');
        String secondsString = token.substring(index + 1);
        millis += (Long.parseLong(secondsString)) * 1000;

        // Then get minutes
        token = token.substring(0, index);
        index = token.lastIndexOf(':');
        String minutesString = token.substring(index + 1);
        millis += (Long.parseLong(minutesString)) * 1000 * 60;

        // Finally, get hours
        token = token.substring(0, index);
        String hoursString = token;
        millis += (Long.parseLong(hoursString)) * 1000 * 60 * 60;

        return millis;
    }

    /**
     * Parses a counter cell and expands a trailing letter suffix: "12K" gives 12 × 1000 = 12000, "
     * 7 " gives 7, and a blank cell gives 0. A remainder that is not digits throws
     * NumberFormatException.
     */
    long getLongFromString(String token) {
        // Handle the various units that can come after a number
        token = token.trim();
        if (token.length() == 0) {
            return 0;
        }
        char lastChar = token.charAt(token.length() - 1);
        long multiplier = 1;
        if (Character.isLetter(lastChar)) {
            token = token.substring(0, token.length() - 1);
            multiplier = getMultiplier(lastChar);
        }
        // Trims again so that a space between the number and the suffix, as in "12 K", still
        // parses.
        return Long.parseLong(token.trim()) * multiplier;
    }

    /**
     * Only uppercase K, M and G are known; any other letter trips the assertion when assertions
     * are enabled, and otherwise the number is left unscaled.
     */
    private long getMultiplier(char lastChar) {
        if (lastChar == 'K') {
            return K_MULTIPLIER;
        } else if (lastChar == 'M') {
            return M_MULTIPLIER;
        } else if (lastChar == 'G') {
            return G_MULTIPLIER;
        }
        assert false;
        return 1;
    }

    /**
     * Splits the title line into cells, stores the trimmed titles and maps each title to its
     * position, then copies the position of each known title into its index field. If two cells
     * share a title, the later position wins in the map. The index fields are only ever set and
     * never reset to -1, so a second title line leaves matches from the first one in place.
     */
    private void getPlanStepsColumnTitles(String line) {
        Map<String, Integer> titlesByIndexes = new HashMap<String, Integer>();

        List<String> columnTitles = getUntrimmedTokensFromPlanStepsLine(line);
        _planStepsColumnTitles = new String[columnTitles.size()];

        int ctr = 0;
        for (String columnTitle : columnTitles) {
            String trimmedTitle = columnTitle.trim();
            _planStepsColumnTitles[ctr] = trimmedTitle;
            titlesByIndexes.put(trimmedTitle, StaticInt.get(ctr++));
        }

        // Note that there are potentially extra columns in here that we ignore

        // Now, find the indexes of the ones we care about
        Integer index = titlesByIndexes.get(A_ROWS_PLAN_STEP_COLUMN_TITLE);
        // Titles must match exactly after trimming, case included, so "Cost (%CPU)" and "Cost" are
        // separate keys with separate positions.
        if (index != null) {
            _a_rows_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(A_TIME_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _a_time_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(BUFFERS_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _buffers_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(BYTES_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _bytes_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(COST_PERCENT_CPU_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _cost_percent_cpu_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(COST_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _cost_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(E_ROWS_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _e_rows_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(ID_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _id_plan_set_column_index = index;
        }
        index = titlesByIndexes.get(NAME_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _name_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(ONE_MEM_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _one_mem_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(OPERATION_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _operation_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(O_MEM_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _o_mem_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(O_ONE_M_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _o_one_m_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(P_START_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _p_start_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(P_STOP_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _p_stop_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(READS_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _reads_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(ROWS_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _rows_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(STARTS_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _starts_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(TIME_PLAN_STEP_COLUMN_TITLE);
        if (index != null) {
            _time_plan_step_column_index = index;
        }
        index = titlesByIndexes.get(USED_MEM_STEP_COLUMN_TITLE);
        if (index != null) {
            _used_mem_step_column_index = index;
        }
    }

    /**
     * Splits a piped line into the text between consecutive '|' characters and keeps the padding.
     * The line must start with '|' and end with '|' as its last character. For example, "| 0 |
     * SELECT |" yields " 0 " and " SELECT ". Without a later '|', indexOf returns -1 and substring
     * throws.
     */
    private List<String> getUntrimmedTokensFromPlanStepsLine(String line) {
        List<String> tokens = new ArrayList<String>();

        // Skip the leading divider
        int startIndex = 1;
        boolean done = false;
        String substring = line.substring(startIndex);

        while (! done) {
            int dividerIndex = substring.indexOf('|');
            String token = substring.substring(0, dividerIndex);
            tokens.add(token);
            // Stops when the divider found is the final character; otherwise the search continues
            // just after it.
            if (dividerIndex == substring.length() - 1) {
                done = true;
            } else {
                startIndex = dividerIndex + 1;
                substring = substring.substring(startIndex);
            }
        }
        return tokens;
    }

    public void complete() {
        _complete = true;
    }

    public boolean hasParsedPlan() {
        return false;
    }
}
