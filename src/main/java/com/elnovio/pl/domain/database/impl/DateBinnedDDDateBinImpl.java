package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateBinnedDDDateBinStub;

/**
 * Builds the display label for one date bin from its day offsets.
 */
public class DateBinnedDDDateBinImpl extends DateBinnedDDDateBinStub implements DateBinnedDDDateBinInternal {

  public String getColumnName() {
    // Positive days lie in the past, negative days in the future;
    // an end of Integer.MIN_VALUE marks an open-ended future bin.
    int ed = getEndDays();
    int sd = getStartDays();
    if (ed > 0) {
      if (sd == 0) {
        return "Last " + ed + " days";
      }
      return "Last " + sd + " to " + ed + " days";
    }
    else if (ed != Integer.MIN_VALUE) {
      // Negating the offsets turns them into positive counts: start -7 and end -30 give "Coming 7
      // to 30 days".
      return "Coming " + (-sd) + " to " + (-ed) + " days";
    }
    else {
      return "Greater than " + (-sd) + " in the future";
    }
  }
}
