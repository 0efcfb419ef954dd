/*
 * Holds one agreement option: an int position and its text, set through either constructor or the
 * setters.
 */
package com.minonix.integrated.resp.station;

public class ManageCheckAgree {

    /**
     * indexPosition : 1
     * agreenText : 您的对手2
     */

    private int indexPosition;
    private String agreenText;

    /**
     * Sets both fields at once; the position is stored as given, with no range check.
     */
    public ManageCheckAgree(int indexPosition, String agreenText) {
        this.indexPosition = indexPosition;
        this.agreenText = agreenText;
    }

    /**
     * Leaves indexPosition at 0 and agreenText null, so setters must fill both before use.
     */
    public ManageCheckAgree() {
    }

    public int getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public String getAgreenText() {
        return agreenText;
    }

    public void setAgreenText(String agreenText) {
        this.agreenText = agreenText;
    }
}
