package gw.api.financials;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;
import com.elnovio.pl.system.util.CurrencyUtilInternal;

import gw.api.util.CurrencyUtil;
import gw.lang.IDimension;
import gw.lang.PublishInGosu;
import gw.lang.reflect.interval.ISequenceable;
import gw.pl.currency.typekey.Currency;
import gw.pl.util.webservices.GWRemotable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Comparator;

/**
 * Represents a monetary amount together with its currency. Amount and currency can each be set only once, so an
 * initialized instance does not change.
 */
@PublishInGosu
public final class CurrencyAmount implements IMoney, GWRemotable, IDimension<CurrencyAmount, BigDecimal>, Comparable<CurrencyAmount>,
    ISequenceable<CurrencyAmount, BigDecimal, gw.pl.currency.typekey.Currency>
{
  private static final char SEPARATOR = ' ';
  private BigDecimal _amount;
  private Currency _currency;
  private boolean _currencySet;

  /**
   * Float and Double are not natural building blocks and in either case can produce results that may not match the
   * parameters in ways that may not be expected without a very good understanding of binary values and how they're
   * represented as bits in memory. While it may `print' as equal if the toString() of both are side by side, usually by
   * BigDecimal producing an exact value (formatting aside) and the Float/Double producing a value with some sort of
   * rounding against decimal scale that may not match, after two round trips they won't compare as equal. And
   * alternately, they may initially not be equal in many cases.
   * <p/>
   * For the above reasons this constructor is limited to BigInteger and long. There is a constructor that allows a
   * simple expression to be parsed and another constructor for more complicated expressions of BigInteger.
   */
  public CurrencyAmount(BigInteger val, Currency currency) {
    this(new BigDecimal(val), currency);
  }

  /**
   * Float and Double are not natural building blocks and in either case can produce results that may not match the
   * parameters in ways that may not be expected without a very good understanding of binary values and how they're
   * represented as bits in memory. While it may `print' as equal if the toString() of both are side by side, usually by
   * BigDecimal producing an exact value (formatting aside) and the Float/Double producing a value with some sort of
   * rounding against decimal scale that may not match, after two round trips they won't compare as equal. And
   * alternately, they may initially not be equal in many cases.
   * <p/>
   * For the above reasons this constructor is limited to BigInteger and long. There is a constructor that allows a
   * simple expression to be parsed and another constructor for more complicated expressions of BigInteger.
   */
  public CurrencyAmount(BigInteger unscaledVal, int scale, Currency currency) {
    this(new BigDecimal(unscaledVal, scale), currency);
  }

  /**
   * Float and Double are not natural building blocks and in either case can produce results that may not match the
   * parameters in ways that may not be expected without a very good understanding of binary values and how they're
   * represented as bits in memory. While it may `print' as equal if the toString() of both are side by side, usually by
   * BigDecimal producing an exact value (formatting aside) and the Float/Double producing a value with some sort of
   * rounding against decimal scale that may not match, after two round trips they won't compare as equal. And
   * alternately, they may initially not be equal in many cases.
   * <p/>
   * For the above reasons this constructor is limited to BigInteger and long. There is a constructor that allows a
   * simple expression to be parsed and another constructor for more complicated expressions of BigInteger.
   */
  public CurrencyAmount(long val, Currency currency) {
    this(BigDecimal.valueOf(val), currency);
  }

  /**
   * Converts the value through its decimal string form, see {@link Double#toString(double)}.
   */
  public CurrencyAmount(double val, Currency currency) {
    // Double.toString gives the shortest decimal that reads back as the same double, so 0.1 gives
    // 0.1 with scale 1. NaN and infinity make BigDecimal throw NumberFormatException.
    this(Double.toString(val), currency);
  }

  /**
   * Converts the value through its decimal string form, see {@link Float#toString(float)}.
   */
  public CurrencyAmount(float val, Currency currency) {
    // Float.toString uses the shortest float form, so 0.1f gives 0.1 rather than the wider double
    // expansion.
    this(Float.toString(val), currency);
  }

  /**
   * Creates an uninitialized instance; amount and currency must be set before the instance is used.
   */
  public CurrencyAmount() {
  }

  /**
   * Parse a string into a CurrencyAmount instance. The string's format must follow the scheme of
   * {@code <Integer>[.<Scale>] <Currency>}. That is, the amount portion of the string followed by a space separator
   * followed by the currency code. Without a separator the currency is null. If you can't guarantee that the string
   * will always follow this scheme, then use the alternate constructor {@link #CurrencyAmount(String, Currency)}.
   *
   * @param s the string to parse
   */
  public CurrencyAmount(final String s) {
    // Both parts scan for the first space; "12.50 USD" gives 12.50 and the currency whose code is
    // USD. A null string throws NullPointerException, and an unknown code throws
    // IllegalArgumentException.
    this(extractDecimal(s), extractCurrency(s));
  }

  /**
   * This constructor validates the input parameters. Once construction is complete and presuming no exceptions, the
   * constructed instances will be in a valid state.
   * 
   * @param amt
   *          the amount of currency
   * @param curr
   *          the currency type
   */
  public CurrencyAmount(BigDecimal amt, Currency curr) {
    // The amount is checked before setCurrency so a null amount fails before the instance is half
    // set; the currency may be null.
    Preconditions.checkNotNull(amt);
    // Currency is set first; setCurrency marks it set even when null, which getCurrency needs to
    // report the instance as initialized.
    setCurrency(curr);
    setAmount(amt);
  }

  /**
   * This constructor converts the input Number to a BigDecimal and leaves the currency null.
   * 
   * @param n
   *          the money amount
   */
  public CurrencyAmount(Number n) {
    // Goes through toString for non-BigDecimal numbers, so a Double such as 0.1 becomes exactly
    // 0.1 rather than its binary expansion. The currency is always null here.
    this((n instanceof BigDecimal) ? (BigDecimal) n : new BigDecimal(n.toString()), null);
  }

  /**
   * Parse a string into a CurrencyAmount instance. The string's format must follow the scheme of
   * {@code <Integer>[.<Scale>]}. That is, the amount portion of the string as described in the constructor.
   *
   * @param val
   *          the value in string form to parse into an amount
   * @param currency
   *          the currency type
   */
  public CurrencyAmount(String val, Currency currency) {
    this(new BigDecimal(val), currency);
  }

  public BigDecimal getAmount() {
    // A null amount only occurs on an instance made by the no-argument constructor and not yet
    // set.
    Preconditions.checkState(_amount != null, "CurrencyAmount is uninitialized");
    return _amount;
  }

  /**
   * Sets the amount; allowed only once.
   */
  void setAmount(BigDecimal amount) {
    // Setting only once is what keeps an initialized instance from changing.
    Preconditions.checkState(_amount == null, "Cannot set amount. CurrencyAmount is already initialized.");
    Preconditions.checkArgument(amount != null, "Amount cannot be null.");
    _amount = amount;
  }

  /**
   * Returns the currency that this {@link IMoney} implementor represents
   * @return the currency type
   */
  public Currency getCurrency() {
    // Tracked with a separate flag because null is a legal currency, so _currency == null cannot
    // tell unset from set to null.
    Preconditions.checkState(_currencySet, "CurrencyAmount is uninitialized");
    return _currency;
  }

  /**
   * Sets the currency; allowed only once.
   */
  void setCurrency(Currency currency) {
    // The flag rather than a null test blocks a second call even when the first set the currency
    // to null.
    Preconditions.checkState(!_currencySet, "Cannot set currency. CurrencyAmount is already initialized");
    _currency = currency;
    _currencySet = true;
  }

  public CurrencyAmount nextInSequence(BigDecimal dimension, Currency typekey) {
    // A typekey is compared by identity. Passing a currency other than this one is rejected; null
    // means use this currency.
    Preconditions.checkArgument(typekey == null || getCurrency() == typekey);

    // A null step defaults to one whole unit of the amount, not one minor unit of the currency.
    dimension = (dimension != null) ? dimension : BigDecimal.ONE;
    // getStrict needs a non-null currency and rescales without rounding, so a step finer than the
    // currency scale throws ArithmeticException.
    return CurrencyAmount.getStrict(getAmount().add(dimension), getCurrency());
  }

  public CurrencyAmount nextNthInSequence(BigDecimal dimension, Currency typekey, int iIndex) {
    Preconditions.checkArgument(typekey == null || getCurrency() == typekey);

    dimension = (dimension != null) ? dimension : BigDecimal.ONE;
    // For example an amount of 10.00 with step 0.25 and index 3 gives 10.75.
    return CurrencyAmount.getStrict(getAmount().add(dimension.multiply(BigDecimal.valueOf(iIndex))), getCurrency());
  }

  public CurrencyAmount previousInSequence(BigDecimal dimension, Currency typekey) {
    Preconditions.checkArgument(typekey == null || getCurrency() == typekey);

    dimension = (dimension != null) ? dimension : BigDecimal.ONE;
    return CurrencyAmount.getStrict(getAmount().subtract(dimension), getCurrency());
  }

  public CurrencyAmount previousNthInSequence(BigDecimal dimension, Currency typekey, int iIndex) {
    Preconditions.checkArgument(typekey == null || getCurrency() == typekey);

    dimension = (dimension != null) ? dimension : BigDecimal.ONE;
    // For example an amount of 10.00 with step 0.25 and index 3 gives 9.25.
    return CurrencyAmount.getStrict(getAmount().subtract(dimension.multiply(BigDecimal.valueOf(iIndex))), getCurrency());
  }

  /**
   * Returns the number type used by this dimension.
   *
   * @return {@link BigDecimal}.
   */
  public Class<BigDecimal> numberType() {
    return BigDecimal.class;
  }

  /**
   * Conversion routine to convert this {@link CurrencyAmount} to a {@link Number}, or rather the type {@link
   * BigDecimal}.
   *
   * @return the {@link BigDecimal} representation of this {@link CurrencyAmount}.
   */
  public BigDecimal toNumber() {
    return getAmount();
  }

  /**
   * Conversion method to convert from a {@link BigDecimal} to a {@link CurrencyAmount} in this instance's currency.
   *
   * @param units the value to convert from.
   *
   * @return a new {@link CurrencyAmount} with the value of the specified units.
   */
  public CurrencyAmount fromNumber(BigDecimal units) {
    return new CurrencyAmount(units, getCurrency());
  }

  /**
   * Returns a new instance equal to the sum of this amount and the argument. The currencies must be equal. The new
   * currency is this currency if not null, otherwise that of the argument.
   * 
   * @param that
   *          the amount and currency to add to the current instance
   * @return a new instance with the sum
   * @throws IllegalArgumentException
   *           if the currencies are not equal
   */
  public CurrencyAmount add(CurrencyAmount that) {
    // internalAdd throws IllegalArgumentException on unequal currencies. Unlike addStrict, a null
    // currency on one side does not pass; both sides must count as equal to areCurrenciesEqual.
    return new CurrencyAmount(internalAdd(that), newCurrency(getCurrency(), that));
  }

  /**
   * Returns a new instance equal to the sum of this amount and the argument, rounded according to the given context.
   * The currencies must be equal. The new currency is this currency if not null, otherwise that of the argument.
   * 
   * @param that
   *          the monetary amount in the same currency as this
   * @return a new CurrencyAmount instance with this instance's amount plus the amount given as the argument
   * @throws IllegalArgumentException
   *           if the currencies are not equal
   */
  public CurrencyAmount add(CurrencyAmount that, MathContext mc) {
    // The check comes before the arithmetic so a currency mismatch throws before any amount is
    // read.
    checkCurrenciesEqual(getCurrency(), that);
    return new CurrencyAmount(getAmount().add(that.getAmount(), mc), newCurrency(getCurrency(), that));
  }

  /**
   * Create a new CurrencyAmount that equals the sum of this objects amount and the that argument, which is taken to
   * be in the same currency as this CurrencyAmount.
   * 
   * @param that
   *          the amount to add to the current instance
   * @return this amount plus that amount as a new instance
   * @throws IllegalArgumentException
   *           if the amounts and currency form an illegal combination
   */
  public CurrencyAmount addAsSameCurrency(BigDecimal that) {
    // Passing this currency for both sides means the call only rejects a nonzero amount with a
    // null currency; the result is always this currency.
    Currency resultCurrency = determineCurrencyFromAllowedCombination(getAmount(),
      getCurrency(), that, getCurrency());
    return new CurrencyAmount(getAmount().add(that), resultCurrency);
  }

  /**
   * Create a new CurrencyAmount that equals the sum of this objects amount and the that argument, which is taken to
   * be in the same currency as this CurrencyAmount.
   *
   * @param that
   *          the amount to add to the current instance
   * @return this amount plus that amount as a new instance
   * @throws IllegalArgumentException
   *           if the amounts and currency form an illegal combination
   */
  public CurrencyAmount addAsSameCurrency(BigDecimal that, MathContext mc) {
    Currency resultCurrency = determineCurrencyFromAllowedCombination(getAmount(),
      getCurrency(), that, getCurrency());
    return new CurrencyAmount(getAmount().add(that, mc), resultCurrency);
  }

  /**
   * Returns a new instance equal to this amount minus the argument. The currencies must be equal. The new currency is
   * this currency if not null, otherwise that of the argument.
   * 
   * @param that
   *          the amount to subtract from the current instance
   * @return a new instance with the difference
   * @throws IllegalArgumentException
   *           if the currencies are not equal
   */
  public CurrencyAmount subtract(CurrencyAmount that) {
    return new CurrencyAmount(internalSubtract(that), newCurrency(getCurrency(), that));
  }

  /**
   * Returns a new instance equal to this amount minus the argument, rounded according to the given context. The
   * currencies must be equal.
   * 
   * @param that
   *          the amount to subtract from the current instance
   * @return a new instance with the difference
   * @throws IllegalArgumentException
   *           if the currencies are not equal
   */
  public CurrencyAmount subtract(CurrencyAmount that, MathContext mc) {
    checkCurrenciesEqual(getCurrency(), that);
    return new CurrencyAmount(getAmount().subtract(that.getAmount(), mc), newCurrency(getCurrency(), that));
  }

  /**
   * Create a new CurrencyAmount that equals the difference between (minus) this objects amount and the that argument,
   * which is taken to be in the same currency as this CurrencyAmount.
   * 
   * @param that
   *          the amount to subtract from the current instance
   * @return this amount minus that amount as a new instance
   * @throws IllegalArgumentException
   *           if the amounts and currency form an illegal combination
   */
  public CurrencyAmount subtractAsSameCurrency(BigDecimal that) {
    Currency resultCurrency = determineCurrencyFromAllowedCombination(getAmount(),
        getCurrency(), that, getCurrency());
    return new CurrencyAmount(getAmount().subtract(that), resultCurrency);
  }

  /**
   * Create a new CurrencyAmount that equals the difference between (minus) this objects amount and the that argument,
   * which is taken to be in the same currency as this CurrencyAmount.
   *
   * @param that
   *          the amount to subtract from the current instance
   * @return this amount minus that amount as a new instance
   * @throws IllegalArgumentException
   *           if the amounts and currency form an illegal combination
   */
  public CurrencyAmount subtractAsSameCurrency(BigDecimal that, MathContext mc) {
    Currency resultCurrency = determineCurrencyFromAllowedCombination(getAmount(),
      getCurrency(), that, getCurrency());
    return new CurrencyAmount(getAmount().subtract(that, mc), resultCurrency);
  }

  public CurrencyAmount multiply(BigDecimal multiplicand) {
    return new CurrencyAmount(getAmount().multiply(multiplicand), getCurrency());
  }

  /**
   * Create a new CurrencyAmount that equals the product of this objects amount and the multiplicand argument.
   * 
   * @param multiplicand
   *          the value to multiply against this instances' amount
   * @return this amount times the multiplicand as a new instance, rounded according to the given context
   */
  public CurrencyAmount multiply(BigDecimal multiplicand, MathContext mc) {
    return new CurrencyAmount(getAmount().multiply(multiplicand, mc), getCurrency());
  }

  public CurrencyAmount divide(BigDecimal divisor) {
    // Rounds to the storage scale of this currency with the configured rounding mode, so 10.00
    // divided by 3 at scale 2 gives 3.33 under HALF_UP.
    return new CurrencyAmount(getAmount().divide(divisor, getScale(), CurrencyUtil.getRoundingMode()), getCurrency());
  }

  /**
   * Divides this objects amount by the argument's amount. The result is rounded to the scale of this currency using
   * the globally configured rounding mode.
   * 
   * @param divisor
   *          the value to divide against this instance, in the same currency.
   * @return the quotient of the two amounts
   */
  public BigDecimal divide(CurrencyAmount divisor) {
    return internalDivide(divisor);
  }

  /**
   * Create a new CurrencyAmount that equals this objects amount divided by the argument, rounded according to the
   * given context. The return value will be constructed using the current currency.
   *
   * @param divisor
   *          the value to divide against this instance.
   * @return a new instance with this instance's currency and the quotient
   */
  public CurrencyAmount divide(BigDecimal divisor, MathContext mc) {
    // BigDecimal.divide with a MathContext rounds to its precision, not to the currency scale;
    // with MathContext.UNLIMITED a non-terminating result such as 1/3 throws ArithmeticException.
    return new CurrencyAmount(getAmount().divide(divisor, mc), getCurrency());
  }

  /**
   * Divides this objects amount by the argument's amount, rounded according to the given context. The currencies must
   * be equal.
   *
   * @param divisor
   *          the value to divide against this instance.
   * @return the quotient of the two amounts
   */
  public BigDecimal divide(CurrencyAmount divisor, MathContext mc) {
    checkCurrenciesEqual(getCurrency(), divisor);
    return getAmount().divide(divisor.getAmount(), mc);
  }

  /**
   * @see CurrencyAmount#divide(java.math.BigDecimal)
   */
  public CurrencyAmount divide(BigDecimal divisor, RoundingMode roundingMode) {
    // Keeps the scale of this amount rather than the currency scale.
    return new CurrencyAmount(getAmount().divide(divisor, roundingMode), getCurrency());
  }

  /**
   * @see CurrencyAmount#divide(CurrencyAmount)
   */
  public BigDecimal divide(CurrencyAmount divisor, RoundingMode roundingMode) {
    checkCurrenciesEqual(getCurrency(), divisor);
    return getAmount().divide(divisor.getAmount(), roundingMode);
  }

  /**
   * @see CurrencyAmount#divide(java.math.BigDecimal)
   */
  public CurrencyAmount divide(BigDecimal divisor, int scale, RoundingMode roundingMode) {
    return new CurrencyAmount(getAmount().divide(divisor, scale, roundingMode), getCurrency());
  }

  /**
   * @see CurrencyAmount#divide(CurrencyAmount, RoundingMode)
   */
  public BigDecimal divide(CurrencyAmount divisor, int scale, RoundingMode roundingMode) {
    checkCurrenciesEqual(getCurrency(), divisor);
    return getAmount().divide(divisor.getAmount(), scale, roundingMode);
  }


  /**
   * Return an array of 2 CurrencyAmount objects. First element is the quotient, the second is the remainder.
   */
  public CurrencyAmount[] divideAndRemainder(BigDecimal divisor) {
    // Quotient and remainder both take this currency; a zero divisor throws ArithmeticException.
    BigDecimal[] dNr = getAmount().divideAndRemainder(divisor);
    CurrencyAmount retVal[] = {new CurrencyAmount(dNr[0], getCurrency()), new CurrencyAmount(dNr[1], getCurrency())};
    return retVal;
  }

  /**
   * Return an array of 2 CurrencyAmount objects. First element is the quotient, the second is the remainder.
   */
  public CurrencyAmount[] divideAndRemainder(BigDecimal divisor, MathContext mc) {
    BigDecimal[] dNr = getAmount().divideAndRemainder(divisor, mc);
    CurrencyAmount retVal[] = {new CurrencyAmount(dNr[0], getCurrency()), new CurrencyAmount(dNr[1], getCurrency())};
    return retVal;
  }

  /**
   * Returns the integer part of the division. Note that you give it a divisor, it returns a CurrencyAmount
   */
  public CurrencyAmount divideToIntegralValue(BigDecimal divisor) {
    return new CurrencyAmount(getAmount().divideToIntegralValue(divisor), getCurrency());
  }

  /**
   * Returns the integer part of the division. Note that you give it a divisor, it returns a CurrencyAmount
   */
  public CurrencyAmount divideToIntegralValue(BigDecimal divisor, MathContext mc) {
    return new CurrencyAmount(getAmount().divideToIntegralValue(divisor, mc), getCurrency());
  }

  private BigDecimal divideWithDefaultMatchContext(BigDecimal divisor) {
    return getAmount().divide(divisor, MathContext.DECIMAL128);
  }

  /**
   * @return a new instance with the absolute value of this instances amount
   */
  public CurrencyAmount abs()
  {
    return new CurrencyAmount(getAmount().abs(), getCurrency());
  }

  public CurrencyAmount abs(MathContext mc)
  {
    return new CurrencyAmount(getAmount().abs(mc), getCurrency());
  }

  /**
   * Rounds the amount according to the given MathContext.
   */
  public CurrencyAmount round(MathContext mc) {
    return new CurrencyAmount(getAmount().round(mc), getCurrency());
  }

  /**
   * Sets the scale using {@link RoundingMode#UNNECESSARY}, so it fails if rounding would be required.
   * @return a new instance if the newScale is different than that of the current scale; otherwise returns this
   */
  public CurrencyAmount setScale(int newScale) {
    // RoundingMode.UNNECESSARY throws ArithmeticException if digits would be lost, so 1.25 at
    // scale 1 throws while 1.20 gives 1.2.
    return setScale(newScale, RoundingMode.UNNECESSARY);
  }

  /**
   * To "round" the pennies off of a dollar amount you provide a newScale of 0. effectively removing everything to the right of the radix.
   */
  public CurrencyAmount setScale(int newScale, RoundingMode roundingMode) {
    CurrencyAmount retVal = this;
    BigDecimal maybeNewAmount = getAmount().setScale(newScale, roundingMode);
    // Identity test on purpose: BigDecimal.setScale returns the same object when the scale is
    // unchanged, so this instance is returned then and a copy is made only when the scale
    // differed.
    if (maybeNewAmount != getAmount()) {
      retVal = new CurrencyAmount(maybeNewAmount, getCurrency());
    }
    return retVal;
  }

  public CurrencyAmount movePointLeft(int n) {
    return new CurrencyAmount(getAmount().movePointLeft(n), getCurrency());
  }

  public CurrencyAmount movePointRight(int n) {
    return new CurrencyAmount(getAmount().movePointRight(n), getCurrency());
  }


  public CurrencyAmount scaleByPowerOfTen(int n) {
    return new CurrencyAmount(getAmount().scaleByPowerOfTen(n), getCurrency());
  }

  /**
   * Return a new instance of CurrencyAmount with the same value but with stripped trailing zeros. The result may no
   * longer be equal (by {@link #equals(Object)}) to an amount of the same value stored at a different scale.
   */
  public CurrencyAmount stripTrailingZeros() {
    return new CurrencyAmount(getAmount().stripTrailingZeros(), getCurrency());
  }

  public CurrencyAmount max(CurrencyAmount that) {
    CurrencyAmount retVal = this;
    // Called only for its check; it throws IllegalArgumentException when the currencies cannot be
    // combined, and its result is not used.
    determineCurrencyFromAllowedCombination(this, that);
    BigDecimal which = getAmount().max(that.getAmount());
    // Identity test on purpose: BigDecimal.max returns this amount when the two compare equal, so
    // on a tie this instance is returned and the argument only when it is strictly greater.
    if (which != getAmount()) {
      retVal = that;
    }
    return retVal;
  }

  public CurrencyAmount min(CurrencyAmount that) {
    CurrencyAmount retVal = this;
    // Called only for its check; it throws IllegalArgumentException when the currencies cannot be
    // combined, and its result is not used.
    determineCurrencyFromAllowedCombination(this, that);
    BigDecimal which = getAmount().min(that.getAmount());
    // Identity test on purpose: BigDecimal.min returns this amount when the two compare equal, so
    // on a tie this instance is returned and the argument only when it is strictly smaller.
    if (which != getAmount()) {
      retVal = that;
    }
    return retVal;
  }

  public CurrencyAmount negate() {
    return new CurrencyAmount(getAmount().negate(), getCurrency());
  }

  public CurrencyAmount negate(MathContext mc) {
    return new CurrencyAmount(getAmount().negate(mc), getCurrency());
  }

  public CurrencyAmount plus() {
    return new CurrencyAmount(getAmount().plus(), getCurrency());
  }

  public CurrencyAmount plus(MathContext mc) {
    return new CurrencyAmount(getAmount().plus(mc), getCurrency());
  }

  public int precision() {
    return getAmount().precision();
  }

  public CurrencyAmount remainder(BigDecimal divisor) {
    return new CurrencyAmount(getAmount().remainder(divisor), getCurrency());
  }

  public CurrencyAmount remainder(BigDecimal divisor, MathContext mc) {
    return new CurrencyAmount(getAmount().remainder(divisor, mc), getCurrency());
  }

  public int signum() {
    return getAmount().signum();
  }

  public int compareTo(CurrencyAmount that) {
    // A null currency on either side passes; only two different non-null currencies are rejected.
    checkCurrenciesEqualIfNonNull(that);
    // Compares by value, so 1.0 and 1.00 compare as 0 even though equals treats them as different.
    return getAmount().compareTo(that.getAmount());

  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CurrencyAmount that = (CurrencyAmount) o;
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) return false;
    // BigDecimal.equals includes scale, so 1.0 USD does not equal 1.00 USD; this matches hashCode
    // but not compareTo.
    if (!getAmount().equals(that.getAmount())) return false;
    return true;
  }

  public int hashCode() {
    // Depends on the scale for the same reason equals does, keeping the two consistent.
    int result = getAmount().hashCode();
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    return result;
  }

  public String toString() {
    // This is the form the String constructor parses back: the amount, one space, then the
    // currency code.
    return getCurrency() == null
        ? getAmount().toString()
        : getAmount().toString() + SEPARATOR + getCurrency().getCode();
  }

  /**
   * Determines the currency to use when combining two amounts.
   * 
   * @param lhs
   *          the amount and currency to be used in the determination
   * @param rhs
   *          the other amount currency combination
   * @return a single currency that is one of the two arguments
   * @throws IllegalArgumentException
   *          if the amounts and currencies form an illegal combination
   */
  static Currency determineCurrencyFromAllowedCombination(CurrencyAmount lhs, CurrencyAmount rhs) {
    return determineCurrencyFromAllowedCombination(
      lhs.getAmount(), lhs.getCurrency(), rhs.getAmount(), rhs.getCurrency());
  }

  /**
   * Determines the currency to use when combining two amounts. Equal currencies are always allowed; otherwise a zero
   * amount may have a null currency.
   * 
   * @param lhsAmount
   *          the amount used in the determination
   * @param lhsCurrency
   *          the currency used in the determination
   * @param rhsAmount
   *          the amount used in the determination
   * @param rhsCurrency
   *          the currency used in the determination
   * @return a single currency that is one of the two arguments
   * @throws IllegalArgumentException
   *          if the amounts and currencies form an illegal combination
   */
  static Currency determineCurrencyFromAllowedCombination(BigDecimal lhsAmount, Currency lhsCurrency,
      BigDecimal rhsAmount, Currency rhsCurrency) {
    boolean assigned = false;
    Currency retVal = null;

    // Equal non-null currencies always combine, whatever the amounts; every other path needs at
    // least one amount of zero.
    if (lhsCurrency != null && lhsCurrency.equals(rhsCurrency)) {
      assigned = true;
      retVal = lhsCurrency;
    } else if (lhsAmount.signum() == 0) {
      if (lhsCurrency == null) {
        // Both zero: the rhs currency wins even when it is null, so 0 + 0 with null currencies
        // gives null. For example 0 (null) with 5 (null) throws, since a nonzero amount must carry
        // a currency.
        if (rhsAmount.signum() == 0) {
          assigned = true;
          retVal = rhsCurrency;
        } else if (rhsCurrency != null) {
          assigned = true;
          retVal = rhsCurrency;
        }
      }
    } else if (rhsAmount.signum() == 0) {
      if (rhsCurrency == null) {
        assigned = true;
        retVal = lhsCurrency;
      } else if (lhsCurrency.equals(rhsCurrency)) {
        assigned = true;
        retVal = lhsCurrency;
      }
    } else if (lhsCurrency.equals(rhsCurrency)) {
      assigned = true;
      retVal = lhsCurrency;
    }

    // Every accepted combination sets assigned; a null result is allowed, so retVal alone cannot
    // mark failure.
    if (!assigned) {
      String msg = String.format("Illegal combination of elements given to CurrencyAmount "
        + "(lhs amount = %s)(lhs currency=%s) (rhs amount=%s)(rhs currency=%s)", lhsAmount, lhsCurrency, rhsAmount,
        rhsCurrency);
      throw new IllegalArgumentException(msg);

    }

    return retVal;
  }

  /**
   * If the argument is null then null is returned. If the argument is of this type then it is returned. If neither of
   * these apply then a new instance of this type is returned by copying amount and currency.
   * 
   * @param money
   *          the base amount to return as an explicit instance
   * @return a CurrencyAmount that represents the money argument
   */
  public static CurrencyAmount valueOf(IMoney money) {
    CurrencyAmount result;
    // A null IMoney or a null amount both give null rather than throwing.
    if (money == null) {
      result = null;
    } else if (money instanceof CurrencyAmount) {
      // The same instance is returned and not copied; that is sound only because an initialized
      // instance cannot change.
      result = (CurrencyAmount) money;
    } else {
      BigDecimal amount = money.getAmount();
      if (amount == null) {
        result = null;
      } else {
        result = new CurrencyAmount(amount, money.getCurrency());
      }
    }
    return result;
  }

  /**
   * Adjust this amount to the storage scale of its currency, rounding when necessary.
   * 
   * @param roundingMode
   *          the method to use in order to round the amount currently captured by this instance.
   * @return a new CurrencyAmount with the amount set to the scale of its currency
   */
  public CurrencyAmount fix(RoundingMode roundingMode) {
    Preconditions.checkNotNull(roundingMode);
    // getStrict requires a non-null currency, so fixing an amount that has no currency throws
    // NullPointerException.
    return CurrencyAmount.getStrict(
        getAmount().setScale(getScale(), roundingMode), getCurrency());
  }

  /**
   * Convert this instance to an equivalent monetary amount in another currency using the market exchange rate. For
   * currencies that are already equivalent then no explicit conversion will be performed and this instance will be
   * returned. Otherwise an amount is returned for the given currency.
   * 
   * @param currency
   *          the currency for the new instance
   * @param roundingMode
   *          the rounding method to use when necessary (this amount has precision to a more finite level than the
   *          destination currency)
   * @return this instance's monetary amount, scaled and rounded when necessary, where its current currency is different
   *         than the argument. If the arguments are the same then 'this' is returned.
   */
  public CurrencyAmount convert(Currency currency, RoundingMode roundingMode) {
    return convert(currency, null, roundingMode);
  }

  /**
   * Convert this instance to an equivalent monetary amount in another currency. For currencies that are already
   * equivalent then no explicit conversion will be performed and this instance will be returned. Otherwise
   * an amount is returned for the given currency.
   * 
   * @param currency
   *          the currency for the new instance
   * @param exchangeRateOverride
   *          if non null, an override value to use in lieu of the market exchange rate for the two currencies
   * @param roundingMode
   *          the rounding method to use when necessary (this amount has precision to a more finite level than the
   *          destination currency)
   * @return this instance's monetary amount, scaled and rounded when necessary, where its current currency is different
   *         than the argument. If the arguments are the same then 'this' is returned.
   */
  public CurrencyAmount convert(Currency currency, BigDecimal exchangeRateOverride, RoundingMode roundingMode) {
    Preconditions.checkNotNull(roundingMode);
    CurrencyAmount result;
    // Same currency returns this unchanged, even when its scale differs from the currency storage
    // scale.
    if (areCurrenciesEqual(getCurrency(), currency)) {
      result = this;
    } else {
      if (exchangeRateOverride == null) {
        exchangeRateOverride = CurrencyUtil
            .getMarketExchangeRate(getCurrency(), currency);
      }
      // Scales to the target storage scale here so getStrict's exact rescale cannot throw; for
      // example 10.00 times 1.234 gives 12.34000 and at scale 2 becomes 12.34.
      result = CurrencyAmount.getStrict(getAmount().multiply(exchangeRateOverride)
          .setScale(getScale(currency), roundingMode), currency);
    }
    return result;
  }

  private static final Comparator<CurrencyAmount> COMPARATOR = new Comparator<CurrencyAmount>() {
    public int compare(CurrencyAmount o1, CurrencyAmount o2) {
      return o1.compareTo(o2);
    }
  };

  private static final Comparator<CurrencyAmount> MULTI_CURRENCY_COMPARATOR = new Comparator<CurrencyAmount>() {
    @Override
    public int compare(CurrencyAmount o1, CurrencyAmount o2) {
      return o1.compareMultiCurrency(o2);
    }
  };

  private static final Comparator<CurrencyAmount> CURRENCY_THEN_AMOUNT_COMPARATOR = new Comparator<CurrencyAmount>() {
    @Override
    public int compare (CurrencyAmount o1, CurrencyAmount o2) {
      // Both currencies must be non-null; nullsFirst only covers null amounts, not null
      // currencies.
      return (o1.getCurrency().equals(o2.getCurrency())) ? o1.getAmount().compareTo(o2.getAmount())
          : o1.getCurrency().compareTo(o2.getCurrency());
    }
  };

  /**
   * nullsFirst sorts a null CurrencyAmount before any value, which is what the static compare
   * methods promise.
   */
  private static final Comparator<CurrencyAmount> NULL_SAFE_COMPARATOR = Ordering.from(COMPARATOR).nullsFirst();

  private static final Comparator<CurrencyAmount> NULL_SAFE_MULTI_CURRENCY_COMPARATOR = Ordering.from(MULTI_CURRENCY_COMPARATOR).nullsFirst();

  /** Compares CurrencyAmounts first by currency then by amount, with nulls first.
   */
  public static final Comparator<CurrencyAmount> NULL_SAFE_CURRENCY_THEN_AMOUNT_COMPARATOR = Ordering.from(CURRENCY_THEN_AMOUNT_COMPARATOR).nullsFirst();

  /**
   * Compare two CurrencyAmount, allowing for null values to be passed. If the currencies differ, the second amount is
   * converted to the currency of the first.
   * 
   * @param amount1
   *          the first amount to compare
   * @param amount2
   *          the second amount to compare
   * @return < 0 if the first arg is less than the second, > 0 if the first arg is larger than the second arg, 0 if they
   *         are equal. Null is less than all other values.
   */
  public static int compareMultiCurrency(CurrencyAmount amount1, CurrencyAmount amount2) {
    return NULL_SAFE_MULTI_CURRENCY_COMPARATOR.compare(amount1, amount2);
  }

  /**
   * Compare two CurrencyAmounts, allowing for null values to be passed.
   * 
   * @param amount1
   *          the first amount to compare
   * @param amount2
   *          the second amount to compare
   * @return < 0 if the first arg is less than the second, > 0 if the first arg is larger than the second arg, 0 if they
   *         are equal. Null is less than all other values.
   * @throws IllegalArgumentException
   *           if the arguments have non-null currencies and their currencies are not equal
   */
  public static int compare(CurrencyAmount amount1, CurrencyAmount amount2) {
    return NULL_SAFE_COMPARATOR.compare(amount1, amount2);
  }

  /**
   * Compare this instance to the given amount. If their currencies are not equal then convert the argument and compare
   * the resulting amounts.
   * 
   * @param that
   *          the reference value to compare against this instance
   * @return -1 if this instance is less than that, 0 if they are logically equivalent, 1 if this instance is greater
   *         than that
   */
  public int compareMultiCurrency(CurrencyAmount that) {
    CurrencyAmount amount = that;
    if (areCurrenciesEqual(getCurrency(), amount.getCurrency()) == false) {
      // The argument is converted into this currency with the configured rounding mode, so the
      // result is not symmetric: a.compareMultiCurrency(b) may disagree with the negation of
      // b.compareMultiCurrency(a).
      amount = amount.convert(getCurrency(), CurrencyUtil.getRoundingMode());
    }
    return this.compareTo(amount);
  }

  public CurrencyAmountPair setSecondaryMoneyComponent(CurrencyAmount secondaryMoneyComponent) {
    return new CurrencyAmountPair(this, secondaryMoneyComponent);
  }

  public CurrencyAmountPair addSecondaryMoneyComponent(Currency secondaryCurrency) {
    return addSecondaryMoneyComponent(secondaryCurrency, null);
  }

  public CurrencyAmountPair addSecondaryMoneyComponent(final Currency secondaryCurrency, final BigDecimal exchangeRate) {
    CurrencyAmount secondaryAmount = CurrencyUtil.convertAmount(this, this.getCurrency(),
      secondaryCurrency, exchangeRate);
    return setSecondaryMoneyComponent(secondaryAmount);
  }

  /**
   * Create a new instance of the currency-amount type without violating the per-currency precision contract.
   * 
   * @param amount
   *          the amount to use in the new instance
   * @param currency
   *          the currency to use with the new instance
   * @return a new instance where its amount does not violate the per-currency precision contract
   */
  public static CurrencyAmount getStrict(BigDecimal amount, Currency currency) {
    // Built through the no-argument constructor and the setters so the amount can be rescaled
    // before it is stored.
    CurrencyAmount retVal = new CurrencyAmount();
    Preconditions.checkNotNull(amount, "Amount cannot be null.");
    Preconditions.checkNotNull(currency, "Currency cannot be null");
    retVal.setCurrency(currency);
    // setScale without a rounding mode throws ArithmeticException if digits would be lost: 1.234
    // in a scale-2 currency throws, while 1.2 becomes 1.20.
    retVal.setAmount(amount.setScale(getScale(currency)));
    return retVal;
  }

  public CurrencyAmount addStrict(CurrencyAmount amount) {
    Preconditions.checkNotNull(amount);
    // A null currency on either side is allowed here; newCurrency then picks the one that is
    // non-null.
    checkCurrenciesEqualIfNonNull(amount);
    return CurrencyAmount.getStrict(getAmount().add(amount.getAmount()),
      newCurrency(amount));
  }

  public CurrencyAmount subtractStrict(CurrencyAmount amount) {
    Preconditions.checkNotNull(amount);
    checkCurrenciesEqualIfNonNull(amount);
    return CurrencyAmount.getStrict(getAmount().subtract(amount.getAmount()),
      newCurrency(amount));
  }

  public CurrencyAmount multiplyStrict(BigDecimal factor, RoundingMode roundingMode) {
    Preconditions.checkNotNull(factor);
    Preconditions.checkNotNull(roundingMode);
    // Rounds to the currency scale first so the exact rescale in getStrict cannot fail.
    return CurrencyAmount.getStrict(getAmount().multiply(factor).setScale(getScale(), roundingMode), getCurrency());
  }

  public CurrencyAmount divideStrict(BigDecimal factor, RoundingMode roundingMode) {
    Preconditions.checkNotNull(factor);
    Preconditions.checkNotNull(roundingMode);
    return CurrencyAmount.getStrict(getAmount().divide(factor, getScale(), roundingMode), getCurrency());
  }

  public CurrencyAmount absStrict() {
    return CurrencyAmount.getStrict(getAmount().abs(), getCurrency());
  }

  public CurrencyAmount negateStrict() {
    return CurrencyAmount.getStrict(getAmount().negate(), getCurrency());
  }

  public BigDecimal setScale(int newScale, int roundingMode) {
    // The int rounding mode is the legacy BigDecimal constant form; this returns a bare
    // BigDecimal, not a CurrencyAmount.
    return getAmount().setScale(newScale, roundingMode);
  }

  private void checkCurrenciesEqualIfNonNull(CurrencyAmount other) {
    Preconditions.checkArgument(getCurrency() == null || other.getCurrency() == null
        || getCurrency().equals(other.getCurrency()), "Currencies are not equal: %s, %s",
        this, other);
  }

  private Currency newCurrency(CurrencyAmount other) {
    return getCurrency() != null ? getCurrency() : other.getCurrency();
  }

  private int getScale() {
    return getScale(getCurrency());
  }

  /**
   * Returns the storage scale of the given currency, used as the scale of its {@code BigDecimal} amounts.
   *
   * @param currency
   *          the currency to get the scale for
   * @return the storage scale for the given currency type.
   */
  private static int getScale(Currency currency) {
    return CurrencyUtil.getStorageScale(currency);
  }

  private static Currency extractCurrency(final String s) {
    int separatorIndex = s.indexOf(SEPARATOR);
    Currency retVal;
    if (separatorIndex == -1) {
      retVal = null;
    } else {
      // Everything after the first space is taken as the code, so extra spaces stay in it and the
      // lookup fails.
      retVal = Currency.getTypeKey(s.substring(separatorIndex + 1));
      if (retVal == null) {
        throw new IllegalArgumentException(s.substring(separatorIndex + 1) + " is not a recognized Currency type");
      }
    }
    return retVal;
  }

  private static BigDecimal extractDecimal(final String s) {
    int separatorIndex = s.indexOf(SEPARATOR);
    String decimalPart = separatorIndex == -1
        ? s
        : s.substring(0, separatorIndex);
    // Only the text before the first space is parsed; leading spaces make it empty and throw
    // NumberFormatException.
    return new BigDecimal(decimalPart);
  }

  /**
   * Convenience method to determine if this CurrencyAmount's currency is equal to another CurrencyAmount's currency.
   */
  public boolean currenciesEqual(CurrencyAmount curAmt2) {
    return areCurrenciesEqual(getCurrency(), curAmt2.getCurrency());
  }

  private BigDecimal internalAdd(CurrencyAmount amount2) {
    CurrencyAmount amount2Amount =
        getOrConvertAmount2(getCurrency(), amount2);
    return getAmount().add(amount2Amount.getAmount());
  }

  private BigDecimal internalSubtract(CurrencyAmount amount2) {
    CurrencyAmount amount2Amount =
        getOrConvertAmount2(getCurrency(), amount2);
    return getAmount().subtract(amount2Amount.getAmount());
  }

  private BigDecimal internalMultiply(CurrencyAmount amount2) {
    CurrencyAmount amount2Amount =
        getOrConvertAmount2(getCurrency(), amount2);
    return getAmount().multiply(amount2Amount.getAmount());
  }

  private BigDecimal internalDivide(CurrencyAmount amount2) {
    CurrencyAmount amount2Amount =
        getOrConvertAmount2(getCurrency(), amount2);
    // Scale and rounding come from this currency, matching divide(BigDecimal).
    return getAmount().divide(amount2Amount.getAmount(), getScale(), CurrencyUtil.getRoundingMode());
  }

  private static CurrencyAmount getOrConvertAmount2(Currency amount1Currency, CurrencyAmount amount2) {
    // checkCurrenciesEqual throws on a mismatch and returns true otherwise, so currenciesNotEqual
    // is always false and the conversion below is never reached while that holds.
    boolean currenciesNotEqual = ! checkCurrenciesEqual(
        amount1Currency, amount2);
    CurrencyAmount amount2Amount = amount2;
    if (currenciesNotEqual && amount2 != null) {
      amount2Amount = CurrencyUtilInternal.convertAmount(amount2, amount1Currency);
    }
    return amount2Amount;
  }

  private static boolean checkCurrenciesEqual(Currency amount1Currency, CurrencyAmount amount2) {
    // A null argument counts as equal; callers then fail when they read its amount.
    if (amount2 == null) {
      return true;
    }
    Currency amount2currency = amount2.getCurrency();
    boolean currenciesEqual = areCurrenciesEqual(
        amount1Currency, amount2currency);
    if (currenciesEqual == false) {
      throw new IllegalArgumentException("Argument to CurrencyAmount operations must have same Currency. "
          + "lhs: \"" + amount1Currency + "\" rhs: \"" + amount2currency + "\"");
    }
    return currenciesEqual;
  }

  private static boolean areCurrenciesEqual(Currency o1, Currency o2) {
    return CurrencyUtilInternal.areCurrenciesEqual(o1, o2);
  }

  private static Currency newCurrency(Currency cur1, CurrencyAmount bd2) {
    Currency cur2 = null;
    if (bd2 != null) {
      cur2 = bd2.getCurrency();
    }
    // This currency wins when it is set; otherwise the argument's is used, and both may be null.
    if (cur1 == null) {
      return cur2;
    }
    return cur1;
  }
}
