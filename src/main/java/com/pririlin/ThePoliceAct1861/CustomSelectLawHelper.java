/*
 * Pairs a database name with a display name and sorts by the display name.
 */
package com.pririlin.ThePoliceAct1861;

public class CustomSelectLawHelper implements Comparable<CustomSelectLawHelper> {

    String strDBName;
    String strDisplayName;

    public int compareTo(CustomSelectLawHelper compareHelper) {
        // String comparison is case-sensitive, so uppercase names sort before lowercase ones.
        return this.strDisplayName.compareTo(compareHelper.strDisplayName);
    }

    public CustomSelectLawHelper(String mgrDBName, String strDisplayName) {
        this.strDBName = mgrDBName;
        this.strDisplayName = strDisplayName;
    }
}
