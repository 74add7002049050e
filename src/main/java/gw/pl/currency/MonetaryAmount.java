/*
 * Holds a BigDecimal amount paired with a Currency typekey and offers BigDecimal-style arithmetic
 * that leaves this instance unchanged, returning either a new instance or this one. Both fields
 * are write-once: the constructors set the currency and then the amount through package-private
 * setters, and both getters refuse to answer until their field is set. Operations that combine two
 * amounts compare currencies first and throw IllegalArgumentException on a mismatch, while
 * operations taking a plain BigDecimal keep this currency. The string constructor parses the same
 * amount-space-code form that toString writes.
 */
package gw.pl.currency;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import gw.api.financials.IMoney;
import gw.lang.IDimension;
import gw.lang.PublishInGosu;
import gw.lang.reflect.interval.ISequenceable;
import gw.pl.currency.typekey.Currency;
import gw.pl.util.webservices.GWRemotable;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * An amount of money in a single currency.
 *
 * Operations combining two amounts require both to have the same currency.
 */
@PublishInGosu
public final class MonetaryAmount implements IMoney, GWRemotable, IDimension<MonetaryAmount, BigDecimal>, Comparable<MonetaryAmount>, ISequenceable<MonetaryAmount, BigDecimal, Currency> {
  /**
   * Single space between the amount and the currency code, shared by the string constructor and
   * toString.
   */
  private static final char SEPARATOR = ' ';
  /**
   * Null until setAmount runs; getAmount treats null as uninitialized.
   */
  private BigDecimal _amount;
  private Currency _currency;
  /**
   * True exactly when setCurrency has stored a currency; getCurrency and setCurrency both check it
   * to enforce set-once.
   */
  private boolean _currencySet;

  /**
   * Leaves both fields unset, so either getter throws IllegalStateException until the
   * package-private setters have run.
   */
  public MonetaryAmount() {
  }

  public MonetaryAmount(BigDecimal amount, Currency currency) {
    // A null currency or amount fails checkArgument with IllegalArgumentException.
    setCurrency(currency);
    setAmount(amount);
  }

  public MonetaryAmount(String s) {
    // Splits at the first space only: for "12.50" followed by a space and a code, the amount
    // parses as 12.50 with scale 2, and everything after that space, including any further spaces,
    // is passed as the currency code.
    int separatorIndex = s.indexOf(SEPARATOR);
    if (separatorIndex != -1) {
      String decimalPart = s.substring(0, separatorIndex);
      // A text that is not a valid decimal makes the BigDecimal constructor throw
      // NumberFormatException.
      BigDecimal amount = new BigDecimal(decimalPart);
      Currency currency = Currency.getTypeKey(s.substring(separatorIndex + 1));

      setCurrency(currency);
      setAmount(amount);
    } else {
      throw new IllegalArgumentException(String.format("Argument \"%s\" must be of the form \"AMOUNT CURRENCY\"", s));
    }
  }

  @Override
  public BigDecimal getAmount() {
    checkState(_amount != null, "MonetaryAmount is uninitialized");
    return _amount;
  }

  void setAmount(BigDecimal amount) {
    // A second call fails with IllegalStateException before the null check is reached.
    checkState(_amount == null, "Cannot set amount. MonetaryAmount is already initialized.");
    checkArgument(amount != null, "Amount cannot be null.");
    _amount = amount;
  }

  @Override
  public Currency getCurrency() {
    checkState(_currencySet, "MonetaryAmount is uninitialized");
    return _currency;
  }

  void setCurrency(Currency currency) {
    checkState(!_currencySet, "Cannot set currency. MonetaryAmount is already initialized");
    checkArgument(currency != null, "Currency cannot be null.");
    _currency = currency;
    _currencySet = true;
  }



  // ISequenceable ------ start
  @Override
  public MonetaryAmount nextInSequence(BigDecimal step, Currency unit) {
    // The currency match here uses reference identity rather than equals, and a null unit skips
    // the check.
    checkArgument(unit == null || getCurrency() == unit);

    // A null step advances by one
    step = step == null ? BigDecimal.ONE : step;
    return new MonetaryAmount(getAmount().add(step), getCurrency());
  }

  @Override
  public MonetaryAmount nextNthInSequence(BigDecimal step, Currency unit, int iIndex) {
    checkArgument(unit == null || getCurrency() == unit);

    // A null step advances by one
    step = step == null ? BigDecimal.ONE : step;
    // Moves by step times iIndex: an amount of 10 with step 2.5 and index 3 gives 17.5.
    return new MonetaryAmount(getAmount().add(step.multiply(BigDecimal.valueOf(iIndex))), getCurrency());
  }

