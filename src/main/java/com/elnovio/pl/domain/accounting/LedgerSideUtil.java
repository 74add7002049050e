/*
 * Swaps a ledger side between credit and debit.
 */
package com.elnovio.pl.domain.accounting;

import gw.pl.accounting.typekey.LedgerSide;

public class LedgerSideUtil {
  private LedgerSideUtil() {
  }

  public static LedgerSide flip(LedgerSide ledgerSide) {
    // Any value other than credit maps to credit. A null argument throws NullPointerException.
    return ledgerSide.equals(LedgerSide.TC_CREDIT.get()) ? LedgerSide.TC_DEBIT.get() : LedgerSide.TC_CREDIT.get();
  }
}
