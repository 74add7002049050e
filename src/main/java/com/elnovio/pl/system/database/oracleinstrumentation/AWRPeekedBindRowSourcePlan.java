/*
 * Receives the lines of an AWR plan report one at a time and pulls out every plan hash value
 * together with the peeked bind lines that follow it. Each "Plan hash value:" line starts a new
 * parsed plan and resets the bind-section flags. The peeked-binds header arms the section, the
 * next blank line opens it, and the blank line after that closes it. Non-blank lines seen while
 * the section is open go to the most recently started plan.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AWRPeekedBindRowSourcePlan extends RowSourcePlan {
    private boolean _foundPlanHashValuePrefix		= false;
    private boolean _foundPeekedBindsPrefix			= false;
    private boolean _fullPeekedBindsComplete		= false;
    private boolean _inFullPeekedBindVariables		= false;
    private OracleQuery _oracleQuery;
    private List<ParsedAWRPeekedBindRowSourcePlan> _parsedPlans = new ArrayList<ParsedAWRPeekedBindRowSourcePlan>();
    private ParsedAWRPeekedBindRowSourcePlan _currentParsedPlan		= null;
    
    private static final String PEEKED_BINDS_PREFIX		= "Peeked Binds (identified by position):";

    public AWRPeekedBindRowSourcePlan( OracleQuery oracleQuery ) {
        super( RowSourcePlanType.PEEKED_BINDS_AWR );
        _oracleQuery = oracleQuery;
    }

    public int getNumberOfFoundPlans(){
        return _parsedPlans.size();
    }

    public List<ParsedAWRPeekedBindRowSourcePlan> getParsedPlans(){
        return _parsedPlans;
    }

    /**
     * Linear search that returns the first match or null; BigDecimal.equals also compares scale,
     * so 5 and 5.0 do not match.
     */
    public ParsedAWRPeekedBindRowSourcePlan getParsedPlan( BigDecimal planHashValue ){
        for( ParsedAWRPeekedBindRowSourcePlan parsedPlan : _parsedPlans ){
            if( parsedPlan.getPlanHashValue().equals( planHashValue ) ){
                return parsedPlan;
            }
        }
        return null;
    }
    
    // -- Overrides
    public void addLine(String line) {
        super.addLine(line);
        processPlanDetails( line );
    }
    
    private void processPlanDetails( String line ){
        if( line.indexOf( "Plan hash value:" ) != -1 ){

            // Resetting the flags lets a second plan in the same report open its own bind section.
            if( _foundPlanHashValuePrefix ){
                // A new plan with peeked binds
                _foundPeekedBindsPrefix = false;
                _inFullPeekedBindVariables = false;
                _fullPeekedBindsComplete = false;
            }

            // Takes the trimmed text after the label, so "Plan hash value: 1234567" gives 1234567;
            // text that is not numeric throws NumberFormatException out of addLine.
            String planHashValueString = line.substring( line.indexOf( "Plan hash value:" ) + "Plan hash value:".length()).trim();
            BigDecimal planHashValue = new BigDecimal( planHashValueString );
            _currentParsedPlan = new ParsedAWRPeekedBindRowSourcePlan( planHashValue );
            _parsedPlans.add( _currentParsedPlan );
            
            _foundPlanHashValuePrefix = true;
        }
        
        if( line.indexOf( PEEKED_BINDS_PREFIX ) != -1 ){
            _foundPeekedBindsPrefix	= true;
        }

        // Find this twice before we start; first time we start, and second time we stop.  Can have
        // multiple "groups" (plan hash values) of results
        if( _foundPeekedBindsPrefix && (!_fullPeekedBindsComplete && line.trim().length() == 0 ) ){
            if( !_inFullPeekedBindVariables ){
                _inFullPeekedBindVariables = true;
            } else {
                _inFullPeekedBindVariables = false;
                _fullPeekedBindsComplete = true;
            }
        }

        if( _inFullPeekedBindVariables && line.trim().length() > 0 ){
            _currentParsedPlan.addBindVariableString(line);
        }

        if( _fullPeekedBindsComplete ){
        }
    }
}
