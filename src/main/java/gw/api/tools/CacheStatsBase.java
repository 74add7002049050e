package gw.api.tools;

import java.text.DecimalFormat;

public abstract class CacheStatsBase {
    
    /**
     * The pattern multiplies by 100 and shows no decimals, e.g. 1 of 3 becomes "33%".
     */
    private static DecimalFormat _percentageFormat = new DecimalFormat("###%");

    /**
     * Formats the ratio of two longs as a percentage. This function
     * prevents divide by 0, and instead returns 'N/A' if the "whole" value is 0;
     * 
     * @param part the part of the "whole" that is being represented
     * @param whole the number representing 100%
     * @return the percentage value formatted as a string "xxx%"
     */
    public static String formatAsPercentage(long part, long whole) {
        // A whole of zero gives "N/A" instead of dividing by zero.
        return whole == 0 ? "N/A" : _percentageFormat.format(part / (double) whole);
    }    
   
    protected static double getPercentage(long part, long whole) {
        // Returns 0 rather than "N/A" for a zero whole; e.g. 1 of 4 gives 25.0.
        return whole == 0 ? 0 : (100.0 * part) / whole; 
    }

    
    
}