  @Override
  public MonetaryAmount previousInSequence(BigDecimal step, Currency unit) {
    checkArgument(unit == null || getCurrency() == unit);

    // A null step goes back by one
    step = step == null ? BigDecimal.ONE : step;
    return new MonetaryAmount(getAmount().subtract(step), getCurrency());
  }

  @Override
  public MonetaryAmount previousNthInSequence(BigDecimal step, Currency unit, int iIndex) {
    checkArgument(unit == null || getCurrency() == unit);

    // A null step goes back by one
    step = step == null ? BigDecimal.ONE : step;
    // An amount of 10 with step 2.5 and index 3 gives 2.5.
    return new MonetaryAmount(getAmount().subtract(step.multiply(BigDecimal.valueOf(iIndex))), getCurrency());
  }
  // ISequenceable ----- end

  // IDimension --------- start
  public Class<BigDecimal> numberType() {
    return BigDecimal.class;
  }

  @Override
  public BigDecimal toNumber() {
    return getAmount();
  }

  @Override
  public MonetaryAmount fromNumber(BigDecimal units) {
    // The new number keeps this instance's currency.
    return new MonetaryAmount(units, getCurrency());
  }
  // IDimension --------- end


  public MonetaryAmount add(MonetaryAmount amount) {
    // Guava checkArgument throws IllegalArgumentException, filling the %s placeholders with both
    // currencies.
    checkArgument(getCurrency().equals(amount.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), amount.getCurrency());
    return new MonetaryAmount(getAmount().add(amount.getAmount()), getCurrency());
  }

  public MonetaryAmount add(MonetaryAmount amount, MathContext mc){
    checkArgument(getCurrency().equals(amount.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), amount.getCurrency());
    return new MonetaryAmount(getAmount().add(amount.getAmount(), mc), getCurrency());
  }

  public MonetaryAmount subtract(MonetaryAmount amount) {
    checkArgument(getCurrency().equals(amount.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), amount.getCurrency());
    return new MonetaryAmount(getAmount().subtract(amount.getAmount()), getCurrency());
  }

  public MonetaryAmount subtract(MonetaryAmount amount, MathContext mc){
    checkArgument(getCurrency().equals(amount.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), amount.getCurrency());
    return new MonetaryAmount(getAmount().subtract(amount.getAmount(), mc), getCurrency());
  }

  public MonetaryAmount multiply(BigDecimal amount) {
    return new MonetaryAmount(getAmount().multiply(amount), getCurrency());
  }

  public MonetaryAmount multiply(BigDecimal amount, MathContext mc){
    return new MonetaryAmount(getAmount().multiply(amount, mc), getCurrency());
  }

  public MonetaryAmount divide(BigDecimal amount) {
    // Dividing by a MonetaryAmount returns a plain BigDecimal ratio, while dividing by a
    // BigDecimal returns a MonetaryAmount.
    return new MonetaryAmount(divideWithDefaultMatchContext(amount), getCurrency());
  }

  public BigDecimal divide(MonetaryAmount amount) {
    checkArgument(getCurrency().equals(amount.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), amount.getCurrency());
    return divideWithDefaultMatchContext(amount.getAmount());
  }

  public MonetaryAmount divide(BigDecimal amount, MathContext mc){
    return new MonetaryAmount(getAmount().divide(amount, mc), getCurrency());
  }

  public BigDecimal divide(MonetaryAmount amount, MathContext mc){
    checkArgument(getCurrency().equals(amount.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), amount.getCurrency());
    return getAmount().divide(amount.getAmount(), mc);
  }

  public MonetaryAmount divide(BigDecimal amount, RoundingMode roundingMode){
    // The result keeps this amount's scale: 10.00 divided by 3 with HALF_UP gives 3.33.
    return new MonetaryAmount(getAmount().divide(amount, roundingMode), getCurrency());
  }

  public BigDecimal divide(MonetaryAmount amount, RoundingMode roundingMode){
    checkArgument(getCurrency().equals(amount.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), amount.getCurrency());
    return getAmount().divide(amount.getAmount(), roundingMode);
  }

  public MonetaryAmount divide(BigDecimal amount, int scale, RoundingMode roundingMode){
    // The scale is set explicitly: 10 divided by 3 at scale 2 with HALF_UP gives 3.33.
    return new MonetaryAmount(getAmount().divide(amount, scale, roundingMode), getCurrency());
  }

