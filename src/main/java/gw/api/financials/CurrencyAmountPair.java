/*
 * An immutable pair made of a required primary CurrencyAmount and an optional secondary one. The
 * amount and currency come from the primary. Equality and hash code cover both parts, and two
 * missing secondaries count as equal. Ordering compares the primaries when their currencies match
 * and otherwise falls back to the secondaries.
 */
package gw.api.financials;

import com.google.common.base.Preconditions;
import com.elnovio.pl.domain.currency.CurrencyAmountUtil;
import com.elnovio.pl.system.util.CurrencyUtilInternal;

import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * Holder for two coupled amounts of money in different currencies.
 */
public class CurrencyAmountPair implements IPairedMoney, Comparable<CurrencyAmountPair> {
  private final CurrencyAmount _primary;
  private final CurrencyAmount _secondary;

  public CurrencyAmountPair(CurrencyAmount primary, CurrencyAmount secondary) {
    Preconditions.checkNotNull(primary);
    _primary = primary;
    _secondary = secondary;
  }

  /**
   * Converts through CurrencyUtilInternal without passing an exchange rate. Gives null when there
   * is no secondary amount.
   */
  @Override
  public BigDecimal calcSecondaryAmount(BigDecimal value) {
    return (_secondary == null) ? null :
      CurrencyAmountUtil.getAmountOrNull(CurrencyUtilInternal.convertAmount(value, _primary.getCurrency(), _secondary.getCurrency()));
  }

  public CurrencyAmount getPrimaryAmount() {
    return _primary;
  }

  @Override
  public CurrencyAmount getSecondaryMoneyComponent() {
    return _secondary;
  }

  @Override
  public BigDecimal getAmount() {
    return _primary.getAmount();
  }

  @Override
  public Currency getCurrency() {
    return _primary.getCurrency();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CurrencyAmountPair that = (CurrencyAmountPair) o;

    if (!_primary.equals(that._primary)) return false;
    if (_secondary != null ? !_secondary.equals(that._secondary) : that._secondary != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = _primary.hashCode();
    result = 31 * result + (_secondary != null ? _secondary.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return _primary + " (" + _secondary + ")";
  }

  /**
   * For example, comparing USD/EUR with GBP/EUR compares the two EUR amounts. Comparing USD with
   * GBP when either secondary is missing throws IllegalArgumentException, so sorting a mix of such
   * pairs can fail.
   */
  @Override
  public int compareTo(CurrencyAmountPair o) {
    final int cmp;
    if (comparable(_primary, o._primary)) {
      cmp = _primary.compareTo(o._primary);
    } else if (comparable(_secondary, o._secondary)) {
      cmp = _secondary.compareTo(o._secondary);
    } else {
      throw new IllegalArgumentException("Can't compare currency amount pairs. No matching currencies between " + this + " and " + o);
    }
    return cmp;
  }

  /**
   * Returns false when either side is null, which is how a missing secondary is skipped.
   */
  private boolean comparable(CurrencyAmount amount1, CurrencyAmount amount2) {
    return amount1 != null && amount2 != null && CurrencyUtilInternal.areCurrenciesEqual(amount1.getCurrency(), amount2.getCurrency());
  }
}
