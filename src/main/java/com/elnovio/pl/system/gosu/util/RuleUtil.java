package com.elnovio.pl.system.gosu.util;

/**
 * Helper class for splitting and generating rule text.
 */
public class RuleUtil {
    /**
     * Splits "if(cond){actions}unless(exceptions)" into its three bodies; any missing '(', '{',
     * ')' or '}' throws. Example: "if(a){b}unless(c)" gives "a", "b", "c".
     */
    public static String[] getSections(String strRule) {
        StringBuilder ruleText = new StringBuilder(strRule);

        String strCondition;
        String strActions;
        String strExceptions;

        // locate the opening '(' of the condition and the opening '{' of the actions
        int iIndex = strRule.indexOf("(");
        if (iIndex < 0) {
            throw new RuntimeException("Invalid rule.");
        }
        int iIndexBrace = strRule.indexOf("{");
        if (iIndexBrace < 0) {
            throw new RuntimeException("Invalid rule.");
        }

        // The condition is cut at the first '{', so a '{' inside the condition truncates it and
        // the ')' search may fail.
        strCondition = ruleText.substring(iIndex + 1, iIndexBrace);
        // work back 'till we find the ')'
        iIndex = strCondition.lastIndexOf(")");
        if (iIndex < 0) {
            throw new RuntimeException("Invalid rule.");
        }
        strCondition = strCondition.substring(0, iIndex);

        // Actions run to the last '}' in the whole remainder, so a '}' inside the exceptions is
        // taken as the end of the actions.
        strActions = ruleText.substring(iIndexBrace + 1);
        // work back 'till we find the '}'
        iIndex = strActions.lastIndexOf("}");
        if (iIndex < 0) {
            throw new RuntimeException("Invalid rule.");
        }
        strActions = strActions.substring(0, iIndex);

        // iIndex is relative to the text after the '{'; readjust to an absolute index
        iIndexBrace += iIndex + 1;
        strExceptions = ruleText.substring(iIndexBrace);

        // keep what lies between the first '(' and the last ')' of the remainder
        int iIndexEnd;
        iIndex = strExceptions.indexOf("(");
        if (iIndex >= 0) {
            iIndexEnd = strExceptions.lastIndexOf((int) ')');
            if (iIndexEnd < 0) {
                throw new RuntimeException("Invalid rule.");
            }
            strExceptions = strExceptions.substring(iIndex + 1, iIndexEnd);
        } else {
            // No '(' after the actions means no exceptions, which yields an empty third element
            // rather than null.
            strExceptions = "";
        }

        return new String[] {strCondition, strActions, strExceptions};
    }

    /**
     * Rebuilds the text getSections splits; the exceptions clause is emitted only when non-empty
     * after trimming.
     */
    public static String genIfStatement(String strCriteria, String strActions, String strExceptions) {
        boolean bInsertExceptionsLF;
        boolean bInsertCriteriaLF;
        boolean bInsertActionsLF;

        if (strExceptions != null && strExceptions.length() > 0) {
            // Wrap the exceptions in "unless(...)", with a newline before the closing ')'
            // unless they already end with one.
            strExceptions = strExceptions.trim();
            bInsertExceptionsLF = strExceptions.length() == 0 ? false :
                    (strExceptions.charAt(strExceptions.length() - 1) != '\n');
            if (strExceptions.length() > 0) {
                strExceptions = "unless(" + strExceptions + (bInsertExceptionsLF ? "\n)" : ")");
            }
        } else {
            strExceptions = "";
        }

        // The actions get a newline before the closing '}' unless they already end with one.
        bInsertActionsLF = strActions == null || strActions.length() == 0 ? true :
                (strActions.charAt(strActions.length() - 1) != '\n');

        // The criteria get a newline before the closing ')' unless they are empty or already end with one.
        bInsertCriteriaLF = strCriteria == null || strCriteria.length() == 0 ? false :
                (strCriteria.charAt(strCriteria.length() - 1) != '\n');

        // A null criteria or actions argument is concatenated as the text "null".
        return "if(" + strCriteria + (bInsertCriteriaLF ? "\n)" : ")") + "{" + strActions + (bInsertActionsLF ? "\n}" : "}") + strExceptions;
    }
}