  public BigDecimal divide(MonetaryAmount amount, int scale, RoundingMode roundingMode){
    checkArgument(getCurrency().equals(amount.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), amount.getCurrency());
    return getAmount().divide(amount.getAmount(), scale, roundingMode);
  }

  /**
   * Dividing by a BigDecimal yields MonetaryAmounts; dividing by a MonetaryAmount yields BigDecimals.
   */
  public MonetaryAmount[] divideAndRemainder(BigDecimal divisor){
    // Index 0 holds the integral quotient and index 1 the remainder: 10.50 divided by 4 gives the
    // values 2 and 2.50.
    BigDecimal[] dNr = getAmount().divideAndRemainder(divisor);
    return new MonetaryAmount[]{new MonetaryAmount(dNr[0], getCurrency()), new MonetaryAmount(dNr[1], getCurrency())};
  }

  public MonetaryAmount[] divideAndRemainder(BigDecimal divisor, MathContext mc){
    BigDecimal[] dNr = getAmount().divideAndRemainder(divisor, mc);
    return new MonetaryAmount[]{new MonetaryAmount(dNr[0], getCurrency()), new MonetaryAmount(dNr[1], getCurrency())};
  }

  public BigDecimal[] divideAndRemainder(MonetaryAmount divisor){
    checkArgument(getCurrency().equals(divisor.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), divisor.getCurrency());
    return getAmount().divideAndRemainder(divisor.getAmount());
  }

  public BigDecimal[] divideAndRemainder(MonetaryAmount divisor, MathContext mc){
    checkArgument(getCurrency().equals(divisor.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), divisor.getCurrency());
    return getAmount().divideAndRemainder(divisor.getAmount(), mc);
  }

  public MonetaryAmount divideToIntegralValue(BigDecimal divisor) {
    // Drops the fractional part of the quotient: 10.50 divided by 4 gives 2.
    return new MonetaryAmount(getAmount().divideToIntegralValue(divisor), getCurrency());
  }

  public MonetaryAmount divideToIntegralValue(BigDecimal divisor, MathContext mc){
    return new MonetaryAmount(getAmount().divideToIntegralValue(divisor, mc), getCurrency());
  }

  public BigDecimal divideToIntegralValue(MonetaryAmount divisor){
    checkArgument(getCurrency().equals(divisor.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), divisor.getCurrency());
    return getAmount().divideToIntegralValue(divisor.getAmount());
  }

  public BigDecimal divideToIntegralValue(MonetaryAmount divisor, MathContext mc){
    checkArgument(getCurrency().equals(divisor.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), divisor.getCurrency());
    return getAmount().divideToIntegralValue(divisor.getAmount(), mc);
  }

  private BigDecimal divideWithDefaultMatchContext(BigDecimal amount){
    // Without a MathContext, BigDecimal.divide throws ArithmeticException for non-terminating
    // results such as 10 divided by 3; DECIMAL128 rounds to 34 significant digits with HALF_EVEN
    // instead. Division by zero still throws.
    return getAmount().divide(amount, MathContext.DECIMAL128);
  }

  public MonetaryAmount abs(){
    return new MonetaryAmount(getAmount().abs(), getCurrency());
  }

  public MonetaryAmount abs(MathContext mc){
    return new MonetaryAmount(getAmount().abs(mc), getCurrency());
  }

  public MonetaryAmount round(MathContext mc){
    return new MonetaryAmount(getAmount().round(mc), getCurrency());
  }

  public MonetaryAmount setScale(int newScale){
    // With UNNECESSARY, BigDecimal throws ArithmeticException if the new scale would discard
    // nonzero digits: 1.25 to scale 1 fails, while 1.20 to scale 1 gives 1.2.
    return setScale(newScale, RoundingMode.UNNECESSARY);
  }

  public MonetaryAmount setScale(int newScale, RoundingMode roundingMode){
    MonetaryAmount retVal = this;
    BigDecimal maybeNewAmount = getAmount().setScale(newScale, roundingMode);
    // Identity check: when BigDecimal.setScale hands back the same object, this instance is
    // returned instead of a new one.
    if(maybeNewAmount != getAmount()){
      retVal = new MonetaryAmount(maybeNewAmount, getCurrency());
    }
    return retVal;
  }


  /**
   * @see java.math.BigDecimal#movePointLeft(int n)
   */
  public MonetaryAmount movePointLeft(int n){
    // Moves the decimal point: 1234 moved left by 2 gives 12.34.
    return new MonetaryAmount(getAmount().movePointLeft(n), getCurrency());
  }

  /**
   * @see java.math.BigDecimal#movePointRight(int n)
   */
  public MonetaryAmount movePointRight(int n){
    return new MonetaryAmount(getAmount().movePointRight(n), getCurrency());
  }

