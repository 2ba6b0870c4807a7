package com.obbedex.app.data.entity.v1.user;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Occupations in two levels; the answer is a plain List of Ret.
 */
public class GetAllOccupation {

    public static class Ret {
        public String name;
        public List<SubItem> subs;

        public String getName() {
            return name;
        }

        public List<SubItem> getSubs() {
            return subs;
        }
    }

    /**
     * The occupation a user picks. It travels in Intents and is looked up again in a freshly
     * loaded list, so equality is by id and name, not by instance.
     */
    public static class SubItem implements Serializable {
        public int id;
        public String name;

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubItem)) {
                return false;
            }
            SubItem other = (SubItem) o;
            return id == other.id && TextUtils.equals(name, other.name);
        }

        @Override
        public int hashCode() {
            return 31 * id + (name == null ? 0 : name.hashCode());
        }

        /**
         * The name, so a row showing the item (setContentObj) shows the occupation.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
