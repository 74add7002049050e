/*
 * Holds one bind variable captured for an AWR snapshot: position, name, data type, value, capture
 * time and snapshot ID. One constructor takes values that are already separated; the other splits
 * a text line into tokens and fills what it can. When a line does not fit the expected layout,
 * name and type fall back to a placeholder.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AWRBindVariable {
    private String _variableName, _variableDataType, _variableValue;
    private int _variablePosition;
    private String _lastCaptured;
    private int snapID;

    /**
     * Sets the values of an already parsed bind variable.
     * @param variableName
     * @param variableValue
     * @param variablePosition
     * @param lastCaptured
     * @param snapID
     */
    public AWRBindVariable(String variableName, String variableValue, int variablePosition, String lastCaptured, int snapID){
        // The data type is not set here, so getVariableDataType returns null for objects built
        // with this constructor.
        _variableName		= variableName;
        _variableValue		= variableValue;
        _variablePosition	= variablePosition;
        _lastCaptured		= lastCaptured;
        this.snapID         = snapID;
    }

    /**
     * Parses a bind variable from its string representation as best as possible.
     * @param variable is the string we need to parse out into meaningful pieces
     */
    public AWRBindVariable(String variable){
        // Splits on runs of spaces and parentheses; for example "2 - :B2 (VARCHAR2(32) CHAR 1):
        // 'A'" gives 2, -, :B2, VARCHAR2, 32, CHAR, 1, :, 'A', which yields position 2, name :B2,
        // type VARCHAR2(32) and value 'A'.
        String delims = "[ ()]+";
        String[] tokens = variable.split(delims);
        _variableName		= "BAD BIND VARIABLE";
        _variableDataType	= "BAD BIND VARIABLE";
        _variableValue		= "";
        _variablePosition	= 0;
        _lastCaptured		= "";
        this.snapID = 0;
        int index = 0;

        try {
            // A leading delimiter makes split return an empty first token, which is stepped over
            // here.
            if( tokens[index].length() == 0 ){
                index ++;
            }

            _variablePosition	= Integer.parseInt(tokens[index++]);
            if( tokens[index].equals("-") ){
                index ++;
            }

            _variableName		= tokens[index++];
            _variableDataType	= tokens[index++];

            // Handle timestamp
            if (_variableDataType.equals("TIMESTAMP")){
                _variableDataType = "VARCHAR2(40)";

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -1);
                Date lastYearDate = calendar.getTime();

                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");	
                this._variableValue = "to_date('" + formatter.format(lastYearDate)  + "' ,'dd-mm-yyyy')";

            } else {
                if( !tokens[index].equals(":") ){

                    _variableDataType += "(" + tokens[index++] + ")";
                    if( !tokens[index].equals(":") ){
                        index++;	// Ignore units
                    }

                    if( !tokens[index].equals(":") ){
                        index++;	// Ignore sequence number
                    }

                }

                if(tokens[index].equals(":") ){
                    index ++;
                }

                // Only one token is taken, so a value containing a space or parenthesis is cut at
                // the first one, e.g. 'A B' becomes 'A.
                _variableValue += tokens[index];
            }
        } catch(Exception e){
            _variableName		= "BAD BIND VARIABLE";
            _variableDataType	= "BAD BIND VARIABLE";
        }
    }

    public String getVariableName(){
        return _variableName;
    }

    public String getVariableValue(){
        return _variableValue;
    }

    public int getVariablePosition(){
        return _variablePosition;
    }

    public String getVariableDataType(){
        return _variableDataType;
    }

    public String getLastCaptured(){
        return _lastCaptured;
    }

    public int getSnapID() { return snapID; }
}