  /**
   * @see java.math.BigDecimal#scaleByPowerOfTen(int n)
   */
  public MonetaryAmount scaleByPowerOfTen(int n){
    return new MonetaryAmount(getAmount().scaleByPowerOfTen(n), getCurrency());
  }

  public MonetaryAmount stripTrailingZeros(){
    // The result can be in exponent form: 100 becomes 1E+2, which toString writes in that form.
    return new MonetaryAmount(getAmount().stripTrailingZeros(), getCurrency());
  }

  public MonetaryAmount max(MonetaryAmount rhs){
    checkArgument(getCurrency().equals(rhs.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), rhs.getCurrency());
    BigDecimal which = getAmount().max(rhs.getAmount());
    MonetaryAmount retVal = this;
    // BigDecimal.max returns its receiver on a tie, so equal values such as 5.0 against 5.00
    // return this instance rather than rhs.
    if(which != getAmount()){
      retVal = rhs;
    }
    return retVal;
  }

  public MonetaryAmount min(MonetaryAmount rhs){
    checkArgument(getCurrency().equals(rhs.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), rhs.getCurrency());
    MonetaryAmount retVal = this;
    BigDecimal which = getAmount().min(rhs.getAmount());
    // Ties also return this instance, for the same reason as in max.
    if(which != getAmount()){
      retVal = rhs;
    }
    return retVal;
  }

  public MonetaryAmount negate(){
    return new MonetaryAmount(getAmount().negate(), getCurrency());
  }

  public MonetaryAmount negate(MathContext mc){
    return new MonetaryAmount(getAmount().negate(mc), getCurrency());
  }

  public MonetaryAmount plus(){
    return new MonetaryAmount(getAmount().plus(), getCurrency());
  }

  public MonetaryAmount plus(MathContext mc){
    return new MonetaryAmount(getAmount().plus(mc), getCurrency());
  }

  /**
   * Returns only the precision, _not_ the scale and _not_ the currency
   */
  public int precision(){
    // 123.45 has precision 5 and 0.05 has precision 1.
    return getAmount().precision();
  }

  /**
   * remainder sign is same as subject
   */
  public MonetaryAmount remainder(BigDecimal divisor){
    // The dividend is this amount: -7 remainder 3 gives -1, while 7 remainder -3 gives 1.
    return new MonetaryAmount(getAmount().remainder(divisor), getCurrency());
  }

  public MonetaryAmount remainder(BigDecimal divisor, MathContext mc){
    return new MonetaryAmount(getAmount().remainder(divisor, mc), getCurrency());
  }

  public BigDecimal remainder(MonetaryAmount divisor){
    checkArgument(getCurrency().equals(divisor.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), divisor.getCurrency());
    return getAmount().remainder(divisor.getAmount());
  }

  public BigDecimal remainder(MonetaryAmount divisor, MathContext mc){
    checkArgument(getCurrency().equals(divisor.getCurrency()), "Currencies are not equal: %s, %s", getCurrency(), divisor.getCurrency());
    return getAmount().remainder(divisor.getAmount(), mc);
  }

  /**
   * See BigDecimal signum -- 0 (zero), +1 (positive) or -1 (negative)
   */
  public int signum(){
    return getAmount().signum();
  }

  /**
   * @param o Compares this object with the specified object for order. Returns a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
   */
  @Override
  public int compareTo(MonetaryAmount o) {
    // Amounts in different currencies cannot be ordered and throw IllegalArgumentException; the
    // comparison ignores scale, so 2.0 and 2.00 compare as 0.
    checkArgument(getCurrency().equals(o.getCurrency()), "Currencies are not equal: %s, %s", this, o);
    return getAmount().compareTo(o.getAmount());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MonetaryAmount that = (MonetaryAmount) o;

    // BigDecimal.equals also compares scale, so 2.0 and 2.00 in the same currency are not equal
    // even though compareTo returns 0. Comparing an uninitialized instance throws
    // IllegalStateException from a getter.
    return getCurrency().equals(that.getCurrency()) && getAmount().equals(that.getAmount());
  }

  @Override
  public int hashCode() {
    int result = getAmount().hashCode();
    // Combines the amount hash, which depends on scale as equals does, with the currency hash
    // using the usual factor 31.
    result = 31 * result + getCurrency().hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Produces the amount-space-code form that the string constructor parses; an amount in
    // exponent form such as 1E+2 is still accepted by new BigDecimal.
    return getAmount().toString() + SEPARATOR + getCurrency().getCode();
  }
}
