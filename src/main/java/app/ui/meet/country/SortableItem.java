/*
 * Mutable holder for a sort-letter string, written through setSortKey, and an int type that starts
 * at 1.
 */
package app.ui.meet.country;

public class SortableItem {
    public String sortLetters;

    public int type = 1;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortKey(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
